/*
 * Holds typed references to three views of the bluetooth_device_saved_item layout and to the
 * device shown in it, and offers static ways to get an instance: inflate the layout, or bind a
 * view already inflated from it. Each inflate and bind overload without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent(), and that twin
 * calls into ViewDataBinding. The subclass supplies setDevice, which must store the value in
 * mDevice for getDevice to return it.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.AgroBluetoothDevice;

public abstract class BluetoothDeviceSavedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bluetoothStatusImage;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final ProgressBar progressIsConnecting;

  /**
   * Written by the subclass setter and read back by getDevice. The annotation lets changes to it
   * be announced to observers.
   */
  @Bindable
  protected AgroBluetoothDevice mDevice;

  /**
   * Only subclasses call this. The views are stored as given, so they must be the ones found in
   * the inflated layout.
   */
  protected BluetoothDeviceSavedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bluetoothStatusImage, ImageView deviceImage, ProgressBar progressIsConnecting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothStatusImage = bluetoothStatusImage;
    this.deviceImage = deviceImage;
    this.progressIsConnecting = progressIsConnecting;
  }

  public abstract void setDevice(@Nullable AgroBluetoothDevice device);

  @Nullable
  public AgroBluetoothDevice getDevice() {
    return mDevice;
  }

  @NonNull
  public static BluetoothDeviceSavedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothDeviceSavedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bluetooth_device_saved_item under root and returns the
    // binding tied to the new views. With attachToRoot false, the views are not added to root.
    return ViewDataBinding.<BluetoothDeviceSavedItemBinding>inflateInternal(inflater, R.layout.bluetooth_device_saved_item, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothDeviceSavedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothDeviceSavedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<BluetoothDeviceSavedItemBinding>inflateInternal(inflater, R.layout.bluetooth_device_saved_item, null, false, component);
  }

  public static BluetoothDeviceSavedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothDeviceSavedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bluetooth_device_saved_item.
    return (BluetoothDeviceSavedItemBinding)bind(component, view, R.layout.bluetooth_device_saved_item);
  }
}
