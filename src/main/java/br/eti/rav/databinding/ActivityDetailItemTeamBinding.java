/*
 * Typed binding for the activity_detail_item_team layout, whose one variable is the
 * ActivityDetailTeamUser shown in the row. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in the base bind, each passing this
 * layout's id. The shorter forms supply DataBindingUtil.getDefaultComponent(). The subclass
 * implements setUser, which stores the value in mUser and schedules a rebind.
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
import br.eti.rav.data.model.db.ActivityDetailTeamUser;

public abstract class ActivityDetailItemTeamBinding extends ViewDataBinding {
  /**
   * Read by getUser and written by the subclass's setUser, so it holds whatever was last passed,
   * null included.
   */
  @Bindable
  protected ActivityDetailTeamUser mUser;

  protected ActivityDetailItemTeamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable ActivityDetailTeamUser user);

  @Nullable
  public ActivityDetailTeamUser getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityDetailItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailItemTeamBinding>inflateInternal(inflater, R.layout.activity_detail_item_team, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root gets no layout params from a
    // container and the caller must add it.
    return ViewDataBinding.<ActivityDetailItemTeamBinding>inflateInternal(inflater, R.layout.activity_detail_item_team, null, false, component);
  }

  public static ActivityDetailItemTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailItemTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_detail_item_team layout; the cast relies
    // on the base bind returning this binding for that layout id.
    return (ActivityDetailItemTeamBinding)bind(component, view, R.layout.activity_detail_item_team);
  }
}
