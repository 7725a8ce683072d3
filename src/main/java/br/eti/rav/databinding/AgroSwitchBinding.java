/*
 * Exposes the two radio buttons of the agro_switch layout as public final fields, along with
 * static factories that inflate the layout or bind an existing view to it. Overloads without a
 * component delegate with DataBindingUtil.getDefaultComponent().
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class AgroSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonNo;

  @NonNull
  public final RadioButton radioButtonYes;

  /**
   * A concrete subclass supplies the cast views in the order no, yes. Each field is assigned once.
   */
  protected AgroSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonNo, RadioButton radioButtonYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonNo = radioButtonNo;
    this.radioButtonYes = radioButtonYes;
  }

  @NonNull
  public static AgroSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgroSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates agro_switch through the base class. When attachToRoot is true, the tree is added to
    // root.
    return ViewDataBinding.<AgroSwitchBinding>inflateInternal(inflater, R.layout.agro_switch, root, attachToRoot, component);
  }

  @NonNull
  public static AgroSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgroSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<AgroSwitchBinding>inflateInternal(inflater, R.layout.agro_switch, null, false, component);
  }

  public static AgroSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgroSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, whose concrete class the base bind selects from the layout id.
    return (AgroSwitchBinding)bind(component, view, R.layout.agro_switch);
  }
}
