/*
 * Concrete binding for activity_detail_item_machine that shows the name string in one text view
 * and the number string in another. The constructor maps six views, clears their lookup tags and
 * sets the full-rebind bit, so the first pass writes both texts. setName and setNumber each mark
 * their own dirty bit, notify listeners and request a rebind. executeBindings takes and clears the
 * bits under the lock. It updates only the text view whose input changed, or both on a full
 * rebind.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class ActivityDetailItemMachineBindingImpl extends ActivityDetailItemMachineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image and the two LinearLayouts are found by id at slots 3 to 5; the card root and
        // the two text views at slots 0 to 2 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.machineImage, 3);
        sViewsWithIds.put(R.id.machineName, 4);
        sViewsWithIds.put(R.id.machineNumber, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // dirty flags: 0x1 = number, 0x2 = name, 0x4 = full rebind
    private long mDirtyFlags = -1L;

    /**
     * 6 slots: card 0, name text 1, number text 2, image 3, name row 4, number row 5.
     */
    public ActivityDetailItemMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDetailItemMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Tags are cleared once mapping is done, leaving the views' tag slots free.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The full-rebind bit 0x4 makes executeBindings write both texts on the first pass.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x4, which already selects both branches of
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads under the lock shared with the setters and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 62 and 65 go to setName and setNumber; any other id returns false, and a non-String
     * value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids from the generated BR class
        boolean variableSet = true;
        if (62 == variableId) {
            setName((String) variable);
        }
        else if (65 == variableId) {
            setNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2 under the lock before requesting a rebind, so the pending pass sees the new
     * name.
     */
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Marks bit 0x1 and notifies property 65; a null number later clears the second text view.
     */
    public void setNumber(@Nullable String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags atomically; a setter running at the same time keeps its bit
     * for the following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String number = mNumber;
        java.lang.String name = mName;

        // 0x6 selects name (0x2) or full rebind (0x4). After setName alone, 0x2 & 0x6 = 0x2, so
        // the first text view gets the name.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        // 0x5 selects number (0x1) or full rebind (0x4). After setName alone, 0x2 & 0x5 = 0, so
        // the number view is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, number);
        }
    }
}
