/*
 * Concrete binding for activity_detail_item that keeps the title text in step with the detail
 * item. The constructor maps the view tree into an 11-slot array, hands the views to the
 * superclass and calls invalidateAll, so the first executeBindings pass always writes the title.
 * setDetailItem records its change as a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and touches titleText only when the detail-item
 * bit or the full-rebind bit is set. Of the four variables, only the detail item feeds a view
 * here.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;
import br.eti.rav.data.model.common.ActivityDetailItem;
import br.eti.rav.data.model.enums.SystemColors;
import br.eti.rav.ui.activities.ActivitiesConstants;
import br.eti.rav.ui.activities.management.detail.ActivityDetailViewModel;

public class ActivityDetailItemBindingImpl extends ActivityDetailItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 (the root and
        // titleText) are not in this map; mapBindings finds them through their binding tags, which
        // the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.showMoreButton, 2);
        sViewsWithIds.put(R.id.guideline6, 3);
        sViewsWithIds.put(R.id.recyclerViewDetailItem, 4);
        sViewsWithIds.put(R.id.descriptionDetailItem, 5);
        sViewsWithIds.put(R.id.audioDetailItem, 6);
        sViewsWithIds.put(R.id.playButtonView, 7);
        sViewsWithIds.put(R.id.playButtonItem, 8);
        sViewsWithIds.put(R.id.audioSizeText, 9);
        sViewsWithIds.put(R.id.progressBarAudioItem, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x8 = detailItem, 0x10 = full rebind
    private long mDirtyFlags = -1L;

    /**
     * 11 is the size of the bindings array: the root at 0, titleText at 1 and the nine views with
     * ids at 2 to 10.
     */
    public ActivityDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or it throws ClassCastException here.
     */
    private ActivityDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (com.google.android.material.progressindicator.ProgressIndicator) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used for lookup, leaving the views' tag slots free.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Records this binding on the root view, so a later bind on that view finds it.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds the title even if no variable is ever
        // set.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them, since 0x10 alone already makes
     * executeBindings take every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; it reads under the same lock that setDetailItem and
     * executeBindings use.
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
     * Returns false for an unknown id so the caller can tell the variable does not belong to this
     * layout; a value of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids from the generated BR class
        boolean variableSet = true;
        if (2 == variableId) {
            setActivityConstants((ActivitiesConstants) variable);
        }
        else if (22 == variableId) {
            setColors((SystemColors) variable);
        }
        else if (103 == variableId) {
            setViewModel((ActivityDetailViewModel) variable);
        }
        else if (29 == variableId) {
            setDetailItem((ActivityDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value for the getter only; it sets no dirty bit and requests no rebind, and
     * executeBindings never reads it. setColors and setViewModel below work the same way.
     */
    public void setActivityConstants(@Nullable ActivitiesConstants ActivityConstants) {
        this.mActivityConstants = ActivityConstants;
    }
    public void setColors(@Nullable SystemColors Colors) {
        this.mColors = Colors;
    }
    public void setViewModel(@Nullable ActivityDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Stores the item and marks bit 0x8 under the lock, so the bit cannot be lost while
     * executeBindings is clearing flags. It then notifies listeners of property 29 and schedules a
     * rebind.
     */
    public void setDetailItem(@Nullable ActivityDetailItem DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so there is never a change to
     * report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter that runs during the pass keeps its
     * bit for the next pass instead of having it wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailItemTitle = null;
        br.eti.rav.data.model.common.ActivityDetailItem detailItem = mDetailItem;

        // 0x18 means detail item (0x8) or full rebind (0x10). After setDetailItem alone, 0x8 &
        // 0x18 = 0x8, so the title is read; with flags 0, nothing happens.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null item leaves detailItemTitle null, so titleText is cleared instead of the
                // call failing.
                if (detailItem != null) {
                    detailItemTitle = detailItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Sets the text through the data-binding TextView adapter, which skips the update when
            // the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailItemTitle);
        }
    }
}
