/*
 * Builds the binding for device_item_sensor. The constructor has mapBindings fill a 15-slot array
 * from the view tree, casts slots 1 to 14 into the fields of DeviceItemSensorBinding, keeps the
 * root CardView from slot 0, tags the root and invalidates. No variable is held and nothing is
 * computed from data, so executeBindings only clears the single dirty bit that invalidateAll set.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class DeviceItemSensorBindingImpl extends DeviceItemSensorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots run from deviceItemLayout at 1 to alertLevelSensorTv at 14, and the
        // constructor reads the same numbers.
        sViewsWithIds.put(R.id.deviceItemLayout, 1);
        sViewsWithIds.put(R.id.deviceNameTv, 2);
        sViewsWithIds.put(R.id.levelSensorLayout, 3);
        sViewsWithIds.put(R.id.tankImageView, 4);
        sViewsWithIds.put(R.id.guideFullTank, 5);
        sViewsWithIds.put(R.id.guideAlmostFullTank, 6);
        sViewsWithIds.put(R.id.guideHalfTank, 7);
        sViewsWithIds.put(R.id.guideEmptyTank, 8);
        sViewsWithIds.put(R.id.currentLevelIndicatorLayout, 9);
        sViewsWithIds.put(R.id.currentLevelSensorTv, 10);
        sViewsWithIds.put(R.id.alertLevelIndicatorLayout, 11);
        sViewsWithIds.put(R.id.alertIndicatorSensorTv, 12);
        sViewsWithIds.put(R.id.maxCapacityLevelSensorTv, 13);
        sViewsWithIds.put(R.id.alertLevelSensorTv, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceItemSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot, 14. Slot 0 is for the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DeviceItemSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the DeviceItemSensorBinding constructor: slot 12
        // (alertIndicatorSensorTv) comes first, then 11, 14, 9 and so on. The Guidelines go 6, 8,
        // 5, 7 to match guideAlmostFullTank, guideEmptyTank, guideFullTank and guideHalfTank.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the binding starts with a pending pass, and hasPendingBindings is true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for everything being due.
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
        // No variables exist: true is returned for any id, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is zeroed under the lock that hasPendingBindings also takes.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
