/*
 * Binds one ActivitySpot to a row layout. setSpot stores the spot, marks a dirty bit and requests
 * a rebind, and executeBindings later reads the name and height and pushes them into the row's
 * views. The height decides the row's look: a non-zero height shows the checkbox, hides the other
 * image, uses the managed card background and passes true to the text color helper, while a zero
 * or missing height does the opposite. Setters and executeBindings share the dirty bits under a
 * lock, so a change that arrives mid-bind schedules another pass.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class ItemSpotBindingImpl extends ItemSpotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only spotHeightLayout is looked up by id, landing in slot 7 of the 8-slot array that the
        // private constructor reads; mapBindings fills the other slots from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.spotHeightLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemSpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the views indexed 0 to 7; the private
        // constructor then casts each slot, so the slot numbers here and there must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.checkbox.setTag(null);
        this.height.setTag(null);
        this.item.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.unit.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones initial mask is replaced by bit
        // 0x2 and the first executeBindings fills every view even before a spot is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it lies inside the 0x3 mask that
                // executeBindings checks, so the views are refreshed with whatever spot is
                // current, null included.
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
        // Only the spot variable id is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (85 == variableId) {
            setSpot((br.eti.rav.data.model.db.ActivitySpot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpot(@Nullable br.eti.rav.data.model.db.ActivitySpot Spot) {
        this.mSpot = Spot;
        synchronized(this) {
            // Bit 0x1 marks the spot as changed; it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change with the same id that setVariable matches, so observers of this
        // binding see the spot property update.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setSpot call racing with this pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer spotHeight = null;
        br.eti.rav.data.model.db.ActivitySpot spot = mSpot;
        java.lang.String spotHeightToString = null;
        android.graphics.drawable.Drawable itemBackground = null;
        java.lang.String spotName = null;
        boolean spotHeightNotZero = false;
        int checkboxVisibility = android.view.View.VISIBLE;
        int mboundView3Visibility = android.view.View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null spot, name and height stay null; safeUnbox then turns the null
                // height into 0, so an empty row is drawn as a zero-height spot with its texts
                // cleared.
                if (spot != null) {
                    // read spot.getName()
                    spotName = spot.getName();
                    // read spot.getSpotHeight()
                    spotHeight = spot.getSpotHeight();
                }

                // read spot.getSpotHeight().toString()
                spotHeightToString = (spotHeight)!=null?spotHeight.toString():null;
                // read safeUnbox(spot.getSpotHeight())
                int spotHeightUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(spotHeight);
                // Example: a height of 12 gives spotHeightZero false and spotHeightNotZero true,
                // so the checkbox becomes visible, the second image invisible, the height text
                // shows "12" and the managed card shape is used; a height of 0 or null reverses
                // all four.
                boolean spotHeightZero = spotHeightUnboxed == 0;
                spotHeightNotZero = spotHeightUnboxed != 0;
        if((dirtyFlags & 0x3L) != 0) {
            if(spotHeightZero) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(spotHeightNotZero) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

                // read (safeUnbox(spot.getSpotHeight()) == 0) ? View.VISIBLE : View.INVISIBLE
                mboundView3Visibility = ((spotHeightZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (safeUnbox(spot.getSpotHeight()) != 0) ? View.VISIBLE : View.INVISIBLE
                checkboxVisibility = ((spotHeightNotZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // The drawable is resolved through AppCompatResources with the item view's own
                // context, so it follows that view's theme.
                itemBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(item.getContext(), spotHeightNotZero ? br.eti.rav.R.drawable.shape_card_managed : br.eti.rav.R.drawable.shape_card);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkbox.setVisibility(checkboxVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, spotHeightToString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.item, itemBackground);
            this.mboundView3.setVisibility(mboundView3Visibility);
            // The name and unit colors come from the same non-zero test as the background, so all
            // three change together.
            br.eti.rav.utils.AdapterUtils.setTextItemColor(this.name, spotHeightNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, spotName);
            br.eti.rav.utils.AdapterUtils.setTextItemColor(this.unit, spotHeightNotZero);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
