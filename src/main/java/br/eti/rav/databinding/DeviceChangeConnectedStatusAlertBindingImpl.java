/*
 * Binds a card of views to three inputs, a BluetoothDevice, a connected flag and a
 * trying-to-connect flag, and updates only the views that depend on whichever input changed. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the instance lock, then tests them against masks to
 * decide which values to compute and which views to write. Bit 0x8 means a full refresh and is
 * part of every mask, so invalidateAll, which the constructor calls, makes the first pass set
 * every bound view.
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

public class DeviceChangeConnectedStatusAlertBindingImpl extends DeviceChangeConnectedStatusAlertBinding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places countDownText and cancel by id at slots 9 and 10 of the 11-slot bindings array;
        // mapBindings fills the other slots while walking the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.countDownText, 9);
        sViewsWithIds.put(R.id.cancel, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView8;

    public DeviceChangeConnectedStatusAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 11 views, index 0 being the root CardView
        // and 10 the cancel view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeviceChangeConnectedStatusAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        // Clears the tag each bound view carried, once it has been mapped into bindings.
        this.checkedImageBackground.setTag(null);
        this.checkedImageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.reconnect.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Runs last because the pass it schedules reads every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by the full-refresh bit.
                // Nothing is lost because 0x8 lies inside all three masks: 0x9, 0xa and 0xc.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the ids 30, 31 and 97 to their setters and returns false for any other id. An
        // object of the wrong type makes the cast throw ClassCastException.
        if (30 == variableId) {
            setDevice((android.bluetooth.BluetoothDevice) variable);
        }
        else if (31 == variableId) {
            setDeviceConnected((java.lang.Boolean) variable);
        }
        else if (97 == variableId) {
            setTryingToConnect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable android.bluetooth.BluetoothDevice Device) {
        // The field is written before the dirty bit, so the pass triggered by that bit reads the
        // new value.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for id 30. requestRebind only schedules executeBindings;
        // the views change later, not inside this call.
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
    public void setTryingToConnect(@Nullable java.lang.Boolean TryingToConnect) {
        this.mTryingToConnect = TryingToConnect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a setter called during this
            // pass marks a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.bluetooth.BluetoothDevice device = mDevice;
        java.lang.Boolean deviceConnected = mDeviceConnected;
        java.lang.Boolean tryingToConnect = mTryingToConnect;
        java.lang.String deviceConnectedText = null;
        java.lang.String deviceName = null;
        boolean tryingToConnectBoolean0 = false;
        Drawable checkedImageViewDrawable = null;
        int checkedImageViewTint = 0;
        int tryingToConnectVisibility = 0;
        int reconnectVisibility = 0;
        int checkedImageBackgroundTint = 0;
        int mboundView6Visibility = 0;
        java.lang.String reconnectText = null;
        boolean deviceConnectedBoolean0 = false;

        // 0x9 is the device bit or the full-refresh bit. If only setDeviceConnected(true) ran,
        // dirtyFlags is 0x2. Then 0x2 & 0x9 is 0, so the name is not reread, while 0x2 & 0xa is 2,
        // so the connection views are updated.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null device leaves deviceName null, and that null is written to the name text.
                if (device != null) {
                    // read Device.name
                    deviceName = device.getName();
                }
        }
        // safeUnbox turns a null Boolean into false. A null connected state therefore shows the
        // disconnected look: white icon tint, plain bluetooth icon, yellow background, and
        // mboundView6 visible.
        if ((dirtyFlags & 0xaL) != 0) {

                // read DeviceConnected
                deviceConnectedBoolean0 = ViewDataBinding.safeUnbox(deviceConnected);
            if((dirtyFlags & 0xaL) != 0) {
                if(deviceConnectedBoolean0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
                // read context.getColor(checkedImageView, DeviceConnected ? R.color.colorPrimary : R.color.colorWhite)
                checkedImageViewTint = getColorFromResource(checkedImageView, (deviceConnectedBoolean0) ? R.color.colorPrimary : R.color.colorWhite);
                // read context.getDrawable(DeviceConnected ? R.drawable.ic_baseline_bluetooth_connected_24_green : R.drawable.ic_baseline_bluetooth_24)
                checkedImageViewDrawable = AppCompatResources.getDrawable(checkedImageView.getContext(), (deviceConnectedBoolean0) ? R.drawable.ic_baseline_bluetooth_connected_24_green : R.drawable.ic_baseline_bluetooth_24);
                // Picks between two fixed status strings, placed into mboundView3.
                deviceConnectedText = (deviceConnectedBoolean0) ? "Dispositivo Conectado" : "Dispositivo Desconectado";
                // read context.getColor(checkedImageBackground, DeviceConnected ? R.color.colorPrimaryLight : R.color.yellow)
                checkedImageBackgroundTint = getColorFromResource(checkedImageBackground, (deviceConnectedBoolean0) ? R.color.colorPrimaryLight : R.color.yellow);
            if((dirtyFlags & 0xaL) != 0) {
                if(!deviceConnectedBoolean0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read !DeviceConnected ? View.VISIBLE : View.GONE
                mboundView6Visibility = ((!deviceConnectedBoolean0) ? View.VISIBLE : View.GONE);
        }
        // A null tryingToConnect unboxes to false. That hides mboundView5 and mboundView8 (GONE)
        // and shows reconnect with its string resource. When true, reconnect turns INVISIBLE with
        // empty text, so it keeps its space in the layout.
        if ((dirtyFlags & 0xcL) != 0) {

                // read TryingToConnect.booleanValue()
                tryingToConnectBoolean0 = ViewDataBinding.safeUnbox(tryingToConnect);
            if((dirtyFlags & 0xcL) != 0) {
                if(tryingToConnectBoolean0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
                // read TryingToConnect.booleanValue() ? View.VISIBLE : View.GONE
                tryingToConnectVisibility = ((tryingToConnectBoolean0) ? View.VISIBLE : View.GONE);
                // read TryingToConnect.booleanValue() ? "" : reconnect.getResources().getString(R.string.reconnect)
                reconnectText = ((tryingToConnectBoolean0) ? "" : reconnect.getResources().getString(R.string.reconnect));
                // read TryingToConnect.booleanValue() ? View.INVISIBLE : View.VISIBLE
                reconnectVisibility = ((tryingToConnectBoolean0) ? View.INVISIBLE : View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // image tint lists require API 21
            if(getBuildSdkInt() >= 21) {

                // Single colors become color state lists so they can be used as image tints.
                this.checkedImageBackground.setImageTintList(Converters.convertColorToColorStateList(checkedImageBackgroundTint));
                this.checkedImageView.setImageTintList(Converters.convertColorToColorStateList(checkedImageViewTint));
            }
            ImageViewBindingAdapter.setImageDrawable(this.checkedImageView, checkedImageViewDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, deviceConnectedText);
            // mboundView6 is shown only while the device is not connected.
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs only when the device bit or the full-refresh bit is set.
            TextViewBindingAdapter.setText(this.mboundView4, deviceName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same visibility value drives both mboundView5 and the progress bar mboundView8,
            // so they appear and hide together.
            this.mboundView5.setVisibility(tryingToConnectVisibility);
            this.mboundView8.setVisibility(tryingToConnectVisibility);
            TextViewBindingAdapter.setText(this.reconnect, reconnectText);
            this.reconnect.setVisibility(reconnectVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change needs a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mDevice
        flag 1 (0x2L): mDeviceConnected
        flag 2 (0x4L): mTryingToConnect
        flag 3 (0x8L): null
    flag mapping end*/
}
