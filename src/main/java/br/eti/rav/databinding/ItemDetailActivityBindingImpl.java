/*
 * Binds an ActivityDetailSubItem into the detail row. Its name and description fill two text
 * views, and its expanded flag picks the see-more arrow drawable and label. Changes are tracked as
 * bits in mDirtyFlags: setSubitem sets 0x1, and construction and invalidateAll set 0x2.
 * executeBindings takes and clears the flags under the object lock, reads the sub item once, then
 * applies all four view updates together. A null sub item binds as collapsed, with null texts.
 */
package br.eti.rav.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.data.model.common.ActivityDetailSubItem;

public class ItemDetailActivityBindingImpl extends ItemDetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seeMoreLayout, 5);
        sViewsWithIds.put(R.id.quickAccessText, 6);
        // Six views are found by id in slots 5 to 10. Slots 0 to 4 hold the root and the four
        // views with bound expressions, as the casts in the private constructor show.
        sViewsWithIds.put(R.id.iatfAnimalStatesLayout, 7);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.iatfAnimalStatesRecyclerView, 8);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.itemsContainerLinearLayout, 9);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.labelProcedureDescription, 10);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ItemDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: one for each of the ten views passed to the constructor, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GridLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (LinearLayoutCompat) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.labelProcedureName.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.seeMoreImg.setTag(null);
        this.seeMoreText.setTag(null);
        // Clears the tags on the root and the four bound views once they are mapped. setRootTag
        // then ties this binding to the root so bind() can retrieve it.
        this.subItemDescText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass runs with a null sub item unless setSubitem is
        // called first, which makes the flags 0x3.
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
        // 88: id of the "subitem" variable
        if (88 == variableId) {
            setSubitem((ActivityDetailSubItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubitem(@Nullable ActivityDetailSubItem Subitem) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // sees the new value.
        this.mSubitem = Subitem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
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
            // Taking and zeroing the flags in one locked step means a setSubitem that arrives
            // mid-pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityDetailSubItem Subitem = mSubitem;
        // Defaults used when the sub item is null: collapsed, with null name and description.
        boolean SubitemExpanded = false;
        java.lang.String LabelProcedureNameAndroidTextName = null;
        java.lang.String SubItemDescTextAndroidTextDescription = null;
        Drawable SeeMoreImgDrawable = null;
        java.lang.String SeeMoreTextString = null;

        // 0x3 means the sub item changed (0x1) or a full invalidation happened (0x2). Either one
        // recomputes every derived value.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Subitem != null) {
                    // read Subitem.expanded
                    SubitemExpanded = Subitem.getExpanded();
                    // read Subitem.description
                    SubItemDescTextAndroidTextDescription = Subitem.getDescription();
                    // read Subitem.name
                    LabelProcedureNameAndroidTextName = Subitem.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(SubitemExpanded) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // arrow up when expanded, down otherwise
                SeeMoreImgDrawable = AppCompatResources.getDrawable(seeMoreImg.getContext(), SubitemExpanded ? R.drawable.ic_baseline_keyboard_arrow_up_24 : R.drawable.ic_baseline_keyboard_arrow_down_24);

                // Worked case: a sub item with expanded false yields the down arrow and the
                // see_more string; with true, it yields the up arrow and see_more_hide. A null sub
                // item takes the false branch.
                SeeMoreTextString = SubitemExpanded ? seeMoreText.getResources().getString(R.string.see_more_hide) : seeMoreText.getResources().getString(R.string.see_more);
        }
        // All four updates share one mask, so a pass driven by either bit rewrites name, arrow,
        // label and description together, even when only one of them changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelProcedureName, LabelProcedureNameAndroidTextName);
            ImageViewBindingAdapter.setImageDrawable(this.seeMoreImg, SeeMoreImgDrawable);
            TextViewBindingAdapter.setText(this.seeMoreText, SeeMoreTextString);
            TextViewBindingAdapter.setText(this.subItemDescText, SubItemDescTextAndroidTextDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subitem
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): Subitem not expanded
        flag 3 (0x8L), flag 5 (0x20L): Subitem expanded
    flag mapping end*/
}
