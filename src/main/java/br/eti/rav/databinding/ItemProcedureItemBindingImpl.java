/*
 * Binds a ProcedureItem and an isLast flag to a list row: the product name, a formatted quantity,
 * the unit with a leading space, a check image shown only when the item is checked, and the view
 * in slot 5, which is hidden for the last row. Each setter ORs its own dirty bit (0x1 for item,
 * 0x2 for isLast), while invalidateAll sets 0x4. executeBindings takes the bits under the lock,
 * derives display values only for the groups whose bits are set, and then writes them. Masks 0x5
 * and 0x6 pair each variable with the full-rebind bit, so a change to one variable leaves the
 * other's views untouched.
 */
package br.eti.rav.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

import java.util.Locale;

public class ItemProcedureItemBindingImpl extends ItemProcedureItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the quantity label is found by view id; the other six slots of the 7-slot array are
        // filled by mapBindings without the id map.
        sViewsWithIds.put(R.id.quantityLabelText, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public ItemProcedureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProcedureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.checkedImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.productNameText.setTag(null);
        this.quantityValueText.setTag(null);
        setRootTag(root);
        // Bit 0x4 alone satisfies both the 0x5 and the 0x6 masks, so the first pass fills every
        // view.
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
        boolean variableSet = true;
        // Two variable ids are accepted; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (56 == variableId) {
            setItem((br.eti.rav.data.model.db.ProcedureItem) variable);
        }
        else if (50 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable br.eti.rav.data.model.db.ProcedureItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // This bit is separate from setItem's, so a change to isLast alone only reaches the
            // visibility of slot 5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.eti.rav.data.model.db.ProcedureItem item = mItem;
        // Both fields are read once into locals, so the whole pass works on one pair of values.
        java.lang.Boolean isLast = mIsLast;
        java.lang.String itemProductName = null;
        java.lang.Double itemQtd = null;
        java.lang.String itemUnitMeasure = null;
        boolean itemChecked = false;
        boolean itemUnitMeasureNotNull = false;
        int itemCheckedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemQtdFormatted = null;
        int isLastViewGONEViewVISIBLE = 0;
        java.lang.String spaceItemUnitMeasure = null;
        java.lang.String itemUnitMeasureText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.qtd
                    itemQtd = item.getQtd();
                    // read item.unitMeasure
                    itemUnitMeasure = item.getUnitMeasure();
                    // read item.checked
                    itemChecked = item.isChecked();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemChecked) {
                        // Bits from 0x8 upward record which branch each condition took; they live
                        // only in the local copy, and of them only 0x400 is read again below.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // safeUnbox turns a null quantity into 0.0, so the modulo test below always has a
                // number.
                double itemQtdDouble = androidx.databinding.ViewDataBinding.safeUnbox(itemQtd);
                // read item.unitMeasure != null
                itemUnitMeasureNotNull = itemUnitMeasure != null;
                // read item.checked ? View.VISIBLE : View.INVISIBLE
                itemCheckedViewVISIBLEViewINVISIBLE = ((itemChecked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            if((dirtyFlags & 0x5L) != 0) {
                if(itemUnitMeasureNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (item.qtd % 1.0) == 0.0
                boolean itemQtdIsWhole = itemQtdDouble % 1.0 == 0.0;
            // The whole-number test uses the unboxed value: 3.0 % 1.0 is 0.0, so the pattern is
            // "%.0f" and the text is "3"; 2.5 leaves 0.5, giving "%.1f" and "2.5". Locale.US keeps
            // the decimal separator a dot on any device.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemQtdIsWhole) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // whole quantities are shown without decimals
                itemQtdFormatted = java.lang.String.format(Locale.US, itemQtdIsWhole ? "%.0f" : "%.1f", itemQtd);
        }
        // A null isLast unboxes to false, so the slot-5 view stays VISIBLE unless the flag is
        // explicitly true; GONE removes it from the layout.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isLast
                boolean isLastBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
            if((dirtyFlags & 0x6L) != 0) {
                if(isLastBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read isLast ? View.GONE : View.VISIBLE
                isLastViewGONEViewVISIBLE = ((isLastBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x400 was set above only when unitMeasure is non-null, so this string is built only
        // then; for example "kg" becomes " kg".
        if ((dirtyFlags & 0x400L) != 0) {
                // read (" " + item.unitMeasure)
                spaceItemUnitMeasure = (" " + itemUnitMeasure);
        }
        // With no unit the text is the empty string, and the null spaceItemUnitMeasure is never
        // used.
        if ((dirtyFlags & 0x5L) != 0) {
                // read item.unitMeasure != null ? (" " + item.unitMeasure) : ""
                itemUnitMeasureText = ((itemUnitMeasureNotNull) ? (spaceItemUnitMeasure) : (""));
        }
        // All values are computed before any view is written; a null item yields an empty unit, a
        // null name and an INVISIBLE check image.
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkedImageView.setVisibility(itemCheckedViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemUnitMeasureText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityValueText, itemQtdFormatted);
        }
        // Only the isLast bit or a full rebind changes the visibility of slot 5.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView5.setVisibility(isLastViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isLast
        flag 2 (0x4L): null
        flag 3 (0x8L): isLast ? View.GONE : View.VISIBLE (false)
        flag 4 (0x10L): isLast ? View.GONE : View.VISIBLE (true)
        flag 5 (0x20L): (item.qtd % 1.0) == 0.0 (false)
        flag 6 (0x40L): (item.qtd % 1.0) == 0.0 (true)
        flag 7 (0x80L): item.checked (false)
        flag 8 (0x100L): item.checked (true)
        flag 9 (0x200L): item.unitMeasure != null (false)
        flag 10 (0x400L): item.unitMeasure != null (true)
    flag mapping end*/
}
