/*
 * Shows six strings in text views of a linear layout: the animal's earring, plus separate strings
 * for breed, batch, type, age and weight. Each setter stores its value, sets its own bit in
 * mDirtyFlags, reports a property change and requests a rebind. executeBindings then writes only
 * the views whose mask meets a set bit. Every mask also holds 0x80, the bit invalidateAll sets, so
 * the constructor's call to invalidateAll fills all six views on the first pass.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchAnimalBindingImpl extends FragmentSearchAnimalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id lookup table is needed, because the constructor keeps all seven slots it reads in
        // its own fields.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentSearchAnimalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 matches slots 0 to 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchAnimalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Each id here is the one its setter passes to notifyPropertyChanged, except 103, whose
        // setter reports nothing. An unmatched id returns false, and a value of the wrong type
        // fails its cast.
        if (5 == variableId) {
            setAge((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setAnimal((br.eti.rav.data.model.db.ActivityAnimal) variable);
        }
        else if (14 == variableId) {
            setBatchName((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setBreedName((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setTypeName((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setViewModel((br.eti.rav.ui.search_animal.SearchAnimalViewModel) variable);
        }
        else if (104 == variableId) {
            setWeight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAge(@Nullable java.lang.String Age) {
        this.mAge = Age;
        synchronized(this) {
            // Bit 0x1 reaches only the age view, whose mask is 0x81.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAnimal(@Nullable br.eti.rav.data.model.db.ActivityAnimal Animal) {
        this.mAnimal = Animal;
        synchronized(this) {
            // Example: after only setAnimal, dirtyFlags is 0x2. Only the 0x82 test passes, so only
            // the earring view is rewritten and the other five keep their text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBatchName(@Nullable java.lang.String BatchName) {
        this.mBatchName = BatchName;
        synchronized(this) {
            // Bit 0x4 reaches only the batch view, through mask 0x84.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBreedName(@Nullable java.lang.String BreedName) {
        this.mBreedName = BreedName;
        synchronized(this) {
            // Bit 0x8 reaches only the breed view, through mask 0x88.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTypeName(@Nullable java.lang.String TypeName) {
        this.mTypeName = TypeName;
        synchronized(this) {
            // Bit 0x10 reaches only the type view, through mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable br.eti.rav.ui.search_animal.SearchAnimalViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setWeight(@Nullable java.lang.String Weight) {
        this.mWeight = Weight;
        synchronized(this) {
            // Bit 0x40 reaches only the weight view, through mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(104);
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
            // The flags are swapped out under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String age = mAge;
        br.eti.rav.data.model.db.ActivityAnimal animal = mAnimal;
        java.lang.String batchName = mBatchName;
        java.lang.String breedName = mBreedName;
        java.lang.String typeName = mTypeName;
        java.lang.String weight = mWeight;
        java.lang.String animalEarring = null;

        // With a null animal, animalEarring stays null and the earring view is cleared.
        if ((dirtyFlags & 0x82L) != 0) {



                if (animal != null) {
                    // read animal.earring
                    animalEarring = animal.getEarring();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, animalEarring);
        }
        // The breed text is written for the breed bit 0x8 or the invalidate bit 0x80.
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, breedName);
        }
        // The batch text is written for bit 0x4 or 0x80.
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, batchName);
        }
        // The type text is written for bit 0x10 or 0x80.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, typeName);
        }
        // The age text is written for bit 0x1 or 0x80.
        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, age);
        }
        // 0xc0 combines the weight bit 0x40 with the invalidate bit 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, weight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): age
        flag 1 (0x2L): animal
        flag 2 (0x4L): batchName
        flag 3 (0x8L): breedName
        flag 4 (0x10L): typeName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): weight
        flag 7 (0x80L): null
    flag mapping end*/
}
