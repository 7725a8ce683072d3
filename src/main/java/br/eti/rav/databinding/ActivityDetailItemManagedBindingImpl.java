/*
 * Binds a sub-item model and a quantity string onto the views of a card layout. Each setter stores
 * its value, sets its own dirty bit under the object lock and requests a rebind. executeBindings
 * later takes and clears all the bits at once, and updates only the views whose inputs changed.
 * The constructor captures the views and leaves only the invalidate-all bit set, so the first pass
 * fills every view.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

@SuppressWarnings("unchecked")
public class ActivityDetailItemManagedBindingImpl extends ActivityDetailItemManagedBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to fixed slots 5 to 8 of the nine-slot array that mapBindings fills; the
     * private constructor reads each slot back by that index.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.batchesNames, 5);
        sViewsWithIds.put(R.id.firstItem, 6);
        sViewsWithIds.put(R.id.moduleTitle, 7);
        sViewsWithIds.put(R.id.qtdTitle, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityDetailItemManagedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDetailItemManagedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Each captured view has its tag cleared once it is held in a field; setRootTag then links
        // this binding to the root view so it can be fetched from that view later.
        this.details.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.moduleName.setTag(null);
        this.qtd.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just the invalidate-all bit 0x4, which falls
        // in both the 0x5 and 0x6 masks, so the first executeBindings pass enters every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for an id it does not handle so the caller knows the value was not taken;
        // a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (87 == variableId) {
            setSubItem((br.eti.rav.data.model.common.ActivityDetailManageSubItem) variable);
        }
        else if (77 == variableId) {
            setQtdString((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubItem(@Nullable br.eti.rav.data.model.common.ActivityDetailManageSubItem SubItem) {
        this.mSubItem = SubItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setQtdString(@Nullable java.lang.String QtdString) {
        this.mQtdString = QtdString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes a local field count
        // of 0, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setter that runs after this point
        // sets a fresh bit and triggers another pass, rather than having its bit cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.eti.rav.data.model.common.ActivityDetailManageSubItem subItem = mSubItem;
        java.lang.String qtdString = mQtdString;
        java.lang.String subItemQtd = null;
        boolean subItemOnClickNotNull = false;
        java.lang.String subItemModuleName = null;
        java.lang.String qtdStringStrinGPLUSqtdString = null;

        // 0x5 is subItem or invalidate-all. With a null subItem the defaults stay: both texts are
        // set to null and details becomes INVISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (subItem != null) {
                    // read subItem.moduleName
                    subItemModuleName = subItem.getModuleName();
                    // read subItem.onClick
                    subItemOnClickNotNull = subItem.getOnClick() != null;
                    // read subItem.qtd
                    subItemQtd = subItem.getQtd();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(subItemOnClickNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0x6 is qtdString or invalidate-all. Example: setQtdString("3") leaves only 0x2 set, so
        // the subItem views are skipped and mboundView2 shows "+3"; a null string gives "+null" by
        // Java string concatenation.
        if ((dirtyFlags & 0x6L) != 0) {


                // read ("+") + (qtdString)
                qtdStringStrinGPLUSqtdString = ("+") + (qtdString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // INVISIBLE rather than GONE keeps the space of details in the layout when subItem has
            // no click handler.
            this.details.setVisibility(subItemOnClickNotNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleName, subItemModuleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtd, subItemQtd);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, qtdStringStrinGPLUSqtdString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subItem
        flag 1 (0x2L): qtdString
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): subItem.onClick == null
        flag 4 (0x10L): subItem.onClick != null
    flag mapping end*/
}
