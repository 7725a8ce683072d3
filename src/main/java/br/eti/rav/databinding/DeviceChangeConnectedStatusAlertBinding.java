/*
 * Declares the binding for the device_change_connected_status_alert layout: two buttons, two image
 * views and a countdown text, plus three bindable values. These are a BluetoothDevice, a connected
 * flag and a trying-to-connect flag. The setters are abstract, so the subclass decides how each
 * value updates the views, while the getters return the stored fields unchanged, including null.
 * The inflate and bind factories create the binding from that layout or attach it to an existing
 * view, and the short overloads pass the default component to the deprecated ones.
 */
package br.eti.rav.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class DeviceChangeConnectedStatusAlertBinding extends ViewDataBinding {
  /**
   * The five view references are final and are assigned only in the constructor, in the order the
   * subclass passes them.
   */
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatImageView checkedImageBackground;

  @NonNull
  public final AppCompatImageView checkedImageView;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final AppCompatButton reconnect;

  /**
   * The device object is held as given; nothing in this class reads its fields.
   */
  @Bindable
  protected BluetoothDevice mDevice;

  /**
   * Nullable Boolean, so the getter returns null until a value is set.
   */
  @Bindable
  protected Boolean mDeviceConnected;

  @Bindable
  protected Boolean mTryingToConnect;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding before storing the
   * views.
   */
  protected DeviceChangeConnectedStatusAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancel, AppCompatImageView checkedImageBackground,
      AppCompatImageView checkedImageView, TextView countDownText, AppCompatButton reconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.checkedImageBackground = checkedImageBackground;
    this.checkedImageView = checkedImageView;
    this.countDownText = countDownText;
    this.reconnect = reconnect;
  }

  /**
   * Implemented by the subclass; here the value is visible only through the stored field returned
   * by the getter.
   */
  public abstract void setDevice(@Nullable BluetoothDevice device);

  public BluetoothDevice getDevice() {
    return mDevice;
  }

  public abstract void setDeviceConnected(@Nullable Boolean deviceConnected);

  public Boolean getDeviceConnected() {
    return mDeviceConnected;
  }

  public abstract void setTryingToConnect(@Nullable Boolean tryingToConnect);

  public Boolean getTryingToConnect() {
    return mTryingToConnect;
  }

  @NonNull
  public static DeviceChangeConnectedStatusAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceChangeConnectedStatusAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the given parent, attaching it only when attachToRoot is true.
    return ViewDataBinding.<DeviceChangeConnectedStatusAlertBinding>inflateInternal(inflater, R.layout.device_change_connected_status_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceChangeConnectedStatusAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceChangeConnectedStatusAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view later.
    return ViewDataBinding.<DeviceChangeConnectedStatusAlertBinding>inflateInternal(inflater, R.layout.device_change_connected_status_alert, null, false, component);
  }

  @NonNull
  public static DeviceChangeConnectedStatusAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceChangeConnectedStatusAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from this layout in its binding.
    return (DeviceChangeConnectedStatusAlertBinding)bind(component, view, R.layout.device_change_connected_status_alert);
  }
}
