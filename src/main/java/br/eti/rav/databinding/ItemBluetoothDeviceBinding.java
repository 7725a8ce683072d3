/*
 * Declares the device-name view and two bindable inputs, a device and a selected flag, for a
 * Bluetooth device list row. setDevice and setSelected are left to a subclass that also marks its
 * views for rebinding; the getters just return the stored values. Every inflate and bind overload
 * resolves to R.layout.item_bluetooth_device.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.AgroBluetoothDevice;

public abstract class ItemBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceName;

  @Bindable
  protected AgroBluetoothDevice mDevice;

  /**
   * This is a boxed Boolean, so it can be null. The subclass treats null the same as false when it
   * picks colors and the background.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Only deviceName is exposed; the other views in the row are kept privately by the subclass.
   */
  protected ItemBluetoothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
  }

  public abstract void setDevice(@Nullable AgroBluetoothDevice device);

  @Nullable
  public AgroBluetoothDevice getDevice() {
    return mDevice;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * Adds DataBindingUtil's default component and delegates to the deprecated four-argument variant
   * below.
   */
  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.item_bluetooth_device, null, false, component);
  }

  public static ItemBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_bluetooth_device.
   */
  @Deprecated
  public static ItemBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBluetoothDeviceBinding)bind(component, view, R.layout.item_bluetooth_device);
  }
}
