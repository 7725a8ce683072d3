/*
 * Declares the binding for the default_activity_alert layout, which holds a text input field and
 * its surrounding input layout and has no bindable variables. The subclass locates the two views
 * and passes them to the constructor, and callers reach them through the public fields. The
 * inflate and bind factories either inflate the layout or attach to an existing view. The short
 * forms delegate to the deprecated ones with the default component.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DefaultActivityAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputFieldEditTextAlert;

  @NonNull
  public final TextInputLayout inputFieldTitleAlert;

  /**
   * Stores both views. With no variables declared, nothing else needs initializing here.
   */
  protected DefaultActivityAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputFieldEditTextAlert, TextInputLayout inputFieldTitleAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFieldEditTextAlert = inputFieldEditTextAlert;
    this.inputFieldTitleAlert = inputFieldTitleAlert;
  }

  @NonNull
  public static DefaultActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultActivityAlertBinding>inflateInternal(inflater, R.layout.default_activity_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<DefaultActivityAlertBinding>inflateInternal(inflater, R.layout.default_activity_alert, null, false, component);
  }

  @NonNull
  public static DefaultActivityAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultActivityAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding for an existing view.
    return (DefaultActivityAlertBinding)bind(component, view, R.layout.default_activity_alert);
  }
}
