/*
 * Fills a list row for one animal. The earring, the latest weight reading, the category and the
 * stored weight appear as text, and icons and layouts are shown or hidden based on the animal's
 * managed and invalid-earring flags and on whether the data came by Bluetooth. Four setters each
 * set one bit (animal 0x1, current weight 0x2, category 0x4, Bluetooth 0x10) and request a rebind,
 * and invalidateAll sets 0x20. executeBindings reads an input only when its bit or 0x20 is set.
 * Setting the category alone therefore rewrites only the category text.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class ItemAnimalBindingImpl extends ItemAnimalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Fourteen ids map views to slots 11 to 24. These views reach the base binding, but
        // executeBindings never writes them.
        sViewsWithIds.put(R.id.checkboxAnimal, 11);
        sViewsWithIds.put(R.id.checkedImageBackground, 12);
        sViewsWithIds.put(R.id.constraintLayout4, 13);
        sViewsWithIds.put(R.id.clearAnimalIcon, 14);
        sViewsWithIds.put(R.id.invalidAnimalEarringConstraint, 15);
        sViewsWithIds.put(R.id.newEarringTextInput, 16);
        sViewsWithIds.put(R.id.newEarringTextEdit, 17);
        sViewsWithIds.put(R.id.linearLayoutAdditionalInformation, 18);
        sViewsWithIds.put(R.id.eccConstraint, 19);
        sViewsWithIds.put(R.id.animalEcc, 20);
        sViewsWithIds.put(R.id.animalInconsistentMessage, 21);
        sViewsWithIds.put(R.id.weightConstraint, 22);
        sViewsWithIds.put(R.id.animalWeightLabel, 23);
        sViewsWithIds.put(R.id.editAnimalButton, 24);
    }

    public ItemAnimalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 sizes the array for slots 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemAnimalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            );
        // The views cleared here are animalItem from slot 0 plus every view that executeBindings
        // writes.
        this.animalCategory.setTag(null);
        this.animalEarring.setTag(null);
        this.animalItem.setTag(null);
        this.animalLastWeight.setTag(null);
        this.animalWeight.setTag(null);
        this.animalWeightLayout.setTag(null);
        this.checkedImageView.setTag(null);
        this.clearAnimal.setTag(null);
        this.clearInvalidAnimal.setTag(null);
        this.invalidAnimalEarringLayout.setTag(null);
        this.layoutAnimalEarring.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Each id is the one its setter passes to notifyPropertyChanged, except 34, whose setter
        // reports nothing. An unmatched id returns false, and a value of the wrong type fails its
        // cast.
        if (7 == variableId) {
            setAnimal((br.eti.rav.data.model.db.ActivityAnimal) variable);
        }
        else if (27 == variableId) {
            setCurrentWeight((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setEcc((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setCameByBluetooth((java.lang.Boolean) variable);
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
            // Bit 0x1 meets only the 0x21 mask. That rewrites the earring, the stored weight and
            // the three visibilities that depend on the animal.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCurrentWeight(@Nullable java.lang.String CurrentWeight) {
        this.mCurrentWeight = CurrentWeight;
        synchronized(this) {
            // Bit 0x2 meets only the 0x22 mask, which rewrites the last-weight text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x4 meets only the 0x24 mask, which rewrites the category text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setEcc(@Nullable java.lang.String Ecc) {
        this.mEcc = Ecc;
    }
    @Override
    public void setCameByBluetooth(@Nullable java.lang.Boolean CameByBluetooth) {
        this.mCameByBluetooth = CameByBluetooth;
        synchronized(this) {
            // Bit 0x10 meets only the 0x30 mask, which sets the three Bluetooth-dependent
            // visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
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
            // The flags are swapped out under the lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        br.eti.rav.data.model.db.ActivityAnimal animal = mAnimal;
        java.lang.String currentWeight = mCurrentWeight;
        java.lang.String category = mCategory;
        java.lang.Boolean cameByBluetooth = mCameByBluetooth;
        java.lang.String animalEarring = null;
        boolean animalManaged = false;
        boolean animalInvalidEarring = false;
        java.lang.Double animalWeight = null;
        java.lang.String animalWeightToString = null;
        int animalManagedViewVISIBLEViewINVISIBLE = 0;
        int animalInvalidEarringViewGONEViewVISIBLE = 0;
        int animalInvalidEarringViewVISIBLEViewGONE = 0;
        boolean cameByBluetoothUnboxed = false;
        int cameByBluetoothViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x21L) != 0) {



                // With a null animal, the earring and weight stay null and both flags stay false.
                // The row then shows the normal earring layout, hides the invalid-earring layout
                // and makes the checked image INVISIBLE.
                if (animal != null) {
                    // read animal.earring
                    animalEarring = animal.getEarring();
                    // read animal.managed
                    animalManaged = animal.getManaged();
                    // read animal.invalidEarring
                    animalInvalidEarring = animal.getInvalidEarring();
                    // read animal.weight
                    animalWeight = animal.getWeight();
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(animalManaged) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(animalInvalidEarring) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read animal.managed ? View.VISIBLE : View.INVISIBLE
                animalManagedViewVISIBLEViewINVISIBLE = ((animalManaged) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read animal.invalidEarring ? View.GONE : View.VISIBLE
                animalInvalidEarringViewGONEViewVISIBLE = ((animalInvalidEarring) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read animal.invalidEarring ? View.VISIBLE : View.GONE
                animalInvalidEarringViewVISIBLEViewGONE = ((animalInvalidEarring) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read animal.weight != null ? animal.weight.toString() : @null
                animalWeightToString = ((animalWeight != null) ? (animalWeight.toString()) : null);
        }
        // safeUnbox turns a null cameByBluetooth into false, so the three Bluetooth views stay
        // GONE until a true value is set.
        if ((dirtyFlags & 0x30L) != 0) {



                // read safeUnbox(cameByBluetooth)
                cameByBluetoothUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cameByBluetooth);
            if((dirtyFlags & 0x30L) != 0) {
                if(cameByBluetoothUnboxed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(cameByBluetooth) ? View.VISIBLE : View.GONE
                cameByBluetoothViewVISIBLEViewGONE = ((cameByBluetoothUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.animalCategory, category);
        }
        // One invalidEarring flag drives the two earring layouts in opposite ways. When it is
        // true, the invalid layout is VISIBLE and the normal layout GONE; when false, the reverse.
        // Exactly one of them shows.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.animalEarring, animalEarring);
            // The stored weight is shown through Double.toString, so 452.5 becomes "452.5" and 450
            // becomes "450.0". A null weight clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.animalWeight, animalWeightToString);
            // INVISIBLE, not GONE, keeps the checked image's space in the layout when the animal
            // is not managed.
            this.checkedImageView.setVisibility(animalManagedViewVISIBLEViewINVISIBLE);
            this.invalidAnimalEarringLayout.setVisibility(animalInvalidEarringViewVISIBLEViewGONE);
            this.layoutAnimalEarring.setVisibility(animalInvalidEarringViewGONEViewVISIBLE);
        }
        // The last-weight text comes from the currentWeight string, not from the animal, so it
        // changes only with bit 0x2 or 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.animalLastWeight, currentWeight);
        }
        // One visibility value drives all three views, so the weight layout and both clear icons
        // appear and disappear together.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.animalWeightLayout.setVisibility(cameByBluetoothViewVISIBLEViewGONE);
            this.clearAnimal.setVisibility(cameByBluetoothViewVISIBLEViewGONE);
            this.clearInvalidAnimal.setVisibility(cameByBluetoothViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): animal
        flag 1 (0x2L): currentWeight
        flag 2 (0x4L): category
        flag 3 (0x8L): ecc
        flag 4 (0x10L): cameByBluetooth
        flag 5 (0x20L): null
    flag mapping end*/
}
