/*
 * Binds a Procedure to a row whose title text view shows the procedure name. setProcedure stores
 * the value, sets dirty bit 0x1, notifies listeners and requests a rebind. executeBindings then
 * takes and clears the bits under the object lock and writes the name, or null when no procedure
 * is set, into titleText. No id map is given, so mapBindings fills both slots of the bindings
 * array without one.
 */
package br.eti.rav.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemProcedureBindingImpl extends ItemProcedureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProcedureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProcedureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces the first pass: bit 0x2 makes the 0x3 mask test true before any procedure has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged in setProcedure, so the two must change
        // together.
        if (75 == variableId) {
            setProcedure((br.eti.rav.data.model.db.Procedure) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProcedure(@Nullable br.eti.rav.data.model.db.Procedure Procedure) {
        this.mProcedure = Procedure;
        synchronized(this) {
            // OR keeps any pending full-rebind bit, so a pass that is already due still writes
            // everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the count passed to super is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.eti.rav.data.model.db.Procedure procedure = mProcedure;
        java.lang.String procedureNameJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (procedure != null) {
                    // read procedure.name
                    procedureNameJavaLangString = procedure.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text adapter also receives a null name, for example after setProcedure(null).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, procedureNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): procedure
        flag 1 (0x2L): null
    flag mapping end*/
}
