/*
 * Fills a batch list row from a Batch. setBatch stores the value, sets dirty bit 0x1 and requests
 * a rebind; executeBindings then reads the name and the completion flag and writes the text, text
 * color, background and checkbox tint. invalidateAll sets bit 0x2 instead. Both bits fall inside
 * the 0x3 mask, so either one refreshes all four outputs together. mDirtyFlags is the only state
 * shared across calls, and each read or write after construction is synchronized on the binding.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class ItemBatchBindingImpl extends ItemBatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view ids are mapped, so mapBindings finds all three views by tag: slot 0 is the root
        // batchItem, slot 1 the checkbox and slot 2 the name.
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit. The constructor's invalidateAll then narrows it to 0x2, which still
     * passes the 0x3 test in executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemBatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.batchItem.setTag(null);
        this.batchName.setTag(null);
        this.checkboxBatch.setTag(null);
        setRootTag(root);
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
        // 13 is the id of the "batch" variable
        if (13 == variableId) {
            setBatch((br.eti.rav.data.model.db.Batch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBatch(@Nullable br.eti.rav.data.model.db.Batch Batch) {
        this.mBatch = Batch;
        synchronized(this) {
            // Bit 0x1 records that the batch changed; the OR keeps a 0x2 from invalidateAll that
            // is still pending.
            mDirtyFlags |= 0x1L;
        }
        // 13 is the same batch id that setVariable checks, so listeners on that property hear
        // about the change before the rebind runs.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setBatch that arrives while the views are
        // being written sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String batchName = null;
        br.eti.rav.data.model.db.Batch batch = mBatch;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesAppCompatResourcesGetDrawableBatchItemContextBatchItemBooleanTrueBatchItemBooleanFalse = null;
        int androidxAppcompatContentResResourcesAppCompatResourcesGetDrawableBatchItemContextBatchItemBooleanTrueBatchItemBooleanFalseAndroidColorColorPrimaryAndroidColorColorWhite = 0;
        int batchCheckboxBatchCheckboxBatchAndroidColorColorPrimaryBatchCheckboxBatchCheckboxBatchAndroidColorColorWhite = 0;
        boolean batchComplete = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null batch leaves the name null and complete false, so the row renders as not
                // complete with empty text.
                if (batch != null) {
                    // read batch.getName()
                    batchName = batch.getName();
                    // read batch.getComplete()
                    batchComplete = batch.getComplete();
                }
            // Bits 0x4 to 0x80 only record on the local copy which side of batchComplete was
            // taken; the view writes below depend on the 0x3 test alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(batchComplete) {
                        dirtyFlags |= 0x20L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                    }
            }


                    // card background depends on batch.getComplete()
                    androidxAppcompatContentResResourcesAppCompatResourcesGetDrawableBatchItemContextBatchItemBooleanTrueBatchItemBooleanFalse = androidx.appcompat.content.res.AppCompatResources.getDrawable(batchItem.getContext(), batchComplete ? R.drawable.shape_card_managed : R.drawable.shape_card);
            if((dirtyFlags & 0x3L) != 0) {
                if(!batchComplete) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                    }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                    }
            }


                    // Colors flip with completion. For example, complete false gives colorPrimary
                    // text and checkbox tint on shape_card, while complete true gives colorWhite
                    // on shape_card_managed.
                    androidxAppcompatContentResResourcesAppCompatResourcesGetDrawableBatchItemContextBatchItemBooleanTrueBatchItemBooleanFalseAndroidColorColorPrimaryAndroidColorColorWhite = ((!batchComplete) ? (getColorFromResource(this.batchName, R.color.colorPrimary)) : (getColorFromResource(this.batchName, R.color.colorWhite)));
                    batchCheckboxBatchCheckboxBatchAndroidColorColorPrimaryBatchCheckboxBatchCheckboxBatchAndroidColorColorWhite = ((!batchComplete) ? (getColorFromResource(checkboxBatch, R.color.colorPrimary)) : (getColorFromResource(checkboxBatch, R.color.colorWhite)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.batchItem, androidxAppcompatContentResResourcesAppCompatResourcesGetDrawableBatchItemContextBatchItemBooleanTrueBatchItemBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchName, batchName);
            this.batchName.setTextColor(androidxAppcompatContentResResourcesAppCompatResourcesGetDrawableBatchItemContextBatchItemBooleanTrueBatchItemBooleanFalseAndroidColorColorPrimaryAndroidColorColorWhite);
            // setImageTintList needs API 21, so the checkbox tint is skipped on older builds.
            if(getBuildSdkInt() >= 21) {

                this.checkboxBatch.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(batchCheckboxBatchCheckboxBatchAndroidColorColorPrimaryBatchCheckboxBatchCheckboxBatchAndroidColorColorWhite));
            }
        }
    }
}
