/*
 * Declares the view references and two bindable values, a BluetoothDevice and a connected flag,
 * for code bound to the device_disconnect_alert layout, and leaves the setters to a subclass.
 * Every static inflate and bind method routes to ViewDataBinding, either with a caller-given
 * component or with DataBindingUtil's default component, and returns the binding typed as this
 * class.
 */
package br.eti.rav.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class DeviceDisconnectAlertBinding extends ViewDataBinding {
  @Bindable
  protected BluetoothDevice mDevice;

  @Bindable
  protected Boolean mDeviceConnected;

  @NonNull
  public final AppCompatImageView checkedImageBackground;

  @NonNull
  public final AppCompatImageView checkedImageView;

  @NonNull
  public final Button reconnect;

  @NonNull
  public final Button releaseDevice;

  /**
   * Receives views a subclass has already located in the layout, then passes the observable field
   * count to ViewDataBinding.
   */
  protected DeviceDisconnectAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView checkedImageBackground, AppCompatImageView checkedImageView,
      Button reconnect, Button releaseDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedImageBackground = checkedImageBackground;
    this.checkedImageView = checkedImageView;
    this.reconnect = reconnect;
    this.releaseDevice = releaseDevice;
  }

  /**
   * Implementations store the value and schedule a rebind; the getters below return whatever was
   * last stored, which may be null.
   */
  public abstract void setDevice(@Nullable BluetoothDevice mDevice);

  public abstract void setDeviceConnected(@Nullable Boolean mDeviceConnected);

  @Nullable
  public BluetoothDevice getDevice() {
    return mDevice;
  }

  @Nullable
  public Boolean getDeviceConnected() {
    return mDeviceConnected;
  }

  @Deprecated
  @NonNull
  public static DeviceDisconnectAlertBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_disconnect_alert through ViewDataBinding with the given parent, attach
    // choice and component.
    return ViewDataBinding.<DeviceDisconnectAlertBinding>inflateInternal(inflater, R.layout.device_disconnect_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviceDisconnectAlertBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<DeviceDisconnectAlertBinding>inflateInternal(inflater, R.layout.device_disconnect_alert, null, false, component);
  }

  @NonNull
  public static DeviceDisconnectAlertBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceDisconnectAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceDisconnectAlertBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DeviceDisconnectAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for device_disconnect_alert.
    return (DeviceDisconnectAlertBinding)bind(component, view, R.layout.device_disconnect_alert);
  }
}
