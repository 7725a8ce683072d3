/*
 * Declares the view handles of the earring alert layout and the static ways to obtain them. The
 * inflate overloads create the layout and its binding together, while bind attaches a binding to a
 * view already inflated from that layout. Each overload without a component argument delegates to
 * its deprecated counterpart with the default DataBindingComponent, so every path ends in
 * ViewDataBinding's inflateInternal or bind for the same layout resource.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NewAnimalEarringAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView earring;

  @NonNull
  public final TextInputEditText inputFieldEarringEditTextAlert;

  @NonNull
  public final TextInputLayout inputFieldEarringTitleAlert;

  /**
   * The subclass resolves the view references from its mapped view array before handing them in;
   * they are final and never reassigned.
   */
  protected NewAnimalEarringAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView earring, TextInputEditText inputFieldEarringEditTextAlert,
      TextInputLayout inputFieldEarringTitleAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earring = earring;
    this.inputFieldEarringEditTextAlert = inputFieldEarringEditTextAlert;
    this.inputFieldEarringTitleAlert = inputFieldEarringTitleAlert;
  }

  @NonNull
  public static NewAnimalEarringAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewAnimalEarringAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewAnimalEarringAlertBinding>inflateInternal(inflater, R.layout.new_animal_earring_alert, root, attachToRoot, component);
  }

  @NonNull
  public static NewAnimalEarringAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewAnimalEarringAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<NewAnimalEarringAlertBinding>inflateInternal(inflater, R.layout.new_animal_earring_alert, null, false, component);
  }

  public static NewAnimalEarringAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewAnimalEarringAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (NewAnimalEarringAlertBinding)bind(component, view, R.layout.new_animal_earring_alert);
  }
}
