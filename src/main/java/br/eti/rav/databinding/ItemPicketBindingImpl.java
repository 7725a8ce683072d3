/*
 * Styles one picket card from the bound PicketSpots. The name goes into a text view, and the
 * complete flag picks the card background and shows or hides an image view. The same flag is also
 * handed to AdapterUtils.setTextItemColor together with the name view. setPicket sets dirty bit
 * 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings copies and clears
 * the bits under the object's lock, then reads the picket and applies everything in one pass.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class ItemPicketBindingImpl extends ItemPicketBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupPlus, 4);
        // groupPlus and metricDescText are found by id and placed in slots 4 and 5. Slots 0 to 3
        // (the root, item, image and name) come from binding tags.
        sViewsWithIds.put(R.id.metricDescText, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the total number of slots that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags on bound views drops the markers used while mapping, and setRootTag
        // then marks the root with this binding.
        this.item.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a card with no picket still gets the not-complete styling.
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
        // Must equal the id passed to notifyPropertyChanged in setPicket; any other id returns
        // false.
        if (72 == variableId) {
            setPicket((br.eti.rav.data.model.db.PicketSpots) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicket(@Nullable br.eti.rav.data.model.db.PicketSpots Picket) {
        this.mPicket = Picket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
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
            // Taking and zeroing the bits under the lock lets a setPicket that lands during the
            // pass schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        br.eti.rav.data.model.db.PicketSpots picket = mPicket;
        java.lang.String picketName = null;
        boolean picketComplete = false;
        android.graphics.drawable.Drawable picketCompleteItemAndroidDrawableShapeCardManagedItemAndroidDrawableShapeCard = null;
        int picketCompleteViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null picket leaves the name null and complete false.
                if (picket != null) {
                    // read picket.name
                    picketName = picket.getName();
                    // read picket.complete
                    picketComplete = picket.getComplete();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: complete true gives shape_card_managed and a VISIBLE image. Complete
                // false gives shape_card and INVISIBLE, which hides the image but keeps its space
                // in the layout.
                if(picketComplete) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read picket.complete ? @drawable/shape_card_managed : @drawable/shape_card
                picketCompleteItemAndroidDrawableShapeCardManagedItemAndroidDrawableShapeCard = androidx.appcompat.content.res.AppCompatResources.getDrawable(item.getContext(), picketComplete ? R.drawable.shape_card_managed : R.drawable.shape_card);
                // read picket.complete ? View.VISIBLE : View.INVISIBLE
                picketCompleteViewVISIBLEViewINVISIBLE = ((picketComplete) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.item, picketCompleteItemAndroidDrawableShapeCardManagedItemAndroidDrawableShapeCard);
            this.mboundView2.setVisibility(picketCompleteViewVISIBLEViewINVISIBLE);
            // The raw complete flag is passed on unchanged, and what it alters on the name view is
            // decided inside AdapterUtils.setTextItemColor.
            br.eti.rav.utils.AdapterUtils.setTextItemColor(this.mboundView3, picketComplete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, picketName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picket
        flag 1 (0x2L): null
    flag mapping end*/
}
