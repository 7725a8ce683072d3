/*
 * Abstract binding for the farm_expandable_item layout. It exposes the arrow and location icons
 * and holds the current farm name and a nullable expanded flag for a subclass to bind. The setters
 * are left to the subclass, the getters return the stored fields, and every inflate and bind
 * helper goes through ViewDataBinding with this layout, using the default component when none is
 * passed.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FarmExpandableItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView icLocation;

  /**
   * Written by the subclass setter and read in its executeBindings. The text view that shows it is
   * private to the subclass, not a public field here.
   */
  @Bindable
  protected String mCurrentFarmName;

  /**
   * Null is allowed. The subclass treats null as collapsed when it chooses the arrow image.
   */
  @Bindable
  protected Boolean mExpanded;

  /**
   * Receives the two icons already cast from the subclass's mapped array.
   */
  protected FarmExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, AppCompatImageView icLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icLocation = icLocation;
  }

  public abstract void setCurrentFarmName(@Nullable String currentFarmName);

  @Nullable
  public String getCurrentFarmName() {
    return mCurrentFarmName;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  @NonNull
  public static FarmExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the view is inflated against root but
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmExpandableItemBinding>inflateInternal(inflater, br.eti.rav.R.layout.farm_expandable_item, root, attachToRoot, component);
  }

  @NonNull
  public static FarmExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<FarmExpandableItemBinding>inflateInternal(inflater, br.eti.rav.R.layout.farm_expandable_item, null, false, component);
  }

  public static FarmExpandableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmExpandableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes it came from farm_expandable_item.
    return (FarmExpandableItemBinding)bind(component, view, br.eti.rav.R.layout.farm_expandable_item);
  }
}
