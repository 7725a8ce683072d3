/*
 * Declares the binding type for the bluetooth_configure_fragment layout. It exposes the add-device
 * AppCompatButton and the devices RecyclerView, and holds one bindable
 * BluetoothConfigureViewModel. A subclass fills the views through the protected constructor and
 * implements setViewModel, while getViewModel returns the stored field. The static inflate and
 * bind helpers forward to ViewDataBinding with this layout id, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.ui.bluetooth.BluetoothConfigureViewModel;

public abstract class BluetoothConfigureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addNewDeviceButton;

  @NonNull
  public final RecyclerView devicesRecycler;

  /**
   * Written only by the subclass's setViewModel and null until it is called.
   */
  @Bindable
  protected BluetoothConfigureViewModel mViewModel;

  /**
   * The devices RecyclerView is passed as a field but gets no adapter here; callers must set one
   * up themselves.
   */
  protected BluetoothConfigureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addNewDeviceButton, RecyclerView devicesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewDeviceButton = addNewDeviceButton;
    this.devicesRecycler = devicesRecycler;
  }

  /**
   * An implementation decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BluetoothConfigureViewModel viewModel);

  @Nullable
  public BluetoothConfigureViewModel getViewModel() {
    // Returns the last model set, or null.
    return mViewModel;
  }

  @NonNull
  public static BluetoothConfigureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothConfigureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated view is added to root or only given its layout
    // parameters.
    return ViewDataBinding.<BluetoothConfigureFragmentBinding>inflateInternal(inflater, R.layout.bluetooth_configure_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothConfigureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothConfigureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached and sized without a parent.
    return ViewDataBinding.<BluetoothConfigureFragmentBinding>inflateInternal(inflater, R.layout.bluetooth_configure_fragment, null, false, component);
  }

  public static BluetoothConfigureFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothConfigureFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (BluetoothConfigureFragmentBinding)bind(component, view, R.layout.bluetooth_configure_fragment);
  }
}
