/*
 * Exposes the four radio buttons of the agro_ovaria_evaluation_radio layout as public final
 * fields, along with static factories that inflate the layout or bind an existing view to it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the matching
 * overload that takes one.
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

public abstract class AgroOvariaEvaluationRadioBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButtonBigFol;

  @NonNull
  public final RadioButton radioButtonCl;

  @NonNull
  public final RadioButton radioButtonMediumFol;

  @NonNull
  public final RadioButton radioButtonSmallFol;

  /**
   * Parameters are in the order BigFol, Cl, MediumFol, SmallFol, and the subclass must pass its
   * cast views in that same order. Each field is assigned once.
   */
  protected AgroOvariaEvaluationRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioButtonBigFol, RadioButton radioButtonCl,
      RadioButton radioButtonMediumFol, RadioButton radioButtonSmallFol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonBigFol = radioButtonBigFol;
    this.radioButtonCl = radioButtonCl;
    this.radioButtonMediumFol = radioButtonMediumFol;
    this.radioButtonSmallFol = radioButtonSmallFol;
  }

  @NonNull
  public static AgroOvariaEvaluationRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgroOvariaEvaluationRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the base class. root receives the tree only when attachToRoot is
    // true.
    return ViewDataBinding.<AgroOvariaEvaluationRadioBinding>inflateInternal(inflater, R.layout.agro_ovaria_evaluation_radio, root, attachToRoot, component);
  }

  @NonNull
  public static AgroOvariaEvaluationRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgroOvariaEvaluationRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root view is not attached anywhere
    // yet.
    return ViewDataBinding.<AgroOvariaEvaluationRadioBinding>inflateInternal(inflater, R.layout.agro_ovaria_evaluation_radio, null, false, component);
  }

  public static AgroOvariaEvaluationRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgroOvariaEvaluationRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, whose class the base bind chooses from the layout id.
    return (AgroOvariaEvaluationRadioBinding)bind(component, view, R.layout.agro_ovaria_evaluation_radio);
  }
}
