/*
 * Holds typed references to the views of the activity_progress_form layout, together with the
 * ProgressFormViewModel shown on it, so activity code can reach each form widget without looking
 * it up by id. The static inflate methods build the view tree from R.layout.activity_progress_form
 * through ViewDataBinding.inflateInternal, and the bind methods wrap a tree that already exists.
 * Both paths return an instance of a concrete subclass, which passes the views it found into the
 * protected constructor that fills every final field. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that
 * takes one. The view model is the only non-final field declared here: setViewModel writes it and
 * getViewModel reads it.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.ui.activities.management.progress.form.ProgressFormViewModel;
import br.eti.rav.utils.components.AgroImplantRemovedRadio;
import br.eti.rav.utils.components.AgroOvarianEvaluationRadio;
import br.eti.rav.utils.components.AgroSwitch;

/**
 * Abstract, so the subclass implements setViewModel and hands the already-located views to the
 * constructor; this class only declares them and offers the factory methods. Every view field is
 * public and final, so it keeps the view it received for the life of the binding. Fields appear in
 * alphabetical order of name, and the constructor parameters follow the same order.
 */
public abstract class ActivityProgressFormBinding extends ViewDataBinding {
  /**
   * First of the ...FormStep containers, all typed LinearLayout. Each ...FormStep stem matches a
   * button...Check field, for example abortionTreatmentFormStep and buttonAbortionTreatmentCheck,
   * or weightFormStep and buttonWeightCheck. Showing or hiding a step is done on these containers
   * by code outside this class.
   */
  @NonNull
  public final LinearLayout abortionTreatmentFormStep;

  /**
   * A RecyclerView draws nothing until a layout manager and an adapter are attached to it, and
   * this class attaches neither.
   */
  @NonNull
  public final RecyclerView animalInfoRecyclerView;

  @NonNull
  public final LinearLayout animalManagement;

  /**
   * First of the nine bodyScoreSeek labels, which run from One to Five in half steps (One,
   * OneAndAHalf, Two, and so on up to Five). Alphabetical ordering places Five and Four ahead of
   * One here, so their position in the field list does not match their order on the scale.
   */
  @NonNull
  public final TextView bodyScoreSeekFive;

  @NonNull
  public final TextView bodyScoreSeekFour;

  @NonNull
  public final TextView bodyScoreSeekFourAndAHalf;

  @NonNull
  public final TextView bodyScoreSeekOne;

  @NonNull
  public final TextView bodyScoreSeekOneAndAHalf;

  @NonNull
  public final TextView bodyScoreSeekThree;

  @NonNull
  public final TextView bodyScoreSeekThreeAndAHalf;

  @NonNull
  public final TextView bodyScoreSeekTwo;

  @NonNull
  public final TextView bodyScoreSeekTwoAndAHalf;

  @NonNull
  public final LinearLayout bullEvaluationFormStep;

  /**
   * An ImageButton, not a Button, paired in name with bullSelectionCodeText and
   * bullSelectionFormStep; this class wires no click handling to it.
   */
  @NonNull
  public final ImageButton bullSelectionButton;

  @NonNull
  public final TextView bullSelectionCodeText;

  @NonNull
  public final LinearLayout bullSelectionFormStep;

  /**
   * First of the button...Check fields, all plain Button. There are as many of them as ...FormStep
   * containers, matched by stem, so adding a step means adding both fields and both constructor
   * parameters.
   */
  @NonNull
  public final Button buttonAbortionTreatmentCheck;

  @NonNull
  public final Button buttonBullEvaluationCheck;

  @NonNull
  public final Button buttonBullSelectionCheck;

  @NonNull
  public final Button buttonDepartureNumberCheck;

  @NonNull
  public final Button buttonDiscardAnimalCheck;

  @NonNull
  public final Button buttonDischargeFromQuarantineCheck;

  @NonNull
  public final Button buttonEarringApplicationCheck;

  @NonNull
  public final Button buttonEarringValidCheck;

  @NonNull
  public final Button buttonEccCheck;

  @NonNull
  public final Button buttonEctoparasiteControlCheck;

  @NonNull
  public final Button buttonImplantRemovedCheck;

  @NonNull
  public final Button buttonInseminationCheck;

  @NonNull
  public final Button buttonInseminatorCheck;

  @NonNull
  public final Button buttonMatrixEvaluationCheck;

  @NonNull
  public final Button buttonMedicationCheck;

  @NonNull
  public final Button buttonMountStationCheck;

  @NonNull
  public final Button buttonObservationCheck;

  @NonNull
  public final Button buttonOvarianEvaluationCheck;

  @NonNull
  public final Button buttonPerformInseminationCheck;

  @NonNull
  public final Button buttonPerformSecondAttemptCheck;

  @NonNull
  public final Button buttonPregnancyCheck;

  @NonNull
  public final Button buttonQuarantineCheck;

  @NonNull
  public final Button buttonReceivedImplantCheck;

  @NonNull
  public final Button buttonReproductiveProblemCheck;

  @NonNull
  public final Button buttonSanitaryDisposalCheck;

  @NonNull
  public final Button buttonSurgicalInterventionControlCheck;

  @NonNull
  public final Button buttonVaccinationCheck;

  @NonNull
  public final Button buttonVermifugationCheck;

  @NonNull
  public final Button buttonWeaningCheck;

  @NonNull
  public final Button buttonWeightCheck;

  /**
   * A ConstraintLayout container, unlike the LinearLayout step containers, so children placed in
   * it are positioned by constraints rather than by order.
   */
  @NonNull
  public final ConstraintLayout buttonsFormLayout;

  /**
   * Typed as LinearLayoutCompat rather than Button, as is saveManagementFormButton, so click
   * listeners are attached to the container view itself.
   */
  @NonNull
  public final LinearLayoutCompat cancelManagementFormButton;

  @NonNull
  public final Button closerDrawerButton;

  @NonNull
  public final ConstraintLayout constraintSwitch;

  @NonNull
  public final LinearLayout departureNumberFormStep;

  /**
   * getText() on this field returns whatever was typed, which can be empty, so any numeric parse
   * of it must handle an empty value.
   */
  @NonNull
  public final AppCompatEditText departureNumberText;

  @NonNull
  public final LinearLayout discardAnimalFormStep;

  @NonNull
  public final LinearLayout dischargeFromQuarantineFormStep;

  @NonNull
  public final LinearLayout drawer;

  /**
   * The only DrawerLayout field; a drawer panel inside it is opened or closed through DrawerLayout
   * methods such as openDrawer and closeDrawer called on this reference.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout earringApplicationFormStep;

  @NonNull
  public final LinearLayout earringValidFormStep;

  @NonNull
  public final LinearLayout eccFormStep;

  @NonNull
  public final LinearLayout ectoparasiteControlFormStep;

  @NonNull
  public final LinearLayout formTopButtons;

  @NonNull
  public final Button getWeightButton;

  @NonNull
  public final LinearLayout implantRemovedFormStep;

  @NonNull
  public final LinearLayout inseminationFormStep;

  @NonNull
  public final ImageButton inseminatorButton;

  @NonNull
  public final LinearLayout inseminatorFormStep;

  @NonNull
  public final LinearLayout inseminatorLinearLayout;

  /**
   * getSelectedItem() on a Spinner returns null when nothing is selected, for example with an
   * unset or empty adapter; the same holds for the spinner field further down.
   */
  @NonNull
  public final Spinner inseminatorSpinner;

  @NonNull
  public final TextView labelInformation;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutTitle;

  @NonNull
  public final LinearLayout matrixEvaluationFormStep;

  @NonNull
  public final LinearLayout medicationFormStep;

  @NonNull
  public final LinearLayout mountStationFormStep;

  /**
   * Another AppCompatEditText free-text field; its text can be empty.
   */
  @NonNull
  public final AppCompatEditText observation;

  @NonNull
  public final LinearLayout observationFormStep;

  @NonNull
  public final LinearLayout ovarianEvaluationFormStep;

  @NonNull
  public final LinearLayout performInseminationFormStep;

  @NonNull
  public final LinearLayout performSecondAttemptFormStep;

  @NonNull
  public final LinearLayout pregnancyFormStep;

  @NonNull
  public final LinearLayout pregnancyTimeContainer;

  /**
   * A plain EditText, while departureNumberText, observation and weight are AppCompatEditText, so
   * code that handles these fields through one shared type must use EditText or a supertype of it.
   */
  @NonNull
  public final EditText pregnancyTimeForm;

  /**
   * A SwitchCompat, the only switch here that is not an AgroSwitch; its checked state is read
   * through isChecked() and is independent of the radio fields.
   */
  @NonNull
  public final SwitchCompat pregnancyTimeSwitch;

  @NonNull
  public final LinearLayout quarantineFormStep;

  /**
   * First of the radio fields. Most are AgroSwitch. radioImplantRemoved and radioOvarianEvaluation
   * use their own component types, and radioButtonAnimalDetails and radioButtonRemoveManagement
   * are plain RadioButton. Code that loops over these fields therefore cannot assume one shared
   * type.
   */
  @NonNull
  public final AgroSwitch radioAbortionTreatment;

  @NonNull
  public final AgroSwitch radioAnyReproductiveProblem;

  @NonNull
  public final AgroSwitch radioBullEvaluation;

  /**
   * A standard RadioButton. Whether it excludes other choices depends on the RadioGroup it sits in
   * within the layout, which this class does not reference.
   */
  @NonNull
  public final RadioButton radioButtonAnimalDetails;

  @NonNull
  public final RadioButton radioButtonRemoveManagement;

  @NonNull
  public final AgroSwitch radioDiscardAnimal;

  @NonNull
  public final AgroSwitch radioDischargeFromQuarantine;

  @NonNull
  public final AgroSwitch radioEarringApplication;

  @NonNull
  public final AgroSwitch radioEarringValid;

  @NonNull
  public final AgroSwitch radioEctoparasiteControl;

  /**
   * Typed as AgroImplantRemovedRadio rather than AgroSwitch, so only the API of that component
   * applies to this field.
   */
  @NonNull
  public final AgroImplantRemovedRadio radioImplantRemoved;

  @NonNull
  public final AgroSwitch radioInsemination;

  @NonNull
  public final AgroSwitch radioIsPregnant;

  @NonNull
  public final AgroSwitch radioMatrixEvaluation;

  @NonNull
  public final AgroSwitch radioMedication;

  @NonNull
  public final AgroSwitch radioMountStation;

  /**
   * Typed as AgroOvarianEvaluationRadio, the other radio field besides radioImplantRemoved with a
   * type of its own.
   */
  @NonNull
  public final AgroOvarianEvaluationRadio radioOvarianEvaluation;

  @NonNull
  public final AgroSwitch radioPerformInsemination;

  @NonNull
  public final AgroSwitch radioPerformSecondAttempt;

  @NonNull
  public final AgroSwitch radioQuarantine;

  @NonNull
  public final AgroSwitch radioReceivedImplant;

  @NonNull
  public final AgroSwitch radioSanitaryDisposal;

  @NonNull
  public final AgroSwitch radioSurgicalIntervention;

  @NonNull
  public final AgroSwitch radioVaccination;

  @NonNull
  public final AgroSwitch radioVermifugation;

  @NonNull
  public final AgroSwitch radioWeaning;

  @NonNull
  public final LinearLayout receivedImplantFormStep;

  @NonNull
  public final LinearLayout reproductiveProblemFormStep;

  @NonNull
  public final LinearLayout sanitaryDisposalFormStep;

  @NonNull
  public final LinearLayoutCompat saveManagementFormButton;

  /**
   * SeekBar progress is an int from the bar's minimum, 0 by default, up to its maximum; this class
   * does not turn progress into a score or label.
   */
  @NonNull
  public final SeekBar seekBarECC;

  @NonNull
  public final TextView selectedManagementTitle;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout surgicalInterventionControlFormStep;

  /**
   * switchDayText and switchMonthText are plain TextViews next to pregnancyTimeSwitch in the field
   * list; this class sets no text on them and adds no listener.
   */
  @NonNull
  public final TextView switchDayText;

  @NonNull
  public final TextView switchMonthText;

  @NonNull
  public final LinearLayout vaccinationFormStep;

  @NonNull
  public final LinearLayout vermifugationFormStep;

  @NonNull
  public final LinearLayout weaningFormStep;

  /**
   * An AppCompatEditText whose text can be empty or non-numeric, so callers parsing it must handle
   * both cases.
   */
  @NonNull
  public final AppCompatEditText weight;

  @NonNull
  public final LinearLayout weightFormStep;

  @Bindable
  protected ProgressFormViewModel mViewModel;

  /**
   * The parameters are positional and many share a type, for example the long run of Button
   * parameters. Swapping two of the same type still compiles but wires the wrong view into a
   * field, so the order must stay matched to the field assignments below and to the caller.
   */
  protected ActivityProgressFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout abortionTreatmentFormStep,
      RecyclerView animalInfoRecyclerView, LinearLayout animalManagement,
      TextView bodyScoreSeekFive, TextView bodyScoreSeekFour, TextView bodyScoreSeekFourAndAHalf,
      TextView bodyScoreSeekOne, TextView bodyScoreSeekOneAndAHalf, TextView bodyScoreSeekThree,
      TextView bodyScoreSeekThreeAndAHalf, TextView bodyScoreSeekTwo,
      TextView bodyScoreSeekTwoAndAHalf, LinearLayout bullEvaluationFormStep,
      ImageButton bullSelectionButton, TextView bullSelectionCodeText,
      LinearLayout bullSelectionFormStep, Button buttonAbortionTreatmentCheck,
      Button buttonBullEvaluationCheck, Button buttonBullSelectionCheck,
      Button buttonDepartureNumberCheck, Button buttonDiscardAnimalCheck,
      Button buttonDischargeFromQuarantineCheck, Button buttonEarringApplicationCheck,
      Button buttonEarringValidCheck, Button buttonEccCheck, Button buttonEctoparasiteControlCheck,
      Button buttonImplantRemovedCheck, Button buttonInseminationCheck,
      Button buttonInseminatorCheck, Button buttonMatrixEvaluationCheck, Button buttonMedicationCheck,
      Button buttonMountStationCheck, Button buttonObservationCheck, Button buttonOvarianEvaluationCheck,
      Button buttonPerformInseminationCheck, Button buttonPerformSecondAttemptCheck,
      Button buttonPregnancyCheck, Button buttonQuarantineCheck,
      Button buttonReceivedImplantCheck, Button buttonReproductiveProblemCheck,
      Button buttonSanitaryDisposalCheck, Button buttonSurgicalInterventionControlCheck,
      Button buttonVaccinationCheck, Button buttonVermifugationCheck, Button buttonWeaningCheck,
      Button buttonWeightCheck, ConstraintLayout buttonsFormLayout,
      LinearLayoutCompat cancelManagementFormButton, Button closerDrawerButton,
      ConstraintLayout constraintSwitch, LinearLayout departureNumberFormStep,
      AppCompatEditText departureNumberText, LinearLayout discardAnimalFormStep,
      LinearLayout dischargeFromQuarantineFormStep, LinearLayout drawer, DrawerLayout drawerLayout,
      LinearLayout earringApplicationFormStep, LinearLayout earringValidFormStep,
      LinearLayout eccFormStep, LinearLayout ectoparasiteControlFormStep,
      LinearLayout formTopButtons, Button getWeightButton, LinearLayout implantRemovedFormStep,
      LinearLayout inseminationFormStep, ImageButton inseminatorButton,
      LinearLayout inseminatorFormStep, LinearLayout inseminatorLinearLayout,
      Spinner inseminatorSpinner, TextView labelInformation, LinearLayout linearLayout,
      LinearLayout linearLayoutTitle, LinearLayout matrixEvaluationFormStep,
      LinearLayout medicationFormStep, LinearLayout mountStationFormStep,
      AppCompatEditText observation, LinearLayout observationFormStep,
      LinearLayout ovarianEvaluationFormStep, LinearLayout performInseminationFormStep,
      LinearLayout performSecondAttemptFormStep, LinearLayout pregnancyFormStep,
      LinearLayout pregnancyTimeContainer, EditText pregnancyTimeForm,
      SwitchCompat pregnancyTimeSwitch, LinearLayout quarantineFormStep,
      AgroSwitch radioAbortionTreatment, AgroSwitch radioAnyReproductiveProblem,
      AgroSwitch radioBullEvaluation, RadioButton radioButtonAnimalDetails,
      RadioButton radioButtonRemoveManagement, AgroSwitch radioDiscardAnimal,
      AgroSwitch radioDischargeFromQuarantine, AgroSwitch radioEarringApplication,
      AgroSwitch radioEarringValid, AgroSwitch radioEctoparasiteControl,
      AgroImplantRemovedRadio radioImplantRemoved, AgroSwitch radioInsemination,
      AgroSwitch radioIsPregnant, AgroSwitch radioMatrixEvaluation, AgroSwitch radioMedication,
      AgroSwitch radioMountStation, AgroOvarianEvaluationRadio radioOvarianEvaluation,
      AgroSwitch radioPerformInsemination, AgroSwitch radioPerformSecondAttempt,
      AgroSwitch radioQuarantine, AgroSwitch radioReceivedImplant,
      AgroSwitch radioSanitaryDisposal, AgroSwitch radioSurgicalIntervention,
      AgroSwitch radioVaccination, AgroSwitch radioVermifugation, AgroSwitch radioWeaning,
      LinearLayout receivedImplantFormStep, LinearLayout reproductiveProblemFormStep,
      LinearLayout sanitaryDisposalFormStep, LinearLayoutCompat saveManagementFormButton,
      SeekBar seekBarECC, TextView selectedManagementTitle, Spinner spinner,
      LinearLayout surgicalInterventionControlFormStep, TextView switchDayText,
      TextView switchMonthText, LinearLayout vaccinationFormStep,
      LinearLayout vermifugationFormStep, LinearLayout weaningFormStep,
      AppCompatEditText weight, LinearLayout weightFormStep) {
    // _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its tracking of
    // observable fields; it has to be passed before any field assignment, because super must be
    // the first statement.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks: the @NonNull on each field holds only as long as the
    // caller passes real views.
    this.abortionTreatmentFormStep = abortionTreatmentFormStep;
    this.animalInfoRecyclerView = animalInfoRecyclerView;
    this.animalManagement = animalManagement;
    this.bodyScoreSeekFive = bodyScoreSeekFive;
    this.bodyScoreSeekFour = bodyScoreSeekFour;
    this.bodyScoreSeekFourAndAHalf = bodyScoreSeekFourAndAHalf;
    this.bodyScoreSeekOne = bodyScoreSeekOne;
    this.bodyScoreSeekOneAndAHalf = bodyScoreSeekOneAndAHalf;
    this.bodyScoreSeekThree = bodyScoreSeekThree;
    this.bodyScoreSeekThreeAndAHalf = bodyScoreSeekThreeAndAHalf;
    this.bodyScoreSeekTwo = bodyScoreSeekTwo;
    this.bodyScoreSeekTwoAndAHalf = bodyScoreSeekTwoAndAHalf;
    this.bullEvaluationFormStep = bullEvaluationFormStep;
    this.bullSelectionButton = bullSelectionButton;
    this.bullSelectionCodeText = bullSelectionCodeText;
    this.bullSelectionFormStep = bullSelectionFormStep;
    this.buttonAbortionTreatmentCheck = buttonAbortionTreatmentCheck;
    this.buttonBullEvaluationCheck = buttonBullEvaluationCheck;
    this.buttonBullSelectionCheck = buttonBullSelectionCheck;
    this.buttonDepartureNumberCheck = buttonDepartureNumberCheck;
    this.buttonDiscardAnimalCheck = buttonDiscardAnimalCheck;
    this.buttonDischargeFromQuarantineCheck = buttonDischargeFromQuarantineCheck;
    this.buttonEarringApplicationCheck = buttonEarringApplicationCheck;
    this.buttonEarringValidCheck = buttonEarringValidCheck;
    this.buttonEccCheck = buttonEccCheck;
    this.buttonEctoparasiteControlCheck = buttonEctoparasiteControlCheck;
    this.buttonImplantRemovedCheck = buttonImplantRemovedCheck;
    this.buttonInseminationCheck = buttonInseminationCheck;
    this.buttonInseminatorCheck = buttonInseminatorCheck;
    this.buttonMatrixEvaluationCheck = buttonMatrixEvaluationCheck;
    this.buttonMedicationCheck = buttonMedicationCheck;
    this.buttonMountStationCheck = buttonMountStationCheck;
    this.buttonObservationCheck = buttonObservationCheck;
    this.buttonOvarianEvaluationCheck = buttonOvarianEvaluationCheck;
    this.buttonPerformInseminationCheck = buttonPerformInseminationCheck;
    this.buttonPerformSecondAttemptCheck = buttonPerformSecondAttemptCheck;
    this.buttonPregnancyCheck = buttonPregnancyCheck;
    this.buttonQuarantineCheck = buttonQuarantineCheck;
    this.buttonReceivedImplantCheck = buttonReceivedImplantCheck;
    this.buttonReproductiveProblemCheck = buttonReproductiveProblemCheck;
    this.buttonSanitaryDisposalCheck = buttonSanitaryDisposalCheck;
    this.buttonSurgicalInterventionControlCheck = buttonSurgicalInterventionControlCheck;
    this.buttonVaccinationCheck = buttonVaccinationCheck;
    this.buttonVermifugationCheck = buttonVermifugationCheck;
    this.buttonWeaningCheck = buttonWeaningCheck;
    this.buttonWeightCheck = buttonWeightCheck;
    this.buttonsFormLayout = buttonsFormLayout;
    this.cancelManagementFormButton = cancelManagementFormButton;
    this.closerDrawerButton = closerDrawerButton;
    this.constraintSwitch = constraintSwitch;
    this.departureNumberFormStep = departureNumberFormStep;
    this.departureNumberText = departureNumberText;
    this.discardAnimalFormStep = discardAnimalFormStep;
    this.dischargeFromQuarantineFormStep = dischargeFromQuarantineFormStep;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.earringApplicationFormStep = earringApplicationFormStep;
    this.earringValidFormStep = earringValidFormStep;
    this.eccFormStep = eccFormStep;
    this.ectoparasiteControlFormStep = ectoparasiteControlFormStep;
    this.formTopButtons = formTopButtons;
    this.getWeightButton = getWeightButton;
    this.implantRemovedFormStep = implantRemovedFormStep;
    this.inseminationFormStep = inseminationFormStep;
    this.inseminatorButton = inseminatorButton;
    this.inseminatorFormStep = inseminatorFormStep;
    this.inseminatorLinearLayout = inseminatorLinearLayout;
    this.inseminatorSpinner = inseminatorSpinner;
    this.labelInformation = labelInformation;
    this.linearLayout = linearLayout;
    this.linearLayoutTitle = linearLayoutTitle;
    this.matrixEvaluationFormStep = matrixEvaluationFormStep;
    this.medicationFormStep = medicationFormStep;
    this.mountStationFormStep = mountStationFormStep;
    this.observation = observation;
    this.observationFormStep = observationFormStep;
    this.ovarianEvaluationFormStep = ovarianEvaluationFormStep;
    this.performInseminationFormStep = performInseminationFormStep;
    this.performSecondAttemptFormStep = performSecondAttemptFormStep;
    this.pregnancyFormStep = pregnancyFormStep;
    this.pregnancyTimeContainer = pregnancyTimeContainer;
    this.pregnancyTimeForm = pregnancyTimeForm;
    this.pregnancyTimeSwitch = pregnancyTimeSwitch;
    this.quarantineFormStep = quarantineFormStep;
    this.radioAbortionTreatment = radioAbortionTreatment;
    this.radioAnyReproductiveProblem = radioAnyReproductiveProblem;
    this.radioBullEvaluation = radioBullEvaluation;
    this.radioButtonAnimalDetails = radioButtonAnimalDetails;
    this.radioButtonRemoveManagement = radioButtonRemoveManagement;
    this.radioDiscardAnimal = radioDiscardAnimal;
    this.radioDischargeFromQuarantine = radioDischargeFromQuarantine;
    this.radioEarringApplication = radioEarringApplication;
    this.radioEarringValid = radioEarringValid;
    this.radioEctoparasiteControl = radioEctoparasiteControl;
    this.radioImplantRemoved = radioImplantRemoved;
    this.radioInsemination = radioInsemination;
    this.radioIsPregnant = radioIsPregnant;
    this.radioMatrixEvaluation = radioMatrixEvaluation;
    this.radioMedication = radioMedication;
    this.radioMountStation = radioMountStation;
    this.radioOvarianEvaluation = radioOvarianEvaluation;
    this.radioPerformInsemination = radioPerformInsemination;
    this.radioPerformSecondAttempt = radioPerformSecondAttempt;
    this.radioQuarantine = radioQuarantine;
    this.radioReceivedImplant = radioReceivedImplant;
    this.radioSanitaryDisposal = radioSanitaryDisposal;
    this.radioSurgicalIntervention = radioSurgicalIntervention;
    this.radioVaccination = radioVaccination;
    this.radioVermifugation = radioVermifugation;
    this.radioWeaning = radioWeaning;
    this.receivedImplantFormStep = receivedImplantFormStep;
    this.reproductiveProblemFormStep = reproductiveProblemFormStep;
    this.sanitaryDisposalFormStep = sanitaryDisposalFormStep;
    this.saveManagementFormButton = saveManagementFormButton;
    this.seekBarECC = seekBarECC;
    this.selectedManagementTitle = selectedManagementTitle;
    this.spinner = spinner;
    this.surgicalInterventionControlFormStep = surgicalInterventionControlFormStep;
    this.switchDayText = switchDayText;
    this.switchMonthText = switchMonthText;
    this.vaccinationFormStep = vaccinationFormStep;
    this.vermifugationFormStep = vermifugationFormStep;
    this.weaningFormStep = weaningFormStep;
    this.weight = weight;
    this.weightFormStep = weightFormStep;
  }

  /**
   * Abstract, so storing the model and updating the views are left to the subclass. Null is
   * allowed, which lets a caller clear the model.
   */
  public abstract void setViewModel(@Nullable ProgressFormViewModel viewModel);

  /**
   * Returns mViewModel directly, so the result is null before any setViewModel call has assigned
   * it.
   */
  @Nullable
  public ProgressFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root. With
   * false and a non-null root, root only supplies layout parameters and the caller attaches the
   * tree, as with LayoutInflater.
   */
  @NonNull
  public static ActivityProgressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_progress_form through the data binding library and
   * returns it typed as this class. The component argument is passed to the library as is, and may
   * be null.
   */
  @NonNull
  @Deprecated
  public static ActivityProgressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProgressFormBinding>inflateInternal(inflater, R.layout.activity_progress_form, root, attachToRoot, component);
  }

  /**
   * For a tree with no parent, such as one the activity then sets as its content. It delegates
   * with a null root and attachToRoot false, so nothing is attached.
   */
  @NonNull
  public static ActivityProgressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProgressFormBinding>inflateInternal(inflater, R.layout.activity_progress_form, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating one. The layout id passed along
   * tells the library which binding to build, so the view should be the root of that layout.
   */
  public static ActivityProgressFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgressFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityProgressFormBinding)bind(component, view, R.layout.activity_progress_form);
  }
}
