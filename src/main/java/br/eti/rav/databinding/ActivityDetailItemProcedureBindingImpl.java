/*
 * Binds a sub-item model and a flag saying whether several procedures are shown onto a card that
 * lists procedure items. Of the four setters, only setSubitem and setContainsSeveralProcedures set
 * dirty bits and request a rebind. The other two only store their values, and executeBindings
 * reads neither. executeBindings takes the flags under the lock and derives text, drawables and
 * visibilities, then applies the subitem group and the containsSeveralProcedures group separately.
 * The description visibility check depends on a branch bit set earlier in the same pass, so the
 * order of the derivation blocks matters.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

@SuppressWarnings("unchecked")
public class ActivityDetailItemProcedureBindingImpl extends ActivityDetailItemProcedureBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids fill slots 9 to 12 of the 13-slot array; two of them are looked up in the
     * br.eti.rav.agrolite R class rather than br.eti.rav.R.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.seeMoreLayout, 9);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.itemsContainerLinearLayout, 10);
        sViewsWithIds.put(R.id.titleRecycler, 11);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.recyclerItems, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ActivityDetailItemProcedureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDetailItemProcedureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Only views reached through slots 0 to 8 have their tags cleared; the id-mapped slots 9
        // to 12 are passed to the base class as found.
        this.labelProcedureName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.procedureSidebar.setTag(null);
        this.seeMoreImg.setTag(null);
        this.seeMoreText.setTag(null);
        this.subDescText.setTag(null);
        this.subItemDescText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in both the 0x11 and 0x14 masks, so after construction the first pass
                // sets every bound view.
                mDirtyFlags = 0x10L;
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
        // Each handled id routes to its setter and returns true. Unknown ids return false, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (88 == variableId) {
            setSubitem((br.eti.rav.data.model.common.ActivityDetailSubItem) variable);
        }
        else if (52 == variableId) {
            setIsManagementProgressActivity((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setContainsSeveralProcedures((java.lang.Boolean) variable);
        }
        else if (75 == variableId) {
            setProcedure((br.eti.rav.data.model.db.Procedure) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubitem(@Nullable br.eti.rav.data.model.common.ActivityDetailSubItem Subitem) {
        this.mSubitem = Subitem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setIsManagementProgressActivity(@Nullable java.lang.Boolean IsManagementProgressActivity) {
        // Stores the value only: no dirty bit, no notifyPropertyChanged and no rebind, so no view
        // changes when it is set.
        this.mIsManagementProgressActivity = IsManagementProgressActivity;
    }
    public void setContainsSeveralProcedures(@Nullable java.lang.Boolean ContainsSeveralProcedures) {
        this.mContainsSeveralProcedures = ContainsSeveralProcedures;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setProcedure(@Nullable br.eti.rav.data.model.db.Procedure Procedure) {
        // Like the flag setter above, this only stores the procedure; executeBindings never reads
        // mProcedure.
        this.mProcedure = Procedure;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under one lock, so a setter running after this point
        // raises a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.eti.rav.data.model.common.ActivityDetailSubItem subitem = mSubitem;
        java.lang.Boolean containsSeveralProcedures = mContainsSeveralProcedures;
        java.lang.String subitemDescription = null;
        android.graphics.drawable.Drawable seeMoreImgAndroidDrawableDrawableRIdIcBaselineKeyboardArrowDown24SeeMoreImgAndroidDrawableDrawableRIdIcBaselineKeyboardArrowUp24 = null;
        int containsSeveralProceduresViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableDrawableRIdRoundedRectangleMboundView1AndroidDrawableDrawableRIdRipple_rounded_rectangle = null;
        int subitemSubItemDescriptionViewVISIBLEViewGONE = 0;
        int subitemExpandedSubItemDescriptionViewVISIBLEViewGONE = 0;
        java.lang.String subitemExpandedTextSeeMoreTextAndroidStringSeeMoreHideSeeMoreTextAndroidStringSeeMore = null;
        boolean subitemSubItemDescription = false;
        java.lang.String subitemType = null;
        boolean subitemExpanded = false;
        java.lang.String subitemName = null;
        boolean containsSeveralProcedures1 = false;
        int containsSeveralProcedureMboundView2Union = 0;

        // 0x11 is subitem or invalidate-all. A null subitem leaves name, type and description null
        // and expanded false, so the see_more text and the down arrow are chosen.
        if ((dirtyFlags & 0x11L) != 0) {



                if (subitem != null) {
                    // read subitem.description
                    subitemDescription = subitem.getDescription();
                    // read subitem.expanded
                    subitemExpanded = subitem.getExpanded();
                    // read subitem.type
                    subitemType = subitem.getType();
                    // read subitem.name
                    subitemName = subitem.getName();
                }
            if((dirtyFlags & 0x11L) != 0) {
                // When expanded, 0x400 is set in the local copy. That bit is the only way into the
                // description check further down, so that check runs only for an expanded subitem.
                if(subitemExpanded) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
                if((dirtyFlags & 0x11L) != 0) {
                    if(subitemExpanded) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read subitem.expanded ? @string/see_more_hide : @string/see_more
                subitemExpandedTextSeeMoreTextAndroidStringSeeMoreHideSeeMoreTextAndroidStringSeeMore = ((subitemExpanded) ? (seeMoreText.getResources().getString(R.string.see_more_hide)) : (seeMoreText.getResources().getString(R.string.see_more)));
                // read subitem.expanded ? @drawable/ic_baseline_keyboard_arrow_up_24 : @drawable/ic_baseline_keyboard_arrow_down_24
                seeMoreImgAndroidDrawableDrawableRIdIcBaselineKeyboardArrowDown24SeeMoreImgAndroidDrawableDrawableRIdIcBaselineKeyboardArrowUp24 = ((subitemExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(seeMoreImg.getContext(), R.drawable.ic_baseline_keyboard_arrow_up_24)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(seeMoreImg.getContext(), R.drawable.ic_baseline_keyboard_arrow_down_24)));
        }
        // 0x14 is containsSeveralProcedures or invalidate-all. safeUnbox turns a null Boolean into
        // false, so null is treated the same as false.
        if ((dirtyFlags & 0x14L) != 0) {

                // read ViewDataBinding.safeUnbox(containsSeveralProcedures)
                containsSeveralProcedures1 = ViewDataBinding.safeUnbox(containsSeveralProcedures);
            if((dirtyFlags & 0x14L) != 0) {
                if(containsSeveralProcedures1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
                if((dirtyFlags & 0x14L) != 0) {
                    if(containsSeveralProcedures1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read containsSeveralProcedures ? View.VISIBLE : View.GONE
                containsSeveralProceduresViewVISIBLEViewGONE = ((containsSeveralProcedures1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read containsSeveralProcedures ? @drawable/ripple_rounded_rectangle : @drawable/rounded_rectangle
                mboundView1AndroidDrawableDrawableRIdRoundedRectangleMboundView1AndroidDrawableDrawableRIdRipple_rounded_rectangle = ((containsSeveralProcedures1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ripple_rounded_rectangle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.rounded_rectangle)));
                // read containsSeveralProcedures ? View.GONE : View.VISIBLE
                containsSeveralProcedureMboundView2Union = ((containsSeveralProcedures1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached only when this pass found subitem expanded. Otherwise this visibility stays at
        // its initial value, but it is not used, because the next block picks GONE for a collapsed
        // item.
        if ((dirtyFlags & 0x400L) != 0) {



                if (subitem != null) {
                    // read subitem.subItemDescription != null
                    subitemSubItemDescription = subitem.getSubItemDescription() != null;
                }
            if((dirtyFlags & 0x400L) != 0) {
                if(subitemSubItemDescription) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read subitem.subItemDescription != null ? View.VISIBLE : View.GONE
                subitemSubItemDescriptionViewVISIBLEViewGONE = ((subitemSubItemDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: expanded with a non-null subItemDescription gives VISIBLE; expanded with a null
        // one gives GONE; collapsed gives GONE whatever the description.
        if ((dirtyFlags & 0x11L) != 0) {

                // read subitem.expanded ? (subitem.subItemDescription != null ? View.VISIBLE : View.GONE) : View.GONE
                subitemExpandedSubItemDescriptionViewVISIBLEViewGONE = ((subitemExpanded) ? (subitemSubItemDescriptionViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // Applies every subitem-driven view. Both mboundView2 and procedureSidebar receive the
        // type through AdapterUtils, and subItemDescText gets the description even when
        // subDescText is hidden.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelProcedureName, subitemName);
            br.eti.rav.utils.AdapterUtils.shapeBackgroundColorByProcedureType(this.mboundView2, subitemType);
            br.eti.rav.utils.AdapterUtils.shapeBackgroundColorByProcedureType(this.procedureSidebar, subitemType);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.seeMoreImg, seeMoreImgAndroidDrawableDrawableRIdIcBaselineKeyboardArrowDown24SeeMoreImgAndroidDrawableDrawableRIdIcBaselineKeyboardArrowUp24);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeMoreText, subitemExpandedTextSeeMoreTextAndroidStringSeeMoreHideSeeMoreTextAndroidStringSeeMore);
            this.subDescText.setVisibility(subitemExpandedSubItemDescriptionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subItemDescText, subitemDescription);
        }
        // Example: setContainsSeveralProcedures(true) alone sets 0x4, so the subitem views are
        // skipped. mboundView1 becomes clickable and focusable with the ripple background, the
        // sidebar becomes VISIBLE and mboundView2 becomes GONE. False or null gives the reverse,
        // with the plain rounded rectangle.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setClickable(containsSeveralProcedures1);
            this.mboundView1.setFocusable(containsSeveralProcedures1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableDrawableRIdRoundedRectangleMboundView1AndroidDrawableDrawableRIdRipple_rounded_rectangle);
            this.mboundView2.setVisibility(containsSeveralProcedureMboundView2Union);
            this.procedureSidebar.setVisibility(containsSeveralProceduresViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subitem
        flag 2 (0x4L): containsSeveralProcedures
        flag 4 (0x10L): invalidate all
        flags 5 to 20 (0x20L to 0x100000L): branches of the expressions on subitem.expanded,
            subitem.subItemDescription != null and containsSeveralProcedures
    flag mapping end*/
}
