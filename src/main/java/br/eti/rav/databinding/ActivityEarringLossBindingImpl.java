/*
 * Fills the activity_earring_loss binding from the inflated view tree and accepts a view model
 * through setVariable or setViewModel. The constructor maps five slots, hands slots 1 to 4 to the
 * superclass in the order its parameters need and tags the root with this binding. No view is
 * written from the view model: executeBindings only snapshots and clears mDirtyFlags, so a rebind
 * leaves every view as inflated.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class ActivityEarringLossBindingImpl extends ActivityEarringLossBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.buttonNewEarringLayout, 2);
        sViewsWithIds.put(R.id.earringRecyclerView, 3);
        // Slot 0 has no id entry; it is taken below as the root LinearLayout.
        sViewsWithIds.put(R.id.saveButtonLinearLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEarringLossBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEarringLossBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds, so toolbar is slot 1 even though it is the last
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set here; the viewModel bit 0x1 is never set anywhere in
                // this class.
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
        // 103 is the id this class accepts for the view model; any other id returns false, and a
        // wrong type for 103 fails the cast with ClassCastException.
        if (103 == variableId) {
            setViewModel((br.eti.rav.ui.earring_loss.EarringLossViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable br.eti.rav.ui.earring_loss.EarringLossViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the layout
        // is not refreshed by this call.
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
            // Copying and zeroing the flags inside the lock makes hasPendingBindings report false
            // once this runs.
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
