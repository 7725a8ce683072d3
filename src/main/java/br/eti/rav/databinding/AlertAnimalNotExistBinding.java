/*
 * Typed view holder for the alert_animal_not_exist layout. It exposes a title text view, a
 * description text view and a cancel button as final non-null fields, assigned once by the
 * protected constructor. No layout variable is declared, so callers use the views directly, for
 * example to set texts or attach a click listener to cancelButton. Each inflate and bind factory
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.alert_animal_not_exist.
 * Overloads lacking a component argument pass DataBindingUtil.getDefaultComponent().
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class AlertAnimalNotExistBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextView description;

  protected AlertAnimalNotExistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertTitle, AppCompatButton cancelButton, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.cancelButton = cancelButton;
    this.description = description;
  }

  @NonNull
  public static AlertAnimalNotExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. With true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertAnimalNotExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertAnimalNotExistBinding>inflateInternal(inflater, R.layout.alert_animal_not_exist, root, attachToRoot, component);
  }

  @NonNull
  public static AlertAnimalNotExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertAnimalNotExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated detached and without parent layout parameters, a
    // form that dialog content can use.
    return ViewDataBinding.<AlertAnimalNotExistBinding>inflateInternal(inflater, R.layout.alert_animal_not_exist, null, false, component);
  }

  public static AlertAnimalNotExistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertAnimalNotExistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the found or created binding, so view is expected to be the root of an
    // alert_animal_not_exist layout.
    return (AlertAnimalNotExistBinding)bind(component, view, R.layout.alert_animal_not_exist);
  }
}
