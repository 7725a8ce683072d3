/*
 * Gives typed access to nine views of the iatf_item_expandable_section_activity layout and holds
 * one bindable ActivityIatfStateData section. The views are a section card and container, a label
 * area with two labels, another text view, an arrow icon, an empty-animal text and a recycler
 * view. A concrete subclass locates these views and passes them to the constructor in its
 * parameter order, and the constructor fixes them in final fields. setSection is left to that
 * subclass, and getSection returns the section it stored. All inflate and bind factories route to
 * ViewDataBinding with this layout's id.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.data.model.common.ActivityIatfStateData;

public abstract class IatfItemExpandableSectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView animalSectionItemsRecyclerView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final TextView emptyAnimalText;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final ConstraintLayout labelField;

  @NonNull
  public final LinearLayoutCompat sectionContainer;

  @NonNull
  public final ConstraintLayout sectionExpandableCard;

  @NonNull
  public final TextView textView12;

  @Bindable
  protected ActivityIatfStateData mSection;

  /**
   * A subclass must pass its views in exactly this parameter order; the types alone don't catch
   * two TextViews passed in swapped positions, such as label1 and label2.
   */
  protected IatfItemExpandableSectionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView animalSectionItemsRecyclerView,
      AppCompatImageView arrowIcon, TextView emptyAnimalText, TextView label1, TextView label2,
      ConstraintLayout labelField, LinearLayoutCompat sectionContainer,
      ConstraintLayout sectionExpandableCard, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animalSectionItemsRecyclerView = animalSectionItemsRecyclerView;
    this.arrowIcon = arrowIcon;
    this.emptyAnimalText = emptyAnimalText;
    this.label1 = label1;
    this.label2 = label2;
    this.labelField = labelField;
    this.sectionContainer = sectionContainer;
    this.sectionExpandableCard = sectionExpandableCard;
    this.textView12 = textView12;
  }

  /**
   * Nullable, so a null section is allowed by the signature and its handling is up to the
   * subclass.
   */
  public abstract void setSection(@Nullable ActivityIatfStateData section);

  @Nullable
  public ActivityIatfStateData getSection() {
    return mSection;
  }

  /**
   * Supplies the default component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static IatfItemExpandableSectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IatfItemExpandableSectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IatfItemExpandableSectionActivityBinding>inflateInternal(inflater, R.layout.iatf_item_expandable_section_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the caller to attach the root
   * view.
   */
  @NonNull
  public static IatfItemExpandableSectionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IatfItemExpandableSectionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IatfItemExpandableSectionActivityBinding>inflateInternal(inflater, R.layout.iatf_item_expandable_section_activity, null, false, component);
  }

  public static IatfItemExpandableSectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from iatf_item_expandable_section_activity.
   */
  @Deprecated
  public static IatfItemExpandableSectionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IatfItemExpandableSectionActivityBinding)bind(component, view, R.layout.iatf_item_expandable_section_activity);
  }
}
