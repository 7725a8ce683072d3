/*
 * Locates the views of a device item card, holding no variables and computing nothing from data.
 * sViewsWithIds gives 31 ids the slots 1 to 31 in the array that mapBindings fills. The
 * constructor casts each slot, hands the views to DeviceItemPortalBinding, keeps the CardView in
 * slot 0, tags the root and calls invalidateAll. The executeBindings pass that follows only clears
 * the single dirty bit.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class DeviceItemPortalBindingImpl extends DeviceItemPortalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deviceItemLayout, 1);
        sViewsWithIds.put(R.id.deviceIconImage, 2);
        sViewsWithIds.put(R.id.deviceNameTv, 3);
        sViewsWithIds.put(R.id.alertTagImage, 4);
        sViewsWithIds.put(R.id.portalExpandLayout, 5);
        sViewsWithIds.put(R.id.guideline00, 6);
        sViewsWithIds.put(R.id.guideline01, 7);
        sViewsWithIds.put(R.id.guideline02, 8);
        sViewsWithIds.put(R.id.guideline03, 9);
        sViewsWithIds.put(R.id.guideline04, 10);
        sViewsWithIds.put(R.id.guideline05, 11);
        sViewsWithIds.put(R.id.guideline06, 12);
        sViewsWithIds.put(R.id.guideline07, 13);
        sViewsWithIds.put(R.id.guideline08, 14);
        sViewsWithIds.put(R.id.guideline09, 15);
        sViewsWithIds.put(R.id.guideline10, 16);
        sViewsWithIds.put(R.id.conferenceDateTv, 17);
        sViewsWithIds.put(R.id.conferenceCounterTv, 18);
        sViewsWithIds.put(R.id.progressBarMarker, 19);
        sViewsWithIds.put(R.id.imageView3, 20);
        sViewsWithIds.put(R.id.progressConfereceBar, 21);
        sViewsWithIds.put(R.id.divider3, 22);
        sViewsWithIds.put(R.id.imageView5, 23);
        sViewsWithIds.put(R.id.textView2, 24);
        sViewsWithIds.put(R.id.textView3, 25);
        sViewsWithIds.put(R.id.imageView7, 26);
        sViewsWithIds.put(R.id.textView4, 27);
        sViewsWithIds.put(R.id.divider4, 28);
        sViewsWithIds.put(R.id.portalsRecyclerView, 29);
        sViewsWithIds.put(R.id.refreshBtn, 30);
        sViewsWithIds.put(R.id.textView14, 31);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceItemPortalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 entries: slot 0 for the root card plus slots 1 to 31 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DeviceItemPortalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. For example, slot 4 (alertTagImage) comes first and
        // slot 18 (conferenceCounterTv) second. Each cast must match the view's type in the
        // layout, or construction throws ClassCastException. Slots 22 and 28 are passed as plain
        // View, and the Guideline slots 6 to 16 go in ascending order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root card is the only view kept here. It has no id entry and sits in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind of that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings take, so the
        // answer agrees with them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held: the id and value are ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in the constructor, so no observed field can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, zeroing the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
