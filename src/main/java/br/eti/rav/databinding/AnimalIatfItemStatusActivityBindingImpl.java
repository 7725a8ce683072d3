/*
 * Fills the two TextViews of an animal row from an ActivityAnimal. setAnimal stores the object,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and reads the animal's earring, managed flag, procedures and mother earring. The
 * earring always goes to animalEarring, while animalDetail shows the procedures when managed is
 * true and the mother earring otherwise. Bit 0x2 is set at construction so the first pass writes
 * the views even before any animal is supplied.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class AnimalIatfItemStatusActivityBindingImpl extends AnimalIatfItemStatusActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all three views are found through their binding tags, which is why the
        // constructor clears each tag.
        sViewsWithIds = null;
    }
    // views
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public AnimalIatfItemStatusActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card at 0 as root, the earring at 1 and the detail at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AnimalIatfItemStatusActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the binding tags on all three views now that each one is held in a field.
        this.animalDetail.setTag(null);
        this.animalEarring.setTag(null);
        this.animalStatusCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the null flag, so the 0x3 mask in executeBindings matches even when no
                // animal has been set.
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
        // Id 7 is routed to setAnimal; any other id returns false so the caller knows it was not
        // handled.
        if (7 == variableId) {
            setAnimal((br.eti.rav.data.model.db.ActivityAnimal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Calls made before the rebind runs only OR the same bit, so several sets lead to one pass
     * that uses the latest animal.
     */
    public void setAnimal(@Nullable br.eti.rav.data.model.db.ActivityAnimal Animal) {
        this.mAnimal = Animal;
        synchronized(this) {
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
        // Copying the flags and zeroing them inside the lock means a setAnimal during the pass
        // sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String animalEarring = null;
        boolean animalManaged = false;
        java.lang.String animalAnimalProcedures = null;
        java.lang.String animalMotherEarring = null;
        java.lang.String animalManagedAnimalAnimalProceduresAnimalMotherEarring = null;
        // mAnimal is read once, so every value in this pass comes from the same object.
        br.eti.rav.data.model.db.ActivityAnimal animal = mAnimal;

        // After construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views are written
        // even with a null animal.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null animal all strings stay null and managed stays false, so both
                // TextViews receive null text.
                if (animal != null) {
                    // read animal.earring
                    animalEarring = animal.getEarring();
                    // read animal.managed
                    animalManaged = animal.getManaged();
                    // read animal.animalProcedures
                    animalAnimalProcedures = animal.getAnimalProcedures();
                    // read animal.motherEarring
                    animalMotherEarring = animal.getMotherEarring();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // For example, managed true sends animalProcedures to animalDetail, and managed
                // false sends motherEarring there. The 0x4 and 0x8 bits lie outside the 0x3 mask
                // and do not affect the writes below.
                if(animalManaged) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read animal.managed ? animal.animalProcedures : animal.motherEarring
                animalManagedAnimalAnimalProceduresAnimalMotherEarring = ((animalManaged) ? (animalAnimalProcedures) : (animalMotherEarring));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.animalDetail, animalManagedAnimalAnimalProceduresAnimalMotherEarring);
            // The earring text is written on every pass that reaches here, whatever the managed
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.animalEarring, animalEarring);
        }
    }
    /* flag mapping
        flag 0 (0x1L): animal
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
