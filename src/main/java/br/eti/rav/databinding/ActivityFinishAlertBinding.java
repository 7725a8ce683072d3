/*
 * Holds typed handles on two views of the activity_finish_alert layout, a TextView and a
 * LinearLayoutCompat, and offers static inflate and bind methods for it. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal with that layout id, and each bind overload to
 * ViewDataBinding.bind with the same id; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so the type has no
 * getters or setters.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class ActivityFinishAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView finalText;

  @NonNull
  public final LinearLayoutCompat goToActivitiesButton;

  protected ActivityFinishAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finalText, LinearLayoutCompat goToActivitiesButton) {
    // The views arrive already resolved; this constructor stores them without checking for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.finalText = finalText;
    this.goToActivitiesButton = goToActivitiesButton;
  }

  @NonNull
  public static ActivityFinishAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, matching the deprecated overload called with that
    // value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinishAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinishAlertBinding>inflateInternal(inflater, R.layout.activity_finish_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinishAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinishAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated tree unattached.
    return ViewDataBinding.<ActivityFinishAlertBinding>inflateInternal(inflater, R.layout.activity_finish_alert, null, false, component);
  }

  public static ActivityFinishAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinishAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view's layout maps to this binding type.
    return (ActivityFinishAlertBinding)bind(component, view, R.layout.activity_finish_alert);
  }
}
