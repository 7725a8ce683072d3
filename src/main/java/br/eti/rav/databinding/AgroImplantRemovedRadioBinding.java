/*
 * Exposes the three radio buttons of the agro_implant_removed_radio layout as public final fields,
 * along with static factories that inflate the layout or bind an existing view to it. Each
 * overload that takes no component passes DataBindingUtil.getDefaultComponent() to the overload
 * that does.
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

public abstract class AgroImplantRemovedRadioBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonLost;

  @NonNull
  public final RadioButton radioButtonNo;

  @NonNull
  public final RadioButton radioButtonYes;

  /**
   * The concrete subclass passes views it has already cast, in the order lost, no, yes. Each field
   * is set once here and never reassigned.
   */
  protected AgroImplantRemovedRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButtonLost, RadioButton radioButtonNo, RadioButton radioButtonYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonLost = radioButtonLost;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonYes = radioButtonYes;
  }

  @NonNull
  public static AgroImplantRemovedRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgroImplantRemovedRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the base class. When attachToRoot is true, the new tree is added
    // to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<AgroImplantRemovedRadioBinding>inflateInternal(inflater, R.layout.agro_implant_removed_radio, root, attachToRoot, component);
  }

  @NonNull
  public static AgroImplantRemovedRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgroImplantRemovedRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<AgroImplantRemovedRadioBinding>inflateInternal(inflater, R.layout.agro_implant_removed_radio, null, false, component);
  }

  public static AgroImplantRemovedRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgroImplantRemovedRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class from the layout id, and the result is cast to this
    // type.
    return (AgroImplantRemovedRadioBinding)bind(component, view, R.layout.agro_implant_removed_radio);
  }
}
