/*
 * Binds an ActivityAnimal to a spinner row, writing the animal's earring string into the itemName
 * text view. setAnimal stores the value, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings later takes and clears the bits under the lock before writing. The root
 * ConstraintLayout is itself the animalItem field, so this binding holds no private view fields.
 */
package br.eti.rav.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSpinnerBindingImpl extends ItemSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root, passed to the base class as animalItem, and 1 is itemName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.animalItem.setTag(null);
        this.itemName.setTag(null);
        setRootTag(root);
        // Without this the row would show nothing until setAnimal is called; bit 0x2 forces a pass
        // that writes a null earring.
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
        // Unknown ids return false and leave the animal untouched.
        if (7 == variableId) {
            setAnimal((br.eti.rav.data.model.db.ActivityAnimal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnimal(@Nullable br.eti.rav.data.model.db.ActivityAnimal Animal) {
        this.mAnimal = Animal;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to clear it, so a
            // concurrent pass cannot lose the update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        br.eti.rav.data.model.db.ActivityAnimal animal = mAnimal;
        java.lang.String animalEarringJavaLangString = null;

        // For example, after setAnimal(null) the bits are 0x1, the test passes and itemName
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (animal != null) {
                    // read animal.earring
                    animalEarringJavaLangString = animal.getEarring();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, animalEarringJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): animal
        flag 1 (0x2L): null
    flag mapping end*/
}
