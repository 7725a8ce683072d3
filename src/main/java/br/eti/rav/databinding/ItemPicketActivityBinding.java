/*
 * Binds the item_picket_activity layout to an ActivityPicket value. The static inflate and bind
 * methods create an instance for that layout or attach one to an existing view. setPicket is
 * abstract, so a subclass stores the value and refreshes the views. No view is exposed as a field,
 * so callers reach the layout only through the root and the bound variable.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.ActivityPicket;

public abstract class ItemPicketActivityBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setPicket, which getPicket returns; it is null before the first
   * call.
   */
  @Bindable
  protected ActivityPicket mPicket;

  protected ItemPicketActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPicket(@Nullable ActivityPicket picket);

  @Nullable
  public ActivityPicket getPicket() {
    return mPicket;
  }

  @NonNull
  public static ItemPicketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPicketActivityBinding>inflateInternal(inflater, R.layout.item_picket_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater builds no layout params from the root's XML attributes.
    return ViewDataBinding.<ItemPicketActivityBinding>inflateInternal(inflater, R.layout.item_picket_activity, null, false, component);
  }

  public static ItemPicketActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicketActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_picket_activity layout for this cast to hold.
    return (ItemPicketActivityBinding)bind(component, view, R.layout.item_picket_activity);
  }
}
