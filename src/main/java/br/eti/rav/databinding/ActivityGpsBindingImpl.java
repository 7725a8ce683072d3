/*
 * Fills the activity_gps binding from a view tree whose root is a FrameLayout and takes a
 * GpsViewModel as its one variable. The constructor maps nine slots and passes slots 1 to 8 to the
 * superclass in its alphabetical parameter order, which differs from slot order. setVariable
 * routes id 103 to setViewModel, which only stores the reference. executeBindings writes no views;
 * it takes and clears mDirtyFlags, so pending state ends after each rebind.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class ActivityGpsBindingImpl extends ActivityGpsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The map fixes each view's slot, for example fullscreen_map at 1 and btnContinue at 8;
        // slot 0 is the root and has no entry.
        sViewsWithIds.put(R.id.fullscreen_map, 1);
        sViewsWithIds.put(R.id.btnSpeed, 2);
        sViewsWithIds.put(R.id.btnSignal, 3);
        sViewsWithIds.put(R.id.imgSignals, 4);
        sViewsWithIds.put(R.id.btn3d2d, 5);
        sViewsWithIds.put(R.id.btnA, 6);
        sViewsWithIds.put(R.id.btnB, 7);
        sViewsWithIds.put(R.id.btnContinue, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn3d2d is the first argument but slot 5, and fullscreenMap is slot 1 but the seventh
        // argument; a cast's index must match sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (br.eti.rav.ui.gps.GpsView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set; no code here sets the viewModel bit 0x1.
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
        // Any id other than 103 returns false so the caller sees the variable was not taken; a
        // non-GpsViewModel value for 103 fails the cast.
        if (103 == variableId) {
            setViewModel((br.eti.rav.ui.gps.GpsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable br.eti.rav.ui.gps.GpsViewModel ViewModel) {
        // No dirty bit and no rebind request follow this assignment, so views are not refreshed.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock together, so a flag set by another
            // thread is either in the snapshot or kept for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
