/*
 * Styles one activity picket card from the bound ActivityPicket. The name goes into the text view,
 * and the completed flag picks the card background, the text colour and the icon tint. setPicket
 * stores the value and sets dirty bit 0x1, while invalidateAll sets 0x2, and both request a
 * rebind. executeBindings then copies and clears the bits under the object's lock. If either bit
 * is set, it reads the picket and applies all four view properties in one pass.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class ItemPicketActivityBindingImpl extends ItemPicketActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id, so all three slots are filled from binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPicketActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, slot 1 the icon and slot 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPicketActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a card with no picket still gets its default, not-completed
        // styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here. Any non-zero flags mark a pending
                // pass, and executeBindings refreshes when either low bit is set.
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
            setPicket((br.eti.rav.data.model.db.ActivityPicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicket(@Nullable br.eti.rav.data.model.db.ActivityPicket Picket) {
        this.mPicket = Picket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        // The field and bit are set before notifying, so a listener that reacts to the change
        // already sees the new value through getPicket.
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
            // Because the bits are copied and zeroed under the lock, a setPicket that lands during
            // the pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        br.eti.rav.data.model.db.ActivityPicket picket = mPicket;
        java.lang.String picketPicketName = null;
        boolean picketCompleted = false;
        android.graphics.drawable.Drawable picketCompletedMboundView0AndroidDrawableShapeCardManagedMboundView0AndroidDrawableShapeCard = null;
        int picketCompletedMboundView2AndroidColorColorWhiteMboundView2AndroidColorColorPrimary = 0;
        int picketCompletedMboundView1AndroidColorColorWhiteMboundView1AndroidColorColorPrimary = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null picket leaves the name null and completed false, so the card takes the
                // not-completed look.
                if (picket != null) {
                    // read picket.picketName
                    picketPicketName = picket.getPicketName();
                    // read picket.completed
                    picketCompleted = picket.getCompleted();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: completed true gives the shape_card_managed background with white text
                // and a white icon tint. Completed false gives shape_card, with colorPrimary for
                // both the text and the icon. Colours are resolved through each target view's own
                // context.
                if(picketCompleted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read picket.completed ? @drawable/shape_card_managed : @drawable/shape_card
                picketCompletedMboundView0AndroidDrawableShapeCardManagedMboundView0AndroidDrawableShapeCard = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), picketCompleted ? R.drawable.shape_card_managed : R.drawable.shape_card);
                // read picket.completed ? @color/colorWhite : @color/colorPrimary
                picketCompletedMboundView2AndroidColorColorWhiteMboundView2AndroidColorColorPrimary = ((picketCompleted) ? (getColorFromResource(mboundView2, R.color.colorWhite)) : (getColorFromResource(mboundView2, R.color.colorPrimary)));
                // read picket.completed ? @color/colorWhite : @color/colorPrimary
                picketCompletedMboundView1AndroidColorColorWhiteMboundView1AndroidColorColorPrimary = ((picketCompleted) ? (getColorFromResource(mboundView1, R.color.colorWhite)) : (getColorFromResource(mboundView1, R.color.colorPrimary)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, picketCompletedMboundView0AndroidDrawableShapeCardManagedMboundView0AndroidDrawableShapeCard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, picketPicketName);
            // The text colour is set on every pass together with the name, so a reused binding
            // never keeps the previous picket's colour.
            this.mboundView2.setTextColor(picketCompletedMboundView2AndroidColorColorWhiteMboundView2AndroidColorColorPrimary);
            // api target 21
            if(getBuildSdkInt() >= 21) {

                // setImageTintList exists only from API 21. On older devices the icon keeps
                // whatever tint it had, while the background and text still change.
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(picketCompletedMboundView1AndroidColorColorWhiteMboundView1AndroidColorColorPrimary));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picket
        flag 1 (0x2L): null
    flag mapping end*/
}
