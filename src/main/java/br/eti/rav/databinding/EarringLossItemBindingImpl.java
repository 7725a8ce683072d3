/*
 * Concrete binding for earring_loss_item that shows the bound earring string in the item's
 * TextView. mDirtyFlags records what changed: setEarring sets bit 0x1 and invalidateAll sets bit
 * 0x2. Both then request a rebind, which leads to executeBindings. executeBindings takes and
 * clears the flags under the object lock and pushes mEarring to the text when either bit is set.
 * The constructor maps the two views, clears their tags and invalidates, so the first pass writes
 * the text.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class EarringLossItemBindingImpl extends EarringLossItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public EarringLossItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array from the root: slot 0 is the LinearLayout and slot 1
        // the TextView, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EarringLossItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tag that mapBindings read, once the lookup is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later bind on the same root returns this object.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the text even if setEarring
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces a pending 0x1 bit, but 0x2 alone still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, after a change and before executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false and changes nothing. A
        // non-String value fails the cast with ClassCastException.
        if (32 == variableId) {
            setEarring((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEarring(@Nullable java.lang.String Earring) {
        this.mEarring = Earring;
        synchronized(this) {
            // The field is written before the flag, so the pass that sees 0x1 reads the new value.
            mDirtyFlags |= 0x1L;
        }
        // Signals that property 32 changed, then schedules the rebind.
        notifyPropertyChanged(32);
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the pass. After invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 = 2, which
        // is non-zero, so the text is set; a null earring is passed on to
        // TextViewBindingAdapter.setText.
        java.lang.String earring = mEarring;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, earring);
        }
    }
    /* flag mapping
        flag 0 (0x1L): earring
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
