/*
 * Concrete binding for the new-animal layout. A 28-slot view map feeds the base constructor, and
 * two Boolean flags pick checked or blank box icons for the umbilical healing and earring images.
 * A click on the save container calls saveAnimal on the view model. Each setter stores its value,
 * sets its own bit in mDirtyFlags, notifies its property id and requests a rebind. executeBindings
 * then snapshots and clears the bits under the lock and reapplies only the views whose bits are
 * set. invalidateAll sets bit 0x8, which the image and listener updates all test, so the first
 * pass draws both images and installs the listener.
 */
package br.eti.rav.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import br.eti.rav.R;

public class FragmentNewAnimalBindingImpl extends FragmentNewAnimalBinding implements br.eti.rav.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 27 are found by id. The root at 0 and slots 1 to 3 (umbilicalHealing,
        // earringAppliedImage, saveProgressButton) have no entry here, which is why the
        // constructor clears the tags of those four views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchGenderTitle, 4);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.switchGender, 5);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.switchGenderMaleText, 6);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.switchGenderFemaleText, 7);
        sViewsWithIds.put(R.id.motherNumberText, 8);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.motherNumberEdit, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.calfWeightText, 11);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.calfWeightEdit, 12);
        sViewsWithIds.put(R.id.animalItem, 13);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.umbilicalHealingText, 14);
        sViewsWithIds.put(R.id.animalItemEarring, 15);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.earringAppliedText, 16);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.animalEarringText, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.birthHistoricText, 19);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.emptyBirthListLayout, 20);
        sViewsWithIds.put(R.id.imageViewEmptyList, 21);
        sViewsWithIds.put(R.id.textViewEmptyList, 22);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.birthHistoricLayout, 23);
        sViewsWithIds.put(R.id.dateItemText, 24);
        sViewsWithIds.put(R.id.motherNumberItemText, 25);
        sViewsWithIds.put(R.id.genderItemText, 26);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.birthHistoricRecyclerView, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentNewAnimalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover the root plus indices 1 to 27 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentNewAnimalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the indices jump around;
        // for example, animalEarringText is slot 17 and earringAppliedImage is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // These views were mapped through their tags, so each tag is cleared once the mapping is
        // done.
        this.earringAppliedImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveProgressButton.setTag(null);
        this.umbilicalHealing.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new br.eti.rav.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback12 is created, because the first pass installs that listener on
        // the save container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. The masks 0x9 and 0xc in executeBindings include
                // it, so both images are drawn, and 0x8 alone gates the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63: navelDipping, 103: viewModel, 33: earringApplied
        if (63 == variableId) {
            setNavelDipping((java.lang.Boolean) variable);
        }
        else if (103 == variableId) {
            setViewModel((br.eti.rav.ui.new_animal.NewAnimalViewModel) variable);
        }
        else if (33 == variableId) {
            setEarringApplied((java.lang.Boolean) variable);
        }
        else {
            // Returning false tells the caller that the id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavelDipping(@Nullable java.lang.Boolean NavelDipping) {
        this.mNavelDipping = NavelDipping;
        synchronized(this) {
            // Bit 0x1 marks navelDipping, and executeBindings tests it through the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear that property 63 changed; requestRebind then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable br.eti.rav.ui.new_animal.NewAnimalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model, but no mask in executeBindings tests it. The model is read
            // only at click time, so a new model takes effect on the next click without a redraw.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setEarringApplied(@Nullable java.lang.Boolean EarringApplied) {
        this.mEarringApplied = EarringApplied;
        synchronized(this) {
            // Bit 0x4 marks earringApplied, which executeBindings tests through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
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
            // Taking the snapshot and zeroing the field under one lock means a bit set
            // concurrently either lands in this pass or stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean navelDipping = mNavelDipping;
        br.eti.rav.ui.new_animal.NewAnimalViewModel viewModel = mViewModel;
        java.lang.Boolean earringApplied = mEarringApplied;
        Drawable earringAppliedImageDrawable = null;
        Drawable umbilicalHealingDrawable;

        // Example: after setNavelDipping(true) only bit 0x1 is set, so 0x9 matches and 0xc does
        // not. The umbilical image switches to the checked icon and the earring image is left as
        // it was.
        if ((dirtyFlags & 0x9L) != 0) {
            // a null value counts as unchecked
            boolean navelDippingChecked = ViewDataBinding.safeUnbox(navelDipping);
            if((dirtyFlags & 0x9L) != 0) {
                if(navelDippingChecked) {
                        // Bits 0x80 and 0x40 record the chosen branch in the local copy only;
                        // mDirtyFlags is not changed.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Both icons are resolved through AppCompatResources using the image view's own
            // context.
            umbilicalHealingDrawable = navelDippingChecked ? AppCompatResources.getDrawable(umbilicalHealing.getContext(), R.drawable.ic_baseline_check_box_24) : AppCompatResources.getDrawable(umbilicalHealing.getContext(), R.drawable.ic_baseline_check_box_outline_blank_24);
        }
        else {
            // Stays null only when the 0x9 bits are clear, and in that case the umbilical image is
            // not touched below.
            umbilicalHealingDrawable = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null earringApplied is also treated as unchecked.
            boolean earringAppliedChecked = ViewDataBinding.safeUnbox(earringApplied);
            if((dirtyFlags & 0xcL) != 0) {
                if(earringAppliedChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // The same choice as for the umbilical image: a checked box for true and a blank box
            // for false or null.
            earringAppliedImageDrawable = earringAppliedChecked ? AppCompatResources.getDrawable(earringAppliedImage.getContext(), R.drawable.ic_baseline_check_box_24) : AppCompatResources.getDrawable(earringAppliedImage.getContext(), R.drawable.ic_baseline_check_box_outline_blank_24);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Guarded by the same 0xc mask as the computation above, so the drawable applied here
            // has always just been chosen.
            ImageViewBindingAdapter.setImageDrawable(this.earringAppliedImage, earringAppliedImageDrawable);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only when 0x8 is set, that is after invalidateAll, because the listener
            // object never changes.
            this.saveProgressButton.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Applies the drawable computed above under the same 0x9 mask.
            ImageViewBindingAdapter.setImageDrawable(this.umbilicalHealing, umbilicalHealingDrawable);
        }
    }

    /**
     * Called through mCallback12 with source id 1, the id given when that listener was built. This
     * class has only that one callback, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        br.eti.rav.ui.new_animal.NewAnimalViewModel viewModel = mViewModel;

        // The model is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.saveAnimal();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
