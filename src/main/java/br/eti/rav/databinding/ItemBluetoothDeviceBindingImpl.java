/*
 * Renders a Bluetooth device row from a device and a selected flag. setDevice sets dirty bit 0x1,
 * setSelected bit 0x2 and invalidateAll bit 0x4, and each then requests a rebind. executeBindings
 * tests masks of these bits: 0x5 (device or all) drives the name text and the status TextView's
 * color and visibility, 0x6 (selected or all) drives the root background, and 0x7 (any change)
 * drives the name color, which depends on both inputs. mDirtyFlags is the only shared state and is
 * used under the binding's lock.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class ItemBluetoothDeviceBindingImpl extends ItemBluetoothDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no ids mapped, the three views are found by tag: slot 0 is the root, slot 1
        // deviceName, and slot 2 a status TextView kept here as mboundView2.
        sViewsWithIds = null;
    }

    /**
     * -1 is replaced by 0x4 when the constructor calls invalidateAll, and 0x4 still matches every
     * mask in executeBindings.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBluetoothDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBluetoothDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 30 is the id of the "device" variable, 82 of "selected"
        if (30 == variableId) {
            setDevice((br.eti.rav.data.model.db.AgroBluetoothDevice) variable);
        }
        else if (82 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable br.eti.rav.data.model.db.AgroBluetoothDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            // 0x1 marks the device as changed; the OR keeps bits still pending from selected or
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that fires during this pass sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.eti.rav.data.model.db.AgroBluetoothDevice device = mDevice;
        java.lang.Boolean selected = mSelected;
        java.lang.String deviceName = null;
        int colorDeviceDevice = 0;
        int deviceDeviceConnectedInt0 = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesAppCompatResourcesGetDrawableMboundView0ContextSelectedBooleanTrueInt0SelectedBooleanFalseInt0 = null;
        boolean selectedBoolean = false;
        int colorWhiteColorBlack = 0;
        int deviceDeviceConnectedColorPrimaryDarkColorBlack = 0;
        boolean deviceConnected = false;

        // When no bit is set, for example right after a pass has cleared the flags, nothing is
        // read or written.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x5L) != 0 && device != null) {
                    // read device.getName()
                    deviceName = device.getName();
                }
                // isConnected is read on any change, not only on device changes, because the name
                // color needs it even when only selected changed. A null device counts as not
                // connected.
                if (device != null) {
                    // read device.isConnected()
                    deviceConnected = device.isConnected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceConnected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                    }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                    }
            }
            // Bit 0x20 on the local copy means the device is not connected. Only then does the
            // name color depend on selected, so the block guarded by 0x20 computes it.
            if((dirtyFlags & 0x7L) != 0) {
                if(deviceConnected) {
                        dirtyFlags |= 0x40L;
                    }
                else {
                        dirtyFlags |= 0x20L;
                    }
            }
            // If connected, the status text is visible in colorPrimaryDark; if not, it is GONE and
            // its color falls back to black_75.
            if ((dirtyFlags & 0x5L) != 0) {
                if (deviceConnected) {
                    deviceDeviceConnectedInt0 = View.VISIBLE;
                } else {
                    deviceDeviceConnectedInt0 = View.GONE;
                }

                deviceDeviceConnectedColorPrimaryDarkColorBlack = ((deviceConnected) ? (getColorFromResource(this.mboundView2, R.color.colorPrimaryDark)) : (getColorFromResource(this.mboundView2, R.color.black_75)));
            }
        }

        // Runs only when selected changed or everything was invalidated, so a change to the device
        // alone does not resolve the background drawable again.
        if ((dirtyFlags & 0x6L) != 0) {



                    // unbox selected, null counts as false
                    selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x100L;
                    }
                else {
                        dirtyFlags |= 0x80L;
                    }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x400L;
                    }
                else {
                        dirtyFlags |= 0x200L;
                    }
            }


                    androidxAppcompatContentResResourcesAppCompatResourcesGetDrawableMboundView0ContextSelectedBooleanTrueInt0SelectedBooleanFalseInt0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), selectedBoolean ? R.drawable.bluetooth_device_selected_shape : R.drawable.transparent_shape);
        }

        // For example, when only the device changed and it is not connected, the 0x6 block above
        // was skipped. selected is unboxed here to pick white for a selected row or black_75
        // otherwise.
        if ((dirtyFlags & 0x20L) != 0) {



                    // unbox selected, null counts as false
                    selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x100L;
                    }
                else {
                        dirtyFlags |= 0x80L;
                    }
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x400L;
                    }
                else {
                        dirtyFlags |= 0x200L;
                    }
            }
                if (selectedBoolean) {
                    colorWhiteColorBlack = getColorFromResource(this.deviceName, R.color.colorWhite);
                } else {
                    colorWhiteColorBlack = getColorFromResource(this.deviceName, R.color.black_75);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A connected device always gives the name colorPrimaryDark, whatever the selection;
            // otherwise the name takes the white or black_75 picked above.
            colorDeviceDevice = ((deviceConnected) ? (getColorFromResource(this.deviceName, R.color.colorPrimaryDark)) : (colorWhiteColorBlack));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, deviceName);
            this.mboundView2.setTextColor(deviceDeviceConnectedColorPrimaryDarkColorBlack);
            this.mboundView2.setVisibility(deviceDeviceConnectedInt0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.deviceName.setTextColor(colorDeviceDevice);
        }
        // A selected row gets bluetooth_device_selected_shape as its background; null or false
        // gets transparent_shape.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppcompatContentResResourcesAppCompatResourcesGetDrawableMboundView0ContextSelectedBooleanTrueInt0SelectedBooleanFalseInt0);
        }
    }
}
