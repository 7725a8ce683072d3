/*
 * Declares the typed binding for the item_animal layout. Twenty-five child views are exposed as
 * public final fields, and five @Bindable variables are stored: an ActivityAnimal, three strings
 * for current weight, category and ecc, and a Boolean named cameByBluetooth. Getters return the
 * stored fields, while the setters are abstract and left to an implementing class. Instances come
 * from the inflate and bind factories. Each of them resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_animal, and the default DataBindingComponent is used
 * unless one is passed.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.ActivityAnimal;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemAnimalBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so callers can hold these references
   * for as long as the binding lives.
   */
  @NonNull
  public final TextView animalCategory;

  @NonNull
  public final TextView animalEarring;

  @NonNull
  public final TextView animalEcc;

  @NonNull
  public final TextView animalInconsistentMessage;

  @NonNull
  public final ConstraintLayout animalItem;

  @NonNull
  public final TextView animalLastWeight;

  @NonNull
  public final TextView animalWeight;

  @NonNull
  public final TextView animalWeightLabel;

  @NonNull
  public final LinearLayout animalWeightLayout;

  @NonNull
  public final ConstraintLayout checkboxAnimal;

  @NonNull
  public final AppCompatImageView checkedImageBackground;

  @NonNull
  public final AppCompatImageView checkedImageView;

  @NonNull
  public final LinearLayout clearAnimal;

  @NonNull
  public final AppCompatImageView clearAnimalIcon;

  @NonNull
  public final LinearLayout clearInvalidAnimal;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LinearLayout eccConstraint;

  /**
   * An ImageButton, unlike the other fields, which are text views, layouts and image views.
   */
  @NonNull
  public final ImageButton editAnimalButton;

  @NonNull
  public final ConstraintLayout invalidAnimalEarringConstraint;

  @NonNull
  public final LinearLayout invalidAnimalEarringLayout;

  @NonNull
  public final LinearLayout layoutAnimalEarring;

  @NonNull
  public final LinearLayout linearLayoutAdditionalInformation;

  /**
   * Material text field components; entered text is read or set through newEarringTextEdit, while
   * newEarringTextInput is the TextInputLayout reference.
   */
  @NonNull
  public final TextInputEditText newEarringTextEdit;

  @NonNull
  public final TextInputLayout newEarringTextInput;

  @NonNull
  public final ConstraintLayout weightConstraint;

  /**
   * Protected so the implementing setter can assign it; getAnimal returns it as stored, which is
   * null until a setter runs.
   */
  @Bindable
  protected ActivityAnimal mAnimal;

  /**
   * The weight, category and ecc values are held as strings, so any formatting happens before they
   * are set.
   */
  @Bindable
  protected String mCurrentWeight;

  @Bindable
  protected String mCategory;

  @Bindable
  protected String mEcc;

  /**
   * Boxed Boolean, so it can be null as well as true or false, and readers of getCameByBluetooth
   * must handle null.
   */
  @Bindable
  protected Boolean mCameByBluetooth;

  /**
   * Receives views the subclass has already located, in the parameter order; a mismatch in that
   * order would assign views to the wrong fields, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView animalCategory, TextView animalEarring, TextView animalEcc,
      TextView animalInconsistentMessage, ConstraintLayout animalItem, TextView animalLastWeight,
      TextView animalWeight, TextView animalWeightLabel, LinearLayout animalWeightLayout,
      ConstraintLayout checkboxAnimal, AppCompatImageView checkedImageBackground,
      AppCompatImageView checkedImageView, LinearLayout clearAnimal,
      AppCompatImageView clearAnimalIcon, LinearLayout clearInvalidAnimal,
      ConstraintLayout constraintLayout4, LinearLayout eccConstraint, ImageButton editAnimalButton,
      ConstraintLayout invalidAnimalEarringConstraint, LinearLayout invalidAnimalEarringLayout,
      LinearLayout layoutAnimalEarring, LinearLayout linearLayoutAdditionalInformation,
      TextInputEditText newEarringTextEdit, TextInputLayout newEarringTextInput,
      ConstraintLayout weightConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animalCategory = animalCategory;
    this.animalEarring = animalEarring;
    this.animalEcc = animalEcc;
    this.animalInconsistentMessage = animalInconsistentMessage;
    this.animalItem = animalItem;
    this.animalLastWeight = animalLastWeight;
    this.animalWeight = animalWeight;
    this.animalWeightLabel = animalWeightLabel;
    this.animalWeightLayout = animalWeightLayout;
    this.checkboxAnimal = checkboxAnimal;
    this.checkedImageBackground = checkedImageBackground;
    this.checkedImageView = checkedImageView;
    this.clearAnimal = clearAnimal;
    this.clearAnimalIcon = clearAnimalIcon;
    this.clearInvalidAnimal = clearInvalidAnimal;
    this.constraintLayout4 = constraintLayout4;
    this.eccConstraint = eccConstraint;
    this.editAnimalButton = editAnimalButton;
    this.invalidAnimalEarringConstraint = invalidAnimalEarringConstraint;
    this.invalidAnimalEarringLayout = invalidAnimalEarringLayout;
    this.layoutAnimalEarring = layoutAnimalEarring;
    this.linearLayoutAdditionalInformation = linearLayoutAdditionalInformation;
    this.newEarringTextEdit = newEarringTextEdit;
    this.newEarringTextInput = newEarringTextInput;
    this.weightConstraint = weightConstraint;
  }

  /**
   * Abstract: the implementing class decides whether setting a variable schedules a rebind, and
   * the getter never does.
   */
  public abstract void setAnimal(@Nullable ActivityAnimal animal);

  @Nullable
  public ActivityAnimal getAnimal() {
    return mAnimal;
  }

  public abstract void setCurrentWeight(@Nullable String currentWeight);

  @Nullable
  public String getCurrentWeight() {
    return mCurrentWeight;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setEcc(@Nullable String ecc);

  @Nullable
  public String getEcc() {
    return mEcc;
  }

  public abstract void setCameByBluetooth(@Nullable Boolean cameByBluetooth);

  @Nullable
  public Boolean getCameByBluetooth() {
    return mCameByBluetooth;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, LayoutInflater adds the new
   * hierarchy to root.
   */
  @NonNull
  public static ItemAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names R.layout.item_animal, the layout that every instance from this overload is inflated
    // from.
    return ViewDataBinding.<ItemAnimalBinding>inflateInternal(inflater, R.layout.item_animal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnimalBinding>inflateInternal(inflater, R.layout.item_animal, null, false, component);
  }

  /**
   * Binds an existing hierarchy inflated from item_animal; no new views are created.
   */
  @NonNull
  public static ItemAnimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAnimalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ItemAnimalBinding)ViewDataBinding.bind(component, view, R.layout.item_animal);
  }
}
