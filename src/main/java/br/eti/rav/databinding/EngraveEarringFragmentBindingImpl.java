/*
 * Wires the engrave-earring screen's views into the parent binding. A static table maps view ids
 * to slots 1 to 17, mapBindings fills an 18-slot array from the root view, and the private
 * constructor passes those slots to the superclass in its parameter order. The layout has no bound
 * variables, so setVariable stores nothing and executeBindings only clears the dirty flag. The
 * flag starts with every bit set, invalidateAll sets it to its single bit, and it reads as pending
 * until a rebind clears it.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.agrolite.R;

public class EngraveEarringFragmentBindingImpl extends EngraveEarringFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view's index in the bindings array. Index 0 is the root
        // ConstraintLayout, so the 18 passed to mapBindings covers indices 0 through 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.engraveEarringLayout, 1);
        sViewsWithIds.put(br.eti.rav.R.id.engraveEarringTitle, 2);
        sViewsWithIds.put(br.eti.rav.R.id.inputFieldEngraveEarring, 3);
        sViewsWithIds.put(R.id.inputFieldEngraveEarringEditTextAlert, 4);
        sViewsWithIds.put(R.id.engraveEarringIcon, 5);
        sViewsWithIds.put(R.id.engraveEarringFirstLabelIcon, 6);
        sViewsWithIds.put(R.id.engraveEarringLabelIcon, 7);
        sViewsWithIds.put(R.id.engraveEarringLabelNewEarringSuccess, 8);
        sViewsWithIds.put(R.id.buttonsLayout, 9);
        sViewsWithIds.put(R.id.cancelButton, 10);
        sViewsWithIds.put(R.id.engraveEarringButton, 11);
        sViewsWithIds.put(R.id.withoutBluetoothDeviceButtonsLayout, 12);
        sViewsWithIds.put(R.id.withoutBluetoothDeviceCancelButton, 13);
        sViewsWithIds.put(R.id.withoutBluetoothDeviceConnectButton, 14);
        sViewsWithIds.put(R.id.successButtonsLayout, 15);
        sViewsWithIds.put(R.id.engraveAgainButton, 16);
        sViewsWithIds.put(R.id.closeButton, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EngraveEarringFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EngraveEarringFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the index order. For example,
        // the first view passed is slot 9 (buttonsLayout) and the last is slot 14.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once it is mapped. setRootTag then attaches this binding to
        // root so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag and schedules a rebind, so the first pass still runs executeBindings
        // even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag (mapped to null in the table below). Assigning it, rather
                // than OR-ing it in, replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the field starts at all
            // ones and invalidateAll leaves one bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no bindable variables, nothing is stored, and the method reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view receives a value in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
