/*
 * Holds typed references to every view of the add_animal_information_alert layout and provides the
 * factory methods that create the binding, with the concrete subclass left to implement
 * setViewModel. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * resource. Each bind overload ends in the base bind call with the same resource. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(). The constructor receives every
 * view already located and stores it in a public final field, so callers reach the widgets
 * directly after inflation. The ManagementProgressViewModel lives in mViewModel, which
 * setViewModel implementations write and getViewModel reads.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.ui.activities.management.progress.ManagementProgressViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddAnimalInformationAlertBinding extends ViewDataBinding {
  /**
   * Most fields come in groups: a control with the LinearLayout that holds it, or a No and Yes
   * RadioButton pair with their LinearLayout. Every field is final and is assigned exactly once,
   * in the constructor.
   */
  public final CheckBox ableToReproduceCheckBox;

  public final LinearLayout ableToReproduceLinearLayout;

  /**
   * Each No/Yes pair is two independent RadioButton fields. Nothing in this class links them, so
   * any exclusive checking between them comes from how the layout groups them.
   */
  public final RadioButton altaQuarentenaValidCheckRadioButtonNo;

  public final RadioButton altaQuarentenaValidCheckRadioButtonYes;

  public final LinearLayout altaQuarentenaValidLinearLayout;

  public final CheckBox avaliacaoTouroCheckBox;

  public final LinearLayout avaliacaoTouroLinearLayout;

  /**
   * Of the fields whose type is ConstraintLayout, this one is the only one.
   */
  public final ConstraintLayout constraintSwitch;

  public final RadioButton controleEctoparasitaValidCheckRadioButtonNo;

  public final RadioButton controleEctoparasitaValidCheckRadioButtonYes;

  public final LinearLayout controleEctoparasitaValidLinearLayout;

  public final RadioButton descarteSanitarioValidCheckRadioButtonNo;

  public final RadioButton descarteSanitarioValidCheckRadioButtonYes;

  public final LinearLayout descarteSanitarioValidLinearLayout;

  public final RadioButton desmameValidCheckRadioButtonNo;

  public final RadioButton desmameValidCheckRadioButtonYes;

  public final LinearLayout desmameValidLinearLayout;

  /**
   * earring and earringTitle are separate TextViews. Text written to one does not change the
   * other.
   */
  public final TextView earring;

  public final LinearLayout earringApplicationLinearLayout;

  public final RadioButton earringApplicationRadioButtonNo;

  public final RadioButton earringApplicationRadioButtonYes;

  public final LinearLayout earringCheckLinearLayout;

  public final RadioButton earringCheckRadioButtonNo;

  public final RadioButton earringCheckRadioButtonYes;

  public final TextView earringTitle;

  public final TextView eccTitleAlert;

  public final RadioButton estacaoMontaValidCheckRadioButtonNo;

  public final RadioButton estacaoMontaValidCheckRadioButtonYes;

  public final LinearLayout estacaoMontaValidLinearLayout;

  /**
   * A plain Button. No click listener is attached in this class, so the code that owns the binding
   * must attach one.
   */
  public final Button getWeightButton;

  /**
   * The pregnant and weight inputs each have two fields: the TextInputEditText that holds the
   * typed text, and the TextInputLayout around it that carries hint and error display.
   */
  public final TextInputEditText inputFieldPregnantEditTextAlert;

  public final TextInputLayout inputFieldPregnantTitleAlert;

  public final TextInputEditText inputFieldWeightEditTextAlert;

  public final TextInputLayout inputFieldWeightTitleAlert;

  public final RadioButton inseminationValidCheckRadioButtonNo;

  public final RadioButton inseminationValidCheckRadioButtonYes;

  public final LinearLayout inseminationValidLinearLayout;

  public final RadioButton intervencaoCirurgicaValidCheckRadioButtonNo;

  public final RadioButton intervencaoCirurgicaValidCheckRadioButtonYes;

  public final LinearLayout intervencaoCirurgicaValidLinearLayout;

  public final TextView labelPregnantTextView;

  public final LinearLayout layoutPregnantVerification;

  public final RadioButton medicacaoValidCheckRadioButtonNo;

  public final RadioButton medicacaoValidCheckRadioButtonYes;

  public final LinearLayout medicacaoValidLinearLayout;

  public final RadioButton quarentenaValidCheckRadioButtonNo;

  public final RadioButton quarentenaValidCheckRadioButtonYes;

  public final LinearLayout quarentenaValidLinearLayout;

  /**
   * A Spinner with no adapter set here. It shows no items until a caller supplies one.
   */
  public final Spinner spinner;

  public final TextView switchDayText;

  public final TextView switchMonthText;

  /**
   * Two distinct SwitchCompat fields with no link between them. Their checked states change
   * independently unless a caller ties them.
   */
  public final SwitchCompat switchPregnant;

  public final SwitchCompat switchPregnantTime;

  public final RadioButton tratamentoAbortoValidCheckRadioButtonNo;

  public final RadioButton tratamentoAbortoValidCheckRadioButtonYes;

  public final LinearLayout tratamentoAbortoValidLinearLayout;

  public final RadioButton vaccinationValidCheckRadioButtonNo;

  public final RadioButton vaccinationValidCheckRadioButtonYes;

  public final LinearLayout vaccinationValidLinearLayout;

  public final RadioButton vermifugacaoValidCheckRadioButtonNo;

  public final RadioButton vermifugacaoValidCheckRadioButtonYes;

  public final LinearLayout vermifugacaoValidLinearLayout;

  /**
   * Unlike the other containers, this one is a LinearLayoutCompat, so code that casts it to
   * LinearLayout will fail.
   */
  public final LinearLayoutCompat weightLayout;

  @Bindable
  protected ManagementProgressViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields and are assigned one to one. Many share a
   * type, so a caller that swaps two RadioButton or LinearLayout arguments still compiles but
   * wires the wrong widgets. _localFieldCount is the number of observable fields the base class
   * tracks for this binding.
   */
  protected AddAnimalInformationAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ableToReproduceCheckBox, LinearLayout ableToReproduceLinearLayout,
      RadioButton altaQuarentenaValidCheckRadioButtonNo,
      RadioButton altaQuarentenaValidCheckRadioButtonYes,
      LinearLayout altaQuarentenaValidLinearLayout, CheckBox avaliacaoTouroCheckBox,
      LinearLayout avaliacaoTouroLinearLayout, ConstraintLayout constraintSwitch,
      RadioButton controleEctoparasitaValidCheckRadioButtonNo,
      RadioButton controleEctoparasitaValidCheckRadioButtonYes,
      LinearLayout controleEctoparasitaValidLinearLayout,
      RadioButton descarteSanitarioValidCheckRadioButtonNo,
      RadioButton descarteSanitarioValidCheckRadioButtonYes,
      LinearLayout descarteSanitarioValidLinearLayout,
      RadioButton desmameValidCheckRadioButtonNo, RadioButton desmameValidCheckRadioButtonYes,
      LinearLayout desmameValidLinearLayout, TextView earring,
      LinearLayout earringApplicationLinearLayout, RadioButton earringApplicationRadioButtonNo,
      RadioButton earringApplicationRadioButtonYes, LinearLayout earringCheckLinearLayout,
      RadioButton earringCheckRadioButtonNo, RadioButton earringCheckRadioButtonYes,
      TextView earringTitle, TextView eccTitleAlert,
      RadioButton estacaoMontaValidCheckRadioButtonNo,
      RadioButton estacaoMontaValidCheckRadioButtonYes,
      LinearLayout estacaoMontaValidLinearLayout, Button getWeightButton,
      TextInputEditText inputFieldPregnantEditTextAlert,
      TextInputLayout inputFieldPregnantTitleAlert,
      TextInputEditText inputFieldWeightEditTextAlert, TextInputLayout inputFieldWeightTitleAlert,
      RadioButton inseminationValidCheckRadioButtonNo,
      RadioButton inseminationValidCheckRadioButtonYes,
      LinearLayout inseminationValidLinearLayout,
      RadioButton intervencaoCirurgicaValidCheckRadioButtonNo,
      RadioButton intervencaoCirurgicaValidCheckRadioButtonYes,
      LinearLayout intervencaoCirurgicaValidLinearLayout, TextView labelPregnantTextView,
      LinearLayout layoutPregnantVerification,
      RadioButton medicacaoValidCheckRadioButtonNo,
      RadioButton medicacaoValidCheckRadioButtonYes, LinearLayout medicacaoValidLinearLayout,
      RadioButton quarentenaValidCheckRadioButtonNo,
      RadioButton quarentenaValidCheckRadioButtonYes, LinearLayout quarentenaValidLinearLayout,
      Spinner spinner, TextView switchDayText, TextView switchMonthText,
      SwitchCompat switchPregnant, SwitchCompat switchPregnantTime,
      RadioButton tratamentoAbortoValidCheckRadioButtonNo,
      RadioButton tratamentoAbortoValidCheckRadioButtonYes,
      LinearLayout tratamentoAbortoValidLinearLayout,
      RadioButton vaccinationValidCheckRadioButtonNo,
      RadioButton vaccinationValidCheckRadioButtonYes, LinearLayout vaccinationValidLinearLayout,
      RadioButton vermifugacaoValidCheckRadioButtonNo,
      RadioButton vermifugacaoValidCheckRadioButtonYes,
      LinearLayout vermifugacaoValidLinearLayout, LinearLayoutCompat weightLayout) {
    // The base constructor must run first. It keeps the component and root view and sizes its
    // listener storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ableToReproduceCheckBox = ableToReproduceCheckBox;
    this.ableToReproduceLinearLayout = ableToReproduceLinearLayout;
    this.altaQuarentenaValidCheckRadioButtonNo = altaQuarentenaValidCheckRadioButtonNo;
    this.altaQuarentenaValidCheckRadioButtonYes = altaQuarentenaValidCheckRadioButtonYes;
    this.altaQuarentenaValidLinearLayout = altaQuarentenaValidLinearLayout;
    this.avaliacaoTouroCheckBox = avaliacaoTouroCheckBox;
    this.avaliacaoTouroLinearLayout = avaliacaoTouroLinearLayout;
    this.constraintSwitch = constraintSwitch;
    this.controleEctoparasitaValidCheckRadioButtonNo = controleEctoparasitaValidCheckRadioButtonNo;
    this.controleEctoparasitaValidCheckRadioButtonYes = controleEctoparasitaValidCheckRadioButtonYes;
    this.controleEctoparasitaValidLinearLayout = controleEctoparasitaValidLinearLayout;
    this.descarteSanitarioValidCheckRadioButtonNo = descarteSanitarioValidCheckRadioButtonNo;
    this.descarteSanitarioValidCheckRadioButtonYes = descarteSanitarioValidCheckRadioButtonYes;
    this.descarteSanitarioValidLinearLayout = descarteSanitarioValidLinearLayout;
    this.desmameValidCheckRadioButtonNo = desmameValidCheckRadioButtonNo;
    this.desmameValidCheckRadioButtonYes = desmameValidCheckRadioButtonYes;
    this.desmameValidLinearLayout = desmameValidLinearLayout;
    this.earring = earring;
    this.earringApplicationLinearLayout = earringApplicationLinearLayout;
    this.earringApplicationRadioButtonNo = earringApplicationRadioButtonNo;
    this.earringApplicationRadioButtonYes = earringApplicationRadioButtonYes;
    this.earringCheckLinearLayout = earringCheckLinearLayout;
    this.earringCheckRadioButtonNo = earringCheckRadioButtonNo;
    this.earringCheckRadioButtonYes = earringCheckRadioButtonYes;
    this.earringTitle = earringTitle;
    this.eccTitleAlert = eccTitleAlert;
    this.estacaoMontaValidCheckRadioButtonNo = estacaoMontaValidCheckRadioButtonNo;
    this.estacaoMontaValidCheckRadioButtonYes = estacaoMontaValidCheckRadioButtonYes;
    this.estacaoMontaValidLinearLayout = estacaoMontaValidLinearLayout;
    this.getWeightButton = getWeightButton;
    this.inputFieldPregnantEditTextAlert = inputFieldPregnantEditTextAlert;
    this.inputFieldPregnantTitleAlert = inputFieldPregnantTitleAlert;
    this.inputFieldWeightEditTextAlert = inputFieldWeightEditTextAlert;
    this.inputFieldWeightTitleAlert = inputFieldWeightTitleAlert;
    this.inseminationValidCheckRadioButtonNo = inseminationValidCheckRadioButtonNo;
    this.inseminationValidCheckRadioButtonYes = inseminationValidCheckRadioButtonYes;
    this.inseminationValidLinearLayout = inseminationValidLinearLayout;
    this.intervencaoCirurgicaValidCheckRadioButtonNo = intervencaoCirurgicaValidCheckRadioButtonNo;
    this.intervencaoCirurgicaValidCheckRadioButtonYes = intervencaoCirurgicaValidCheckRadioButtonYes;
    this.intervencaoCirurgicaValidLinearLayout = intervencaoCirurgicaValidLinearLayout;
    this.labelPregnantTextView = labelPregnantTextView;
    this.layoutPregnantVerification = layoutPregnantVerification;
    this.medicacaoValidCheckRadioButtonNo = medicacaoValidCheckRadioButtonNo;
    this.medicacaoValidCheckRadioButtonYes = medicacaoValidCheckRadioButtonYes;
    this.medicacaoValidLinearLayout = medicacaoValidLinearLayout;
    this.quarentenaValidCheckRadioButtonNo = quarentenaValidCheckRadioButtonNo;
    this.quarentenaValidCheckRadioButtonYes = quarentenaValidCheckRadioButtonYes;
    this.quarentenaValidLinearLayout = quarentenaValidLinearLayout;
    this.spinner = spinner;
    this.switchDayText = switchDayText;
    this.switchMonthText = switchMonthText;
    this.switchPregnant = switchPregnant;
    this.switchPregnantTime = switchPregnantTime;
    this.tratamentoAbortoValidCheckRadioButtonNo = tratamentoAbortoValidCheckRadioButtonNo;
    this.tratamentoAbortoValidCheckRadioButtonYes = tratamentoAbortoValidCheckRadioButtonYes;
    this.tratamentoAbortoValidLinearLayout = tratamentoAbortoValidLinearLayout;
    this.vaccinationValidCheckRadioButtonNo = vaccinationValidCheckRadioButtonNo;
    this.vaccinationValidCheckRadioButtonYes = vaccinationValidCheckRadioButtonYes;
    this.vaccinationValidLinearLayout = vaccinationValidLinearLayout;
    this.vermifugacaoValidCheckRadioButtonNo = vermifugacaoValidCheckRadioButtonNo;
    this.vermifugacaoValidCheckRadioButtonYes = vermifugacaoValidCheckRadioButtonYes;
    this.vermifugacaoValidLinearLayout = vermifugacaoValidLinearLayout;
    this.weightLayout = weightLayout;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the model also requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ManagementProgressViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored. The value is null until a model is set.
   */
  public ManagementProgressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, so a DataBindingComponent installed through DataBindingUtil
   * applies to views created here.
   */
  @NonNull
  public static AddAnimalInformationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which, although deprecated, is the path this
    // non-deprecated call takes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAnimalInformationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and builds the binding for it. The type argument fixes the return type, so no cast is
    // needed.
    return ViewDataBinding.<AddAnimalInformationAlertBinding>inflateInternal(inflater, R.layout.add_animal_information_alert, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes are not resolved against
   * any container.
   */
  @NonNull
  public static AddAnimalInformationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form supplies the default component and then shares the component-taking
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAnimalInformationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new view is neither measured against nor attached to any
    // parent. The caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<AddAnimalInformationAlertBinding>inflateInternal(inflater, R.layout.add_animal_information_alert, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from this layout, using the default component.
   */
  public static AddAnimalInformationAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAnimalInformationAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast back to this type. The layout
    // id passed must match the one the view was inflated from.
    return (AddAnimalInformationAlertBinding)bind(component, view, R.layout.add_animal_information_alert);
  }
}
