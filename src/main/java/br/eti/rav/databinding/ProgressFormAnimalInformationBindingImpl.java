/*
 * Shows one label-and-value pair from the bound AnimalInfo in two text views. setInfo stores the
 * value and sets dirty bit 0x1, while invalidateAll sets 0x2, and both request a rebind.
 * executeBindings copies and clears the bits under the object's lock. When either bit is set, it
 * reads both strings and writes them in one pass.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressFormAnimalInformationBindingImpl extends ProgressFormAnimalInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id, so all three slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ProgressFormAnimalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, and slots 1 and 2 are the label and value text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProgressFormAnimalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both texts are set even if setInfo is never called.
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
        // Must equal the id passed to notifyPropertyChanged in setInfo; any other id returns
        // false.
        if (47 == variableId) {
            setInfo((br.eti.rav.ui.activities.management.progress.form.AnimalInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable br.eti.rav.ui.activities.management.progress.form.AnimalInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is stored and the bit set before notifying, so a listener reacting to the
        // change sees the new value through getInfo.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are copied and zeroed under the lock, a setInfo that lands during
            // the pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        br.eti.rav.ui.activities.management.progress.form.AnimalInfo info = mInfo;
        java.lang.String infoLabel = null;
        java.lang.String infoValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves both strings null, and null is then passed to setText for
                // each view.
                if (info != null) {
                    // read info.label
                    infoLabel = info.getLabel();
                    // read info.value
                    infoValue = info.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoLabel);
            // The label goes to the first text view and the value to the second, in the same pass,
            // so the two always come from the same AnimalInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
