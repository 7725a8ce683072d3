/*
 * Binds a sub-item model and a quantity string onto the views of a card layout, behaving exactly
 * like the other managed-item binding. The setters record a dirty bit under the lock, notify
 * listeners and request a rebind. executeBindings consumes the bits and pushes new values only to
 * the views that depend on them. The module name, quantity and details visibility follow subItem,
 * and the prefixed quantity text follows qtdString.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

@SuppressWarnings("unchecked")
public class ActivityDetailItemManagedBindingV28Impl extends ActivityDetailItemManagedBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four id-only views get fixed slots 5 to 8 here; mapBindings places them at those indexes in
     * the nine-entry array the constructor casts from.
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

    public ActivityDetailItemManagedBindingV28Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the length of the bindings array, covering slots 0 to 8, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDetailItemManagedBindingV28Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // After the views are held in fields their tags are cleared, and setRootTag ties this
        // binding to the root view.
        this.details.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.moduleName.setTag(null);
        this.qtd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are dropped, because 0x4 alone
                // already makes every block in executeBindings run.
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
        // Ids other than the two handled ones return false; a value of the wrong type throws
        // ClassCastException from the cast.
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
            // Holding the lock while OR-ing stops this bit from being lost if executeBindings is
            // copying and clearing the flags on another thread at the same time.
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
        // Always false, because no observable fields were registered; the local field count passed
        // to the base class is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared atomically; a change that arrives afterwards raises
        // its own bit and schedules another pass.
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

        // Runs for subItem or invalidate-all (mask 0x5). If subItem is null, moduleName and qtd
        // get null text and details is hidden.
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
        // Runs for qtdString or invalidate-all (mask 0x6). Example: a quantity of "12" shows as
        // "+12"; a null quantity shows as "+null" through string concatenation.
        if ((dirtyFlags & 0x6L) != 0) {


                // read ("+") + (qtdString)
                qtdStringStrinGPLUSqtdString = ("+") + (qtdString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The details view is shown only when the sub-item has a click handler; INVISIBLE
            // keeps its space in the layout.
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
