/*
 * Connects the progress form layout to a ProgressFormViewModel. It copies the view model's
 * validity checks and form data onto the form's switches and radio groups, and sends three button
 * clicks back to it. Construction maps the layout into a 125-slot view array, hands the typed
 * views to ActivityProgressFormBinding, clears their tags, builds the click listeners and marks
 * everything dirty. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits under the object lock and pushes values into
 * the views. Click listeners are attached only on the initial-bind bit, and each click reads the
 * view model current at that moment.
 */
package br.eti.rav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.data.model.enums.ImplantRemovedType;
import br.eti.rav.data.model.enums.OvarianEvaluation;
import br.eti.rav.generated.callback.OnClickListener;
import br.eti.rav.ui.activities.management.progress.form.ProgressFormData;
import br.eti.rav.ui.activities.management.progress.form.ProgressFormViewModel;
import br.eti.rav.utils.components.AgroImplantRemovedRadio;
import br.eti.rav.utils.components.AgroOvarianEvaluationRadio;
import br.eti.rav.utils.components.AgroSwitch;

public class ActivityProgressFormBindingImpl extends ActivityProgressFormBinding implements OnClickListener.Listener {

    /**
     * No other layouts are included into this one, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to its slot in the bindings array filled by mapBindings. Slots 0 to 27
     * are absent here because those views are found from the layout's own binding tags. The
     * constructor casts each slot to the view type of its layout element.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run one per id from 28 to 124 with no gaps or repeats, so a new id must take a
        // free slot below the 125 passed to mapBindings. The ids come from both br.eti.rav.R and
        // br.eti.rav.agrolite.R, so each put must name the class that actually declares that id.
        sViewsWithIds.put(R.id.linearLayoutTitle, 28);
        sViewsWithIds.put(R.id.selectedManagementTitle, 29);
        sViewsWithIds.put(R.id.formTopButtons, 30);
        sViewsWithIds.put(R.id.radioButtonAnimalDetails, 31);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.animalManagement, 32);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.weightFormStep, 33);
        sViewsWithIds.put(R.id.buttonWeightCheck, 34);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.weight, 35);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.getWeightButton, 36);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.eccFormStep, 37);
        sViewsWithIds.put(R.id.buttonEccCheck, 38);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.seekBarECC, 39);
        sViewsWithIds.put(R.id.bodyScoreSeekOne, 40);
        sViewsWithIds.put(R.id.bodyScoreSeekOneAndAHalf, 41);
        sViewsWithIds.put(R.id.bodyScoreSeekTwo, 42);
        sViewsWithIds.put(R.id.bodyScoreSeekTwoAndAHalf, 43);
        sViewsWithIds.put(R.id.bodyScoreSeekThree, 44);
        sViewsWithIds.put(R.id.bodyScoreSeekThreeAndAHalf, 45);
        sViewsWithIds.put(R.id.bodyScoreSeekFour, 46);
        sViewsWithIds.put(R.id.bodyScoreSeekFourAndAHalf, 47);
        sViewsWithIds.put(R.id.bodyScoreSeekFive, 48);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.vaccinationFormStep, 49);
        sViewsWithIds.put(R.id.buttonVaccinationCheck, 50);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.inseminationFormStep, 51);
        sViewsWithIds.put(R.id.buttonInseminationCheck, 52);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.bullSelectionFormStep, 53);
        sViewsWithIds.put(R.id.buttonBullSelectionCheck, 54);
        sViewsWithIds.put(R.id.bullSelectionButton, 55);
        sViewsWithIds.put(R.id.linearLayout, 56);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.spinner, 57);
        sViewsWithIds.put(R.id.bullSelectionCodeText, 58);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.departureNumberFormStep, 59);
        sViewsWithIds.put(R.id.buttonDepartureNumberCheck, 60);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.departureNumberText, 61);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.inseminatorFormStep, 62);
        sViewsWithIds.put(R.id.buttonInseminatorCheck, 63);
        sViewsWithIds.put(R.id.inseminatorButton, 64);
        sViewsWithIds.put(R.id.inseminatorLinearLayout, 65);
        sViewsWithIds.put(R.id.inseminatorSpinner, 66);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.vermifugationFormStep, 67);
        sViewsWithIds.put(R.id.buttonVermifugationCheck, 68);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.medicationFormStep, 69);
        sViewsWithIds.put(R.id.buttonMedicationCheck, 70);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.ectoparasiteControlFormStep, 71);
        sViewsWithIds.put(R.id.buttonEctoparasiteControlCheck, 72);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.surgicalInterventionControlFormStep, 73);
        sViewsWithIds.put(R.id.buttonSurgicalInterventionControlCheck, 74);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.quarantineFormStep, 75);
        sViewsWithIds.put(R.id.buttonQuarantineCheck, 76);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.sanitaryDisposalFormStep, 77);
        sViewsWithIds.put(R.id.buttonSanitaryDisposalCheck, 78);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.dischargeFromQuarantineFormStep, 79);
        sViewsWithIds.put(R.id.buttonDischargeFromQuarantineCheck, 80);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.mountStationFormStep, 81);
        sViewsWithIds.put(R.id.buttonMountStationCheck, 82);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.weaningFormStep, 83);
        sViewsWithIds.put(R.id.buttonWeaningCheck, 84);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.abortionTreatmentFormStep, 85);
        sViewsWithIds.put(R.id.buttonAbortionTreatmentCheck, 86);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.earringValidFormStep, 87);
        sViewsWithIds.put(R.id.buttonEarringValidCheck, 88);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.matrixEvaluationFormStep, 89);
        sViewsWithIds.put(R.id.buttonMatrixEvaluationCheck, 90);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.bullEvaluationFormStep, 91);
        sViewsWithIds.put(R.id.buttonBullEvaluationCheck, 92);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.earringApplicationFormStep, 93);
        sViewsWithIds.put(R.id.buttonEarringApplicationCheck, 94);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.pregnancyFormStep, 95);
        sViewsWithIds.put(R.id.buttonPregnancyCheck, 96);
        sViewsWithIds.put(R.id.pregnancyTimeContainer, 97);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.pregnancyTimeForm, 98);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.constraintSwitch, 99);
        sViewsWithIds.put(R.id.pregnancyTimeSwitch, 100);
        sViewsWithIds.put(R.id.switchDayText, 101);
        sViewsWithIds.put(R.id.switchMonthText, 102);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.reproductiveProblemFormStep, 103);
        sViewsWithIds.put(R.id.buttonReproductiveProblemCheck, 104);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.ovarianEvaluationFormStep, 105);
        sViewsWithIds.put(R.id.buttonOvarianEvaluationCheck, 106);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.implantRemovedFormStep, 107);
        sViewsWithIds.put(R.id.buttonImplantRemovedCheck, 108);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.performInseminationFormStep, 109);
        sViewsWithIds.put(R.id.buttonPerformInseminationCheck, 110);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.receivedImplantFormStep, 111);
        sViewsWithIds.put(R.id.buttonReceivedImplantCheck, 112);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.performSecondAttemptFormStep, 113);
        sViewsWithIds.put(R.id.buttonPerformSecondAttemptCheck, 114);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.discardAnimalFormStep, 115);
        sViewsWithIds.put(R.id.buttonDiscardAnimalCheck, 116);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.observationFormStep, 117);
        sViewsWithIds.put(R.id.buttonObservationCheck, 118);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.observation, 119);
        sViewsWithIds.put(R.id.buttonsFormLayout, 120);
        sViewsWithIds.put(R.id.drawer, 121);
        sViewsWithIds.put(R.id.labelInformation, 122);
        sViewsWithIds.put(R.id.animalInfoRecyclerView, 123);
        sViewsWithIds.put(R.id.closerDrawerButton, 124);
    }
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Each of the three listeners is created once in the constructor with an id (this one 1,
     * mCallback14 2, mCallback15 3). The fields are final, so the same instances stay on their
     * buttons for the life of the binding.
     */
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    // flag 0 (0x1L): viewModel, flag 1 (0x2L): initial bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns an array of 125 slots, one per slot number used
     * in sViewsWithIds or in the layout's tags, which the private constructor then unpacks.
     */
    public ActivityProgressFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Delegating keeps the view array local to construction; afterwards only the typed fields
        // and this class's own fields hold the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 125, sIncludes, sViewsWithIds));
    }
    private ActivityProgressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the number of observable fields this binding watches, which matches
        // onFieldChange ignoring every change. The cast list must follow the parameter order of
        // ActivityProgressFormBinding exactly, and a slot whose view is not of the cast type fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[85]
            , (RecyclerView) bindings[123]
            , (LinearLayout) bindings[32]
            , (TextView) bindings[48]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (LinearLayout) bindings[91]
            , (ImageButton) bindings[55]
            , (TextView) bindings[58]
            , (LinearLayout) bindings[53]
            , (Button) bindings[86]
            , (Button) bindings[92]
            , (Button) bindings[54]
            , (Button) bindings[60]
            , (Button) bindings[116]
            , (Button) bindings[80]
            , (Button) bindings[94]
            , (Button) bindings[88]
            , (Button) bindings[38]
            , (Button) bindings[72]
            , (Button) bindings[108]
            , (Button) bindings[52]
            , (Button) bindings[63]
            , (Button) bindings[90]
            , (Button) bindings[70]
            , (Button) bindings[82]
            , (Button) bindings[118]
            , (Button) bindings[106]
            , (Button) bindings[110]
            , (Button) bindings[114]
            , (Button) bindings[96]
            , (Button) bindings[76]
            , (Button) bindings[112]
            , (Button) bindings[104]
            , (Button) bindings[78]
            , (Button) bindings[74]
            , (Button) bindings[50]
            , (Button) bindings[68]
            , (Button) bindings[84]
            , (Button) bindings[34]
            , (ConstraintLayout) bindings[120]
            , (LinearLayoutCompat) bindings[26]
            , (Button) bindings[124]
            , (ConstraintLayout) bindings[99]
            , (LinearLayout) bindings[59]
            , (AppCompatEditText) bindings[61]
            , (LinearLayout) bindings[115]
            , (LinearLayout) bindings[79]
            , (LinearLayout) bindings[121]
            , (DrawerLayout) bindings[0]
            , (LinearLayout) bindings[93]
            , (LinearLayout) bindings[87]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[71]
            , (LinearLayout) bindings[30]
            , (Button) bindings[36]
            , (LinearLayout) bindings[107]
            , (LinearLayout) bindings[51]
            , (ImageButton) bindings[64]
            , (LinearLayout) bindings[62]
            , (LinearLayout) bindings[65]
            , (Spinner) bindings[66]
            , (TextView) bindings[122]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[89]
            , (LinearLayout) bindings[69]
            , (LinearLayout) bindings[81]
            , (AppCompatEditText) bindings[119]
            , (LinearLayout) bindings[117]
            , (LinearLayout) bindings[105]
            , (LinearLayout) bindings[109]
            , (LinearLayout) bindings[113]
            , (LinearLayout) bindings[95]
            , (LinearLayout) bindings[97]
            , (EditText) bindings[98]
            , (SwitchCompat) bindings[100]
            , (LinearLayout) bindings[75]
            , (AgroSwitch) bindings[13]
            , (AgroSwitch) bindings[19]
            , (AgroSwitch) bindings[16]
            , (RadioButton) bindings[31]
            , (RadioButton) bindings[1]
            , (AgroSwitch) bindings[25]
            , (AgroSwitch) bindings[10]
            , (AgroSwitch) bindings[17]
            , (AgroSwitch) bindings[14]
            , (AgroSwitch) bindings[6]
            , (AgroImplantRemovedRadio) bindings[21]
            , (AgroSwitch) bindings[3]
            , (AgroSwitch) bindings[18]
            , (AgroSwitch) bindings[15]
            , (AgroSwitch) bindings[5]
            , (AgroSwitch) bindings[11]
            , (AgroOvarianEvaluationRadio) bindings[20]
            , (AgroSwitch) bindings[22]
            , (AgroSwitch) bindings[24]
            , (AgroSwitch) bindings[8]
            , (AgroSwitch) bindings[23]
            , (AgroSwitch) bindings[9]
            , (AgroSwitch) bindings[7]
            , (AgroSwitch) bindings[2]
            , (AgroSwitch) bindings[4]
            , (AgroSwitch) bindings[12]
            , (LinearLayout) bindings[111]
            , (LinearLayout) bindings[103]
            , (LinearLayout) bindings[77]
            , (LinearLayoutCompat) bindings[27]
            , (SeekBar) bindings[39]
            , (TextView) bindings[29]
            , (Spinner) bindings[57]
            , (LinearLayout) bindings[73]
            , (TextView) bindings[101]
            , (TextView) bindings[102]
            , (LinearLayout) bindings[49]
            , (LinearLayout) bindings[67]
            , (LinearLayout) bindings[83]
            , (AppCompatEditText) bindings[35]
            , (LinearLayout) bindings[33]
            );
        // Tags are cleared on the root DrawerLayout and on every view this class writes to or sets
        // a click listener on, 28 views in all: 24 switches and radio groups plus three clickable
        // views and the root. setRootTag then records this binding on the root view.
        this.cancelManagementFormButton.setTag(null);
        this.drawerLayout.setTag(null);
        this.radioAbortionTreatment.setTag(null);
        this.radioAnyReproductiveProblem.setTag(null);
        this.radioBullEvaluation.setTag(null);
        this.radioButtonRemoveManagement.setTag(null);
        this.radioDiscardAnimal.setTag(null);
        this.radioDischargeFromQuarantine.setTag(null);
        this.radioEarringApplication.setTag(null);
        this.radioEarringValid.setTag(null);
        this.radioEctoparasiteControl.setTag(null);
        this.radioImplantRemoved.setTag(null);
        this.radioInsemination.setTag(null);
        this.radioIsPregnant.setTag(null);
        this.radioMatrixEvaluation.setTag(null);
        this.radioMedication.setTag(null);
        this.radioMountStation.setTag(null);
        this.radioOvarianEvaluation.setTag(null);
        this.radioPerformInsemination.setTag(null);
        this.radioPerformSecondAttempt.setTag(null);
        this.radioQuarantine.setTag(null);
        this.radioReceivedImplant.setTag(null);
        this.radioSanitaryDisposal.setTag(null);
        this.radioSurgicalIntervention.setTag(null);
        this.radioVaccination.setTag(null);
        this.radioVermifugation.setTag(null);
        this.radioWeaning.setTag(null);
        this.saveManagementFormButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        // The ids passed here must match the cases in _internalCallbackOnClick; mCallback15, built
        // just above, carries 3.
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        // Starts with the initial-bind bit only. That is enough for the first executeBindings to
        // attach the listeners and, because the read block tests the 0x3 mask, also to read the
        // view model, even if none has been set yet.
        invalidateAll();
    }

    /**
     * mDirtyFlags uses bit 0 for a new view model and bit 1 for a full rebind, and it starts at -1
     * so it is non-zero before the constructor calls this. This method overwrites the flags with 2
     * instead of OR-ing. A pending bit 0 loses nothing by this, because executeBindings reads the
     * view model whenever either bit is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is shared with setViewModel, hasPendingBindings and executeBindings, so
                // a flag written on one thread is seen by the snapshot taken in executeBindings.
                mDirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work while any bit remains; only executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 103 belongs to this layout, and it is routed to setViewModel. Any other id
     * leaves the binding untouched and returns false, so the caller can tell the variable was not
     * accepted. An object of the wrong type under id 103 throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setViewModel((ProgressFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProgressFormViewModel ViewModel) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // view model. Null is accepted; the next pass then sets every switch to false and passes
        // null names to the two radio groups.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that the view model changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * The flags are copied and zeroed in one locked step. A setViewModel or invalidateAll that
     * arrives while the views are being updated therefore sets fresh bits and schedules another
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every value in this pass comes from the
        // same instance even if setViewModel replaces the field meanwhile.
        ProgressFormViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or its form data is null:
        // false for each switch and null for the two enum names.
        ProgressFormData viewModelProgressFormData = null;
        boolean viewModelEctoparasiteControleValid = false;
        boolean viewModelMountStationValid = false;
        boolean viewModelQuarantineValid = false;
        boolean viewModelMedicationValid = false;
        boolean viewModelWeaningValid = false;
        boolean viewModelBullEvaluationValid = false;
        boolean viewModelInseminationValid = false;
        boolean viewModelDischargeFromQuarantineValid = false;
        boolean viewModelPerformInsemination = false;
        boolean viewModelMatrixEvaluationValid = false;
        boolean viewModelEarringApplicationValid = false;
        boolean viewModelEarringValid = false;
        boolean viewModelAbortionTreatmentValid = false;
        boolean viewModelSanitaryDisposalValid = false;
        boolean viewModelVaccinationValid = false;
        boolean viewModelVermifugationValid = false;
        boolean viewModelSurgicalInterventionValid = false;
        boolean viewModelProgressFormDataAnyReproductiveProblem = false;
        boolean viewModelProgressFormDataPerformSecondAttempt = false;
        boolean viewModelProgressFormDataDiscardAnimal = false;
        boolean viewModelProgressFormDataPregnant = false;
        boolean viewModelProgressFormDataImplantReceived = false;
        String viewModelProgressFormDataOvarianEvaluationName = null;
        String viewModelProgressFormDataImplantRemovedTypeName = null;

        // Only bits 0 and 1 are ever set in this class, so this mask makes the read block run on
        // every pass that has any dirty flag.
        if ((dirtyFlags & 0x3L) != 0) {
                // The validity checks and isPerformInsemination come from the view model itself,
                // not from its form data. All of them are skipped when no view model is set.
                if (viewModel != null) {
                    // read viewModel.progressFormData
                    viewModelProgressFormData = viewModel.getProgressFormData();
                    // read viewModel.isEctoparasiteControleValid()
                    viewModelEctoparasiteControleValid = viewModel.isEctoparasiteControleValid();
                    // read viewModel.isMountStationValid()
                    viewModelMountStationValid = viewModel.isMountStationValid();
                    // read viewModel.isQuarantineValid()
                    viewModelQuarantineValid = viewModel.isQuarantineValid();
                    // read viewModel.isMedicationValid()
                    viewModelMedicationValid = viewModel.isMedicationValid();
                    // read viewModel.isWeaningValid()
                    viewModelWeaningValid = viewModel.isWeaningValid();
                    // read viewModel.isBullEvaluationValid()
                    viewModelBullEvaluationValid = viewModel.isBullEvaluationValid();
                    // read viewModel.isInseminationValid()
                    viewModelInseminationValid = viewModel.isInseminationValid();
                    // read viewModel.isDischargeFromQuarantineValid()
                    viewModelDischargeFromQuarantineValid = viewModel.isDischargeFromQuarantineValid();
                    // read viewModel.isPerformInsemination()
                    viewModelPerformInsemination = viewModel.isPerformInsemination();
                    // read viewModel.isMatrixEvaluationValid()
                    viewModelMatrixEvaluationValid = viewModel.isMatrixEvaluationValid();
                    // read viewModel.isEarringApplicationValid()
                    viewModelEarringApplicationValid = viewModel.isEarringApplicationValid();
                    // read viewModel.isEarringValid()
                    viewModelEarringValid = viewModel.isEarringValid();
                    // read viewModel.isAbortionTreatmentValid()
                    viewModelAbortionTreatmentValid = viewModel.isAbortionTreatmentValid();
                    // read viewModel.isSanitaryDisposalValid()
                    viewModelSanitaryDisposalValid = viewModel.isSanitaryDisposalValid();
                    // read viewModel.isVaccinationValid()
                    viewModelVaccinationValid = viewModel.isVaccinationValid();
                    // read viewModel.isVermifugationValid()
                    viewModelVermifugationValid = viewModel.isVermifugationValid();
                    // read viewModel.isSurgicalInterventionValid()
                    viewModelSurgicalInterventionValid = viewModel.isSurgicalInterventionValid();
                }

                // These wrapper and enum locals stay null unless progressFormData is present.
                Boolean anyReproductiveProblem = null;
                Boolean performSecondAttempt = null;
                Boolean discardAnimal = null;
                Boolean pregnant = null;
                Boolean implantReceived = null;
                OvarianEvaluation ovarianEvaluation = null;
                ImplantRemovedType implantRemovedType = null;
                // A view model whose progressFormData is null still yields its validity flags. The
                // five form-data switches then fall back to false and the two radio names to null.
                if (viewModelProgressFormData != null) {
                    // read viewModel.progressFormData.anyReproductiveProblem
                    anyReproductiveProblem = viewModelProgressFormData.getAnyReproductiveProblem();
                    // read viewModel.progressFormData.performSecondAttempt
                    performSecondAttempt = viewModelProgressFormData.isPerformSecondAttempt();
                    // read viewModel.progressFormData.discardAnimal
                    discardAnimal = viewModelProgressFormData.isDiscardAnimal();
                    // read viewModel.progressFormData.pregnant
                    pregnant = viewModelProgressFormData.isPregnant();
                    // read viewModel.progressFormData.implantReceived
                    implantReceived = viewModelProgressFormData.isImplantReceived();
                    // read viewModel.progressFormData.ovarianEvaluation
                    ovarianEvaluation = viewModelProgressFormData.getOvarianEvaluation();
                    // read viewModel.progressFormData.implantRemovedType
                    implantRemovedType = viewModelProgressFormData.getImplantRemovedType();
                }
                // safeUnbox turns a null Boolean into false, so an unanswered form field shows as
                // unchecked instead of throwing on unboxing. For example, pregnant null gives
                // viewModelProgressFormDataPregnant false, and radioIsPregnant is set unchecked.
                viewModelProgressFormDataAnyReproductiveProblem = ViewDataBinding.safeUnbox(anyReproductiveProblem);
                viewModelProgressFormDataPerformSecondAttempt = ViewDataBinding.safeUnbox(performSecondAttempt);
                viewModelProgressFormDataDiscardAnimal = ViewDataBinding.safeUnbox(discardAnimal);
                viewModelProgressFormDataPregnant = ViewDataBinding.safeUnbox(pregnant);
                viewModelProgressFormDataImplantReceived = ViewDataBinding.safeUnbox(implantReceived);
                // The radio groups receive enum constant names as strings. A null enum gives a
                // null name, and how that is shown is left to AgroOvarianEvaluationRadio and
                // AgroImplantRemovedRadio.
                viewModelProgressFormDataOvarianEvaluationName = ovarianEvaluation != null ? ovarianEvaluation.name() : null;
                viewModelProgressFormDataImplantRemovedTypeName = implantRemovedType != null ? implantRemovedType.name() : null;
        }
        // Listeners go on only when bit 1 is set, which happens in the constructor and in
        // invalidateAll. setViewModel alone does not re-attach them and need not, because the
        // click handler reads mViewModel at click time. Example: flags 1 gives 1 & 2 = 0, so the
        // listeners are left as they are; flags 2 attaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelManagementFormButton.setOnClickListener(mCallback14);
            this.radioButtonRemoveManagement.setOnClickListener(mCallback13);
            this.saveManagementFormButton.setOnClickListener(mCallback15);
        }
        // Most views show is...Valid results from the view model. radioAnyReproductiveProblem,
        // radioDiscardAnimal, radioIsPregnant, radioPerformSecondAttempt and radioReceivedImplant
        // show form-data fields instead. This class only writes to these views and registers no
        // change listener on them, so a user's toggle is not sent back to the view model from
        // here.
        if ((dirtyFlags & 0x3L) != 0) {
                AgroSwitch.setChecked(this.radioAbortionTreatment, viewModelAbortionTreatmentValid);
                AgroSwitch.setChecked(this.radioAnyReproductiveProblem, viewModelProgressFormDataAnyReproductiveProblem);
                AgroSwitch.setChecked(this.radioBullEvaluation, viewModelBullEvaluationValid);
                AgroSwitch.setChecked(this.radioDiscardAnimal, viewModelProgressFormDataDiscardAnimal);
                AgroSwitch.setChecked(this.radioDischargeFromQuarantine, viewModelDischargeFromQuarantineValid);
                AgroSwitch.setChecked(this.radioEarringApplication, viewModelEarringApplicationValid);
                AgroSwitch.setChecked(this.radioEarringValid, viewModelEarringValid);
                AgroSwitch.setChecked(this.radioEctoparasiteControl, viewModelEctoparasiteControleValid);
                AgroImplantRemovedRadio.setImplantRemoved(this.radioImplantRemoved, viewModelProgressFormDataImplantRemovedTypeName);
                AgroSwitch.setChecked(this.radioInsemination, viewModelInseminationValid);
                AgroSwitch.setChecked(this.radioIsPregnant, viewModelProgressFormDataPregnant);
                AgroSwitch.setChecked(this.radioMatrixEvaluation, viewModelMatrixEvaluationValid);
                AgroSwitch.setChecked(this.radioMedication, viewModelMedicationValid);
                AgroSwitch.setChecked(this.radioMountStation, viewModelMountStationValid);
                AgroOvarianEvaluationRadio.setOvarianEvaluation(this.radioOvarianEvaluation, viewModelProgressFormDataOvarianEvaluationName);
                AgroSwitch.setChecked(this.radioPerformInsemination, viewModelPerformInsemination);
                AgroSwitch.setChecked(this.radioPerformSecondAttempt, viewModelProgressFormDataPerformSecondAttempt);
                AgroSwitch.setChecked(this.radioQuarantine, viewModelQuarantineValid);
                AgroSwitch.setChecked(this.radioReceivedImplant, viewModelProgressFormDataImplantReceived);
                AgroSwitch.setChecked(this.radioSanitaryDisposal, viewModelSanitaryDisposalValid);
                AgroSwitch.setChecked(this.radioSurgicalIntervention, viewModelSurgicalInterventionValid);
                AgroSwitch.setChecked(this.radioVaccination, viewModelVaccinationValid);
                AgroSwitch.setChecked(this.radioVermifugation, viewModelVermifugationValid);
                AgroSwitch.setChecked(this.radioWeaning, viewModelWeaningValid);
        }
    }

    // 1: remove management, 2: cancel, 3: save
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mViewModel is read when the click happens, so a view model set after the listeners were
        // attached is the one called. With no view model set, every click is ignored.
        ProgressFormViewModel viewModel = mViewModel;

        // Ids other than 1, 2 and 3 match no case and do nothing.
        switch(sourceId) {
            case 3: {
                if (viewModel != null) {
                    // save, removeManagement and cancel run on the thread that delivered the
                    // click, which for Android view clicks is the main thread.
                    viewModel.save();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.removeManagement();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.cancel();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered (the 0 passed to the parent constructor), so no change
     * is ever handled here. Within this class only setViewModel and invalidateAll mark the views
     * dirty, so a changed value inside the view model reaches the form only after one of those is
     * called.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
