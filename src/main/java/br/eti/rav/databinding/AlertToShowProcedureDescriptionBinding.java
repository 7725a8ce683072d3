/*
 * Declares the binding type for the alert_to_show_procedure_description layout. It exposes the
 * name and description TextViews as final fields, which a concrete subclass fills through the
 * protected constructor. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and that call picks the
 * concrete class. The overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class AlertToShowProcedureDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelProcedureDescription;

  @NonNull
  public final TextView labelProcedureName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the shown Impl
   * classes pass 0.
   */
  protected AlertToShowProcedureDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelProcedureDescription, TextView labelProcedureName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelProcedureDescription = labelProcedureDescription;
    this.labelProcedureName = labelProcedureName;
  }

  @NonNull
  public static AlertToShowProcedureDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
    // and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertToShowProcedureDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertToShowProcedureDescriptionBinding>inflateInternal(inflater, R.layout.alert_to_show_procedure_description, root, attachToRoot, component);
  }

  @NonNull
  public static AlertToShowProcedureDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertToShowProcedureDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no layout parameters from a
    // container and stays detached.
    return ViewDataBinding.<AlertToShowProcedureDescriptionBinding>inflateInternal(inflater, R.layout.alert_to_show_procedure_description, null, false, component);
  }

  public static AlertToShowProcedureDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertToShowProcedureDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated alert_to_show_procedure_description layout for the
    // result to be this type.
    return (AlertToShowProcedureDescriptionBinding)bind(component, view, R.layout.alert_to_show_procedure_description);
  }
}
