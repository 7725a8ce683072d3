/*
 * Declares the binding type for the management user row. It exposes no named views and carries one
 * bindable ActivityUser. Its static inflate and bind helpers target R.layout.item_management_user.
 * The plain overloads forward to the deprecated ones with DataBindingUtil's default component, and
 * the concrete subclass implements setUser and the view updates.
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
import br.eti.rav.data.model.db.ActivityUser;

public abstract class ItemManagementUserBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setUser and read back by getUser; it stays null until a user is set.
   */
  @Bindable
  protected ActivityUser mUser;

  /**
   * Takes no view arguments, because the layout's bound views are held privately by the subclass.
   */
  protected ItemManagementUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable ActivityUser user);

  @Nullable
  public ActivityUser getUser() {
    return mUser;
  }

  @NonNull
  public static ItemManagementUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params to the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagementUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemManagementUserBinding>inflateInternal(inflater, R.layout.item_management_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemManagementUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagementUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the row.
    return ViewDataBinding.<ItemManagementUserBinding>inflateInternal(inflater, R.layout.item_management_user, null, false, component);
  }

  public static ItemManagementUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagementUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemManagementUserBinding)bind(component, view, R.layout.item_management_user);
  }
}
