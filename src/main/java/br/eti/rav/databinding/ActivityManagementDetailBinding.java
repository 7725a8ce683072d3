/*
 * Typed view holder for the activity_management_detail layout. It exposes the layout's two text
 * views as final non-null fields, set once in the protected constructor. No layout variable is
 * declared, so callers only read or change the views directly. Each inflate and bind factory
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.activity_management_detail.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class ActivityManagementDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView description;

  protected ActivityManagementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertTitle, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.description = description;
  }

  @NonNull
  public static ActivityManagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters. With true, the inflated view
    // is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagementDetailBinding>inflateInternal(inflater, R.layout.activity_management_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is returned detached, without parent layout parameters.
    return ViewDataBinding.<ActivityManagementDetailBinding>inflateInternal(inflater, R.layout.activity_management_detail, null, false, component);
  }

  public static ActivityManagementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the looked-up binding, so view should be the root inflated from
    // activity_management_detail.
    return (ActivityManagementDetailBinding)bind(component, view, R.layout.activity_management_detail);
  }
}
