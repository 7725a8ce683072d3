/*
 * Binds one expandable batch row. A batch object and a total-animals string, held in fields, are
 * pushed into a card's two text views and an arrow image. Each setter stores its value, sets its
 * own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. Bit 0x1 tracks the total,
 * 0x2 the batch and 0x4 a full refresh, so invalidateAll makes both view groups update.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public class ItemExpandBatchBindingImpl extends ItemExpandBatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views, so mapBindings finds all four views
        // by their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemExpandBatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array. The private constructor casts slot 0 to the card,
        // slot 2 to the name text, slot 3 to the arrow image and slot 1 to the total text, in the
        // order the base constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExpandBatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, now that the views are captured in
        // fields.
        this.batchItem.setTag(null);
        this.batchName.setTag(null);
        this.groupIndicator.setTag(null);
        this.totalAnimalsLabel.setTag(null);
        setRootTag(root);
        // Marks the whole row dirty so the first bind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh already covers the per-variable
                // bits.
                mDirtyFlags = 0x4L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves the binding untouched. A value of the wrong type throws
        // ClassCastException at the cast.
        if (95 == variableId) {
            setTotalAnimals((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setBatch((br.eti.rav.data.model.db.Batch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTotalAnimals(@Nullable java.lang.String TotalAnimals) {
        this.mTotalAnimals = TotalAnimals;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setBatch(@Nullable br.eti.rav.data.model.db.Batch Batch) {
        this.mBatch = Batch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A setter that runs while the views are being
        // written then sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalAnimals = mTotalAnimals;
        br.eti.rav.data.model.db.Batch batch = mBatch;
        boolean batchExpanded = false;
        android.graphics.drawable.Drawable batchArrow = null;
        java.lang.String batchBatchName = null;

        // Mask 0x6 means the batch changed or a full refresh was asked for. With a null batch the
        // name stays null and expanded stays false, so the arrow gets the down icon.
        if ((dirtyFlags & 0x6L) != 0) {



                if (batch != null) {
                    // read batch.name
                    batchBatchName = batch.getName();
                    // read batch.expanded
                    batchExpanded = batch.getExpanded();
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if(batchExpanded) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read "Lote: " + batch.name
                    batchBatchName = ("Lote: ") + (batchBatchName);
                // Expanded shows the up arrow and collapsed the down arrow, loaded with the arrow
                // view's own context. The prefix was added just above even when the name is null;
                // Java string concatenation then gives "Lote: null".
                if (batchExpanded) {
                    batchArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(groupIndicator.getContext(), R.drawable.ic_baseline_keyboard_arrow_up_24);
                }
                else {
                    batchArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(groupIndicator.getContext(), R.drawable.ic_baseline_keyboard_arrow_down_24);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchName, batchBatchName);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.groupIndicator, batchArrow);
        }
        // Mask 0x5 means the total changed or a full refresh. Example: after setTotalAnimals("12")
        // alone the flags are 0x1, and 0x1 & 0x6 is 0, so the name and arrow are skipped and only
        // this label gets "12".
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAnimalsLabel, totalAnimals);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field callbacks
        // never request a rebind.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
