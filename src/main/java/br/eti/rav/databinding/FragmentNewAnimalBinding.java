/*
 * Gives typed access to the fragment_new_animal layout. The layout holds a gender switch with its
 * labels, mother number and calf weight inputs, and box-style images for navel dipping and
 * earring. It also holds a save container and a birth history list with its empty state. Three
 * bindable values are declared here: two Boolean flags and a NewAnimalViewModel. Getters read them
 * back, and only abstract setters write them; the subclass implements those setters so they also
 * redraw the views that depend on each value. Every inflate and bind factory routes to
 * ViewDataBinding with the fragment_new_animal layout id, using DataBindingUtil's default
 * component when none is given.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.ui.new_animal.NewAnimalViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentNewAnimalBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mNavelDipping;

  @Bindable
  protected NewAnimalViewModel mViewModel;

  @Bindable
  protected Boolean mEarringApplied;

  public final TextView animalEarringText;

  public final ConstraintLayout animalItem;

  public final ConstraintLayout animalItemEarring;

  public final ConstraintLayout birthHistoricLayout;

  public final RecyclerView birthHistoricRecyclerView;

  public final TextView birthHistoricText;

  public final TextInputEditText calfWeightEdit;

  public final TextInputLayout calfWeightText;

  public final TextView dateItemText;

  public final View divider;

  /**
   * Shows either a checked or a blank box icon, chosen by the subclass from earringApplied.
   */
  public final ImageView earringAppliedImage;

  public final TextView earringAppliedText;

  public final ConstraintLayout emptyBirthListLayout;

  public final TextView genderItemText;

  public final Guideline guideline2;

  public final ImageView imageViewEmptyList;

  public final TextInputEditText motherNumberEdit;

  public final TextView motherNumberItemText;

  public final TextInputLayout motherNumberText;

  /**
   * A LinearLayout that acts as the save control; the subclass attaches the click listener that
   * triggers saving.
   */
  public final LinearLayout saveProgressButton;

  public final SwitchCompat switchGender;

  public final TextView switchGenderFemaleText;

  public final TextView switchGenderMaleText;

  public final TextView switchGenderTitle;

  public final TextView textViewEmptyList;

  /**
   * Switched by the subclass between the checked and blank box icons according to navelDipping.
   */
  public final ImageView umbilicalHealing;

  public final TextView umbilicalHealingText;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * its mapped slots in this order; the body only stores them.
   */
  protected FragmentNewAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView animalEarringText, ConstraintLayout animalItem, ConstraintLayout animalItemEarring,
      ConstraintLayout birthHistoricLayout, RecyclerView birthHistoricRecyclerView,
      TextView birthHistoricText, TextInputEditText calfWeightEdit, TextInputLayout calfWeightText,
      TextView dateItemText, View divider, ImageView earringAppliedImage,
      TextView earringAppliedText, ConstraintLayout emptyBirthListLayout, TextView genderItemText,
      Guideline guideline2, ImageView imageViewEmptyList, TextInputEditText motherNumberEdit,
      TextView motherNumberItemText, TextInputLayout motherNumberText,
      LinearLayout saveProgressButton, SwitchCompat switchGender, TextView switchGenderFemaleText,
      TextView switchGenderMaleText, TextView switchGenderTitle, TextView textViewEmptyList,
      ImageView umbilicalHealing, TextView umbilicalHealingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animalEarringText = animalEarringText;
    this.animalItem = animalItem;
    this.animalItemEarring = animalItemEarring;
    this.birthHistoricLayout = birthHistoricLayout;
    this.birthHistoricRecyclerView = birthHistoricRecyclerView;
    this.birthHistoricText = birthHistoricText;
    this.calfWeightEdit = calfWeightEdit;
    this.calfWeightText = calfWeightText;
    this.dateItemText = dateItemText;
    this.divider = divider;
    this.earringAppliedImage = earringAppliedImage;
    this.earringAppliedText = earringAppliedText;
    this.emptyBirthListLayout = emptyBirthListLayout;
    this.genderItemText = genderItemText;
    this.guideline2 = guideline2;
    this.imageViewEmptyList = imageViewEmptyList;
    this.motherNumberEdit = motherNumberEdit;
    this.motherNumberItemText = motherNumberItemText;
    this.motherNumberText = motherNumberText;
    this.saveProgressButton = saveProgressButton;
    this.switchGender = switchGender;
    this.switchGenderFemaleText = switchGenderFemaleText;
    this.switchGenderMaleText = switchGenderMaleText;
    this.switchGenderTitle = switchGenderTitle;
    this.textViewEmptyList = textViewEmptyList;
    this.umbilicalHealing = umbilicalHealing;
    this.umbilicalHealingText = umbilicalHealingText;
  }

  /**
   * The subclass stores the flag, marks it dirty, notifies listeners and schedules a rebind that
   * redraws the umbilical image.
   */
  public abstract void setNavelDipping(@Nullable Boolean navelDipping);

  @Nullable
  public Boolean getNavelDipping() {
    return mNavelDipping;
  }

  /**
   * The subclass stores the model and marks it dirty; clicks read the model at the moment they
   * happen.
   */
  public abstract void setViewModel(@Nullable NewAnimalViewModel viewModel);

  @Nullable
  public NewAnimalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the flag and schedules a rebind that redraws the earring image.
   */
  public abstract void setEarringApplied(@Nullable Boolean earringApplied);

  @Nullable
  public Boolean getEarringApplied() {
    return mEarringApplied;
  }

  @NonNull
  public static FragmentNewAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params for the inflated tree.
    return ViewDataBinding.<FragmentNewAnimalBinding>inflateInternal(inflater, R.layout.fragment_new_animal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNewAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentNewAnimalBinding>inflateInternal(inflater, R.layout.fragment_new_animal, null, false, bindingComponent);
  }

  public static FragmentNewAnimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAnimalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of a fragment_new_animal layout.
    return (FragmentNewAnimalBinding)bind(bindingComponent, view, R.layout.fragment_new_animal);
  }
}
