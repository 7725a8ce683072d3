/*
 * Declares the binding for the choose_gps_bluetooth_alert layout: a device list, a searching
 * message and one bindable searching flag. The subclass implements setSearching and uses the flag
 * to choose which of the two views is shown. This class holds only the view references and the
 * stored value. The inflate and bind factories create the binding from the layout or attach it to
 * an existing view, and the short overloads pass the default component to the deprecated ones.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;

public abstract class ChooseGpsBluetoothAlertBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set once in the constructor from the views the subclass
   * located.
   */
  @NonNull
  public final RecyclerView gpsDevicesRecycler;

  @NonNull
  public final AppCompatTextView searchingDevicesTextView;

  /**
   * Nullable; the subclass unboxes a null value to false when binding.
   */
  @Bindable
  protected Boolean mSearching;

  protected ChooseGpsBluetoothAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gpsDevicesRecycler,
      AppCompatTextView searchingDevicesTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gpsDevicesRecycler = gpsDevicesRecycler;
    this.searchingDevicesTextView = searchingDevicesTextView;
  }

  public abstract void setSearching(@Nullable Boolean searching);

  public Boolean getSearching() {
    return mSearching;
  }

  @NonNull
  public static ChooseGpsBluetoothAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseGpsBluetoothAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseGpsBluetoothAlertBinding>inflateInternal(inflater, R.layout.choose_gps_bluetooth_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseGpsBluetoothAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseGpsBluetoothAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment, so placement is left to the caller.
    return ViewDataBinding.<ChooseGpsBluetoothAlertBinding>inflateInternal(inflater, R.layout.choose_gps_bluetooth_alert, null, false, component);
  }

  @NonNull
  public static ChooseGpsBluetoothAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseGpsBluetoothAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout in its binding.
    return (ChooseGpsBluetoothAlertBinding)bind(component, view, R.layout.choose_gps_bluetooth_alert);
  }
}
