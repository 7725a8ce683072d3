/*
 * Binds an alert card to a BluetoothDevice and a connected flag, updating the icon, tints, status
 * text and device name. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings copies and clears the bits under the lock and compares them to the masks
 * 0x5 (name) and 0x6 (connection views). Bit 0x4 is the full-refresh bit shared by both masks; the
 * constructor sets it through invalidateAll, so the first pass writes every bound view.
 */
package br.eti.rav.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.eti.rav.R;

public class DeviceDisconnectAlertBindingImpl extends DeviceDisconnectAlertBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two buttons are reached by id at slots 5 and 6 of the 7-slot bindings array. The
        // views that receive bound values are located by mapBindings while it walks the layout.
        sViewsWithIds.put(R.id.releaseDevice, 5);
        sViewsWithIds.put(R.id.reconnect, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DeviceDisconnectAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceDisconnectAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the parent constructor's order, slot 1 is checkedImageBackground, 2 is
        // checkedImageView, 6 is reconnect and 5 is releaseDevice.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        // Only views that receive bound values have their tags cleared; the two buttons come
        // through sViewsWithIds and are left as they are.
        this.checkedImageBackground.setTag(null);
        this.checkedImageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called after all view fields are set, since the scheduled pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4. That bit falls in both masks, so a pending
                // device or connection change is still covered.
                mDirtyFlags = 0x4L;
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
        // Routes ids 30 and 31 to their setters; any other id returns false, and a wrongly typed
        // value fails the cast.
        if (30 == variableId) {
            setDevice((android.bluetooth.BluetoothDevice) variable);
        }
        else if (31 == variableId) {
            setDeviceConnected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable android.bluetooth.BluetoothDevice Device) {
        // Stores the value before setting bit 0x1, so the scheduled pass reads the new device.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners for id 30 and schedules, but does not run, executeBindings.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setDeviceConnected(@Nullable java.lang.Boolean DeviceConnected) {
        this.mDeviceConnected = DeviceConnected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen under one lock, so a concurrent setter's bit survives
            // for the next pass.
            mDirtyFlags = 0;
        }
        android.bluetooth.BluetoothDevice device = mDevice;
        java.lang.Boolean deviceConnected = mDeviceConnected;
        java.lang.String deviceConnectedText = null;

        java.lang.String deviceName = null;
        int checkedImageBackgroundTint = 0;
        Drawable checkedImageViewDrawable = null;
        int checkedImageViewTint = 0;
        boolean deviceConnectedBoolean0 = false;

        // For example, after setDevice alone dirtyFlags is 0x1. Then 0x1 & 0x5 is 1, so the name
        // is read, while 0x1 & 0x6 is 0, so icons and status text stay untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // When the device is null, deviceName stays null and the name text receives null.
                if (device != null) {
                    // read Device.name
                    deviceName = device.getName();
                }
        }
        // A null connected flag unboxes to false, which selects the gray tints, the plain
        // bluetooth icon and the disconnected string.
        if ((dirtyFlags & 0x6L) != 0) {

                // read DeviceConnected
                deviceConnectedBoolean0 = ViewDataBinding.safeUnbox(deviceConnected);
            if((dirtyFlags & 0x6L) != 0) {
                if(deviceConnectedBoolean0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                deviceConnectedText = (deviceConnectedBoolean0) ? "Dispositivo Conectado" : "Dispositivo Desconectado";
                // read context.getColor(checkedImageBackground, DeviceConnected ? R.color.colorPrimaryLight : R.color.gray_light)
                checkedImageBackgroundTint = getColorFromResource(checkedImageBackground, (deviceConnectedBoolean0) ? R.color.colorPrimaryLight : R.color.gray_light);
                // read context.getDrawable(DeviceConnected ? R.drawable.ic_baseline_bluetooth_connected_24_green : R.drawable.ic_baseline_bluetooth_24)
                checkedImageViewDrawable = AppCompatResources.getDrawable(checkedImageView.getContext(), (deviceConnectedBoolean0) ? R.drawable.ic_baseline_bluetooth_connected_24_green : R.drawable.ic_baseline_bluetooth_24);
                // read context.getColor(checkedImageView, DeviceConnected ? R.color.colorPrimary : R.color.gray)
                checkedImageViewTint = getColorFromResource(checkedImageView, (deviceConnectedBoolean0) ? R.color.colorPrimary : R.color.gray);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // image tint lists require API 21
            if(getBuildSdkInt() >= 21) {

                this.checkedImageBackground.setImageTintList(Converters.convertColorToColorStateList(checkedImageBackgroundTint));
                this.checkedImageView.setImageTintList(Converters.convertColorToColorStateList(checkedImageViewTint));
            }
            // The drawable is set even below API 21; only the tints are limited by the SDK check.
            ImageViewBindingAdapter.setImageDrawable(this.checkedImageView, checkedImageViewDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, deviceConnectedText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView4 shows the name from the device's getName.
            TextViewBindingAdapter.setText(this.mboundView4, deviceName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to rebind
        // for.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mDevice
        flag 1 (0x2L): mDeviceConnected
        flag 2 (0x4L): null
    flag mapping end*/
}
