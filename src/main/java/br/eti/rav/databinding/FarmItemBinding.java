/*
 * Abstract binding for the farm_item layout. It exposes the farm name text view and the location
 * icon and holds one bindable farm name whose setter a subclass supplies. All inflate and bind
 * helpers route through ViewDataBinding with farm_item, using the default component when none is
 * given.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FarmItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView farmNameTextView;

  @NonNull
  public final AppCompatImageView icLocation;

  /**
   * Written by the subclass setter and read by its executeBindings.
   */
  @Bindable
  protected String mFarmName;

  /**
   * The views arrive already cast from the subclass's mapped array.
   */
  protected FarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView farmNameTextView, AppCompatImageView icLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.farmNameTextView = farmNameTextView;
    this.icLocation = icLocation;
  }

  public abstract void setFarmName(@Nullable String farmName);

  @Nullable
  public String getFarmName() {
    return mFarmName;
  }

  @NonNull
  public static FarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmItemBinding>inflateInternal(inflater, br.eti.rav.R.layout.farm_item, root, attachToRoot, component);
  }

  @NonNull
  public static FarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row is returned unattached.
    return ViewDataBinding.<FarmItemBinding>inflateInternal(inflater, br.eti.rav.R.layout.farm_item, null, false, component);
  }

  public static FarmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes it came from farm_item.
    return (FarmItemBinding)bind(component, view, br.eti.rav.R.layout.farm_item);
  }
}
