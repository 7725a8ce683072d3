/*
 * Maps the views of one layout to typed fields and holds a view model reference, but binds no
 * expressions to those views. The public constructor walks the view tree with mapBindings into a
 * 64-slot array, using sViewsWithIds to place each view by id. The private constructor then casts
 * each slot and passes it to the superclass, and schedules the first binding pass. Pending work is
 * tracked in one long of dirty bits, guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public class AddAnimalInformationAlertBindingImpl extends AddAnimalInformationAlertBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array: slots 1 to 63 are listed here, and slot
     * 0 has no entry because it is kept for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers put here are the same ones the private constructor reads back. If a
        // slot changes here but not there, the superclass gets the wrong view, or the cast throws
        // a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.earring_title, 1);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.earring, 2);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.weightLayout, 3);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.inputFieldWeightTitleAlert, 4);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.inputFieldWeightEditTextAlert, 5);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.getWeightButton, 6);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.vaccinationValidLinearLayout, 7);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.vaccinationValidCheckRadioButtonYes, 8);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.vaccinationValidCheckRadioButtonNo, 9);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.inseminationValidLinearLayout, 10);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.inseminationValidCheckRadioButtonYes, 11);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.inseminationValidCheckRadioButtonNo, 12);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.vermifugacaoValidLinearLayout, 13);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.vermifugacaoValidCheckRadioButtonYes, 14);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.vermifugacaoValidCheckRadioButtonNo, 15);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.medicacaoValidLinearLayout, 16);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.medicacaoValidCheckRadioButtonYes, 17);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.medicacaoValidCheckRadioButtonNo, 18);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.controleEctoparasitaValidLinearLayout, 19);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.controleEctoparasitaValidCheckRadioButtonYes, 20);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.controleEctoparasitaValidCheckRadioButtonNo, 21);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.intervencaoCirurgicaValidLinearLayout, 22);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.intervencaoCirurgicaValidCheckRadioButtonYes, 23);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.intervencaoCirurgicaValidCheckRadioButtonNo, 24);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.quarentenaValidLinearLayout, 25);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.quarentenaValidCheckRadioButtonYes, 26);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.quarentenaValidCheckRadioButtonNo, 27);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.descarteSanitarioValidLinearLayout, 28);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.descarteSanitarioValidCheckRadioButtonYes, 29);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.descarteSanitarioValidCheckRadioButtonNo, 30);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.altaQuarentenaValidLinearLayout, 31);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.altaQuarentenaValidCheckRadioButtonYes, 32);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.altaQuarentenaValidCheckRadioButtonNo, 33);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.estacaoMontaValidLinearLayout, 34);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.estacaoMontaValidCheckRadioButtonYes, 35);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.estacaoMontaValidCheckRadioButtonNo, 36);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.desmameValidLinearLayout, 37);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.desmameValidCheckRadioButtonYes, 38);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.desmameValidCheckRadioButtonNo, 39);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.tratamentoAbortoValidLinearLayout, 40);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.tratamentoAbortoValidCheckRadioButtonYes, 41);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.tratamentoAbortoValidCheckRadioButtonNo, 42);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.earringCheckLinearLayout, 43);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.earringCheckRadioButtonYes, 44);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.earringCheckRadioButtonNo, 45);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.earringApplicationLinearLayout, 46);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.earringApplicationRadioButtonYes, 47);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.earringApplicationRadioButtonNo, 48);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.ableToReproduceLinearLayout, 49);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.ableToReproduceCheckBox, 50);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.avaliacaoTouroLinearLayout, 51);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.avaliacaoTouroCheckBox, 52);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.eccTitleAlert, 53);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.spinner, 54);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.layoutPregnantVerification, 55);
        sViewsWithIds.put(R.id.labelPregnantTextView, 56);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.switchPregnant, 57);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.constraintSwitch, 58);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.switchPregnantTime, 59);
        sViewsWithIds.put(R.id.switchDayText, 60);
        sViewsWithIds.put(R.id.switchMonthText, 61);
        sViewsWithIds.put(R.id.inputFieldPregnantTitleAlert, 62);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.inputFieldPregnantEditTextAlert, 63);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Builds the bindings array and hands it to the private constructor. The size 64 is the 63
     * mapped ids plus root slot 0.
     */
    public AddAnimalInformationAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private AddAnimalInformationAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first is slot 50 and the second slot 49. The 0 is the count of observable
        // local fields, so no field change ever reaches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[53]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[63]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Spinner) bindings[54]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (androidx.appcompat.widget.SwitchCompat) bindings[57]
            , (androidx.appcompat.widget.SwitchCompat) bindings[59]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        // The root layout comes from slot 0, which mapBindings fills with the view passed in as
        // root.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Resets the root view's plain tag to null once mapBindings has read the tree.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so that DataBindingUtil.getBinding(root) returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass. From here hasPendingBindings
        // reports true until executeBindings has run.
        invalidateAll();
    }

    /**
     * Overwrites the dirty bits with exactly 0x2 instead of OR-ing, so any earlier bits are
     * dropped. The field's initial value of -1L lasts only until this call in the constructor. No
     * method in this class ever sets bit 0x1. The assignment is under the same lock that
     * hasPendingBindings and executeBindings use, and requestRebind is called after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is still due. For example, right after construction the flags
     * are 0x2 and this returns true; after executeBindings they are 0 and it returns false. No
     * included bindings exist, so no child state is checked.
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
     * Handles only variable id 103 and returns false for any other id, leaving it unset. A
     * non-null value of another type makes the cast throw a ClassCastException. Null passes the
     * cast and replaces the stored model with null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the id of the viewModel variable
        if (103 == variableId) {
            setViewModel((br.eti.rav.ui.activities.management.progress.ManagementProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and calls no requestRebind, and
     * executeBindings reads nothing from mViewModel, so a new value changes no view.
     */
    @Override
    public void setViewModel(@Nullable br.eti.rav.ui.activities.management.progress.ManagementProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always returns false, since with zero local fields no observable is registered that could
     * report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the whole pass is clearing the dirty bits to 0 under the
     * lock. That is the step that turns hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
