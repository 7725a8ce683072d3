/*
 * Binds one device to the bluetooth_device_saved_item card: the device's name goes into an unnamed
 * text view, and three views with ids are handed to the parent class. State is shared through
 * mDirtyFlags, a bit set guarded by synchronized(this). setDevice sets bit 0x1, invalidateAll sets
 * bit 0x2, and requestRebind schedules executeBindings, which takes and clears the bits and
 * rewrites the text when either bit is set. The constructor ends with invalidateAll, so the first
 * pass always writes the text.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class BluetoothDeviceSavedItemBindingV21Impl extends BluetoothDeviceSavedItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deviceImage, 2);
        sViewsWithIds.put(R.id.bluetoothStatusImage, 3);
        sViewsWithIds.put(R.id.progressIsConnecting, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Receives the device name in executeBindings. It has no id, so it is reached only through
     * slot 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public BluetoothDeviceSavedItemBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slots 0 to 4, where 4 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BluetoothDeviceSavedItemBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has nothing to handle. Slot 3 is
        // bluetoothStatusImage, slot 2 deviceImage and slot 4 progressIsConnecting, as in the map.
        // A view of another type at those ids makes the casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x2 alone already makes executeBindings rewrite
                // the text, so a pending device bit need not be kept.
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
        // Only id 30, the id that setDevice announces, is accepted. Any other id changes nothing
        // and returns false. A non-null value of another type fails the cast with
        // ClassCastException.
        if (30 == variableId) {
            setDevice((br.eti.rav.data.model.db.AgroBluetoothDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable br.eti.rav.data.model.db.AgroBluetoothDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled pass sees the new device.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Copies and then zeroes the flags under the lock. A setDevice that runs during this
            // pass therefore sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceName = null;
        br.eti.rav.data.model.db.AgroBluetoothDevice device = mDevice;

        // The mask 0x3 covers both bits. After setDevice alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the name is read. After invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null device leaves deviceName null, and null is what setText receives.
                if (device != null) {
                    // read device.name
                    deviceName = device.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
