/*
 * Maps the views of the agro_ovaria_evaluation_radio layout into a 5-slot array and passes the
 * four radio buttons to the superclass constructor. There are no variables or expressions, so a
 * binding pass only clears the dirty bits. Those bits are read and written under the instance
 * lock.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.agrolite.R;

public class AgroOvariaEvaluationRadioBindingImpl extends AgroOvariaEvaluationRadioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 follow the order big, medium, small, then the button the superclass names
        // Cl. Slot 0 is the root.
        sViewsWithIds.put(R.id.radioButtonBigFol, 1);
        sViewsWithIds.put(R.id.radioButtonMediumFol, 2);
        sViewsWithIds.put(R.id.radioButtonSmallFol, 3);
        sViewsWithIds.put(R.id.radioButtonCl, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AgroOvariaEvaluationRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AgroOvariaEvaluationRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants BigFol, Cl, MediumFol, SmallFol, so the slots are read as 1, 4, 2,
        // 3 and not in table order. Swapping two slots would put the wrong button in a field
        // without any error, because every slot holds a RadioButton.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x1. After the constructor's call, hasPendingBindings is
                // true until executeBindings resets the bits to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and any value, returning true and storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits under the lock is the only work a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
