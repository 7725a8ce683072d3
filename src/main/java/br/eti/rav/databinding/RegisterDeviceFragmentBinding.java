/*
 * Exposes the views of the register_device_fragment layout, plus a slot for a
 * RegisterDeviceViewModel, to the fragment that shows them. Callers get an instance through
 * inflate or bind, which return the concrete subclass for this layout. The recycler view and the
 * button are fixed once in the constructor. The view model is supplied afterwards through
 * setViewModel.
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
import br.eti.rav.ui.bluetooth.register_device.RegisterDeviceViewModel;

public abstract class RegisterDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton registerDeviceButton;

  /**
   * Holds the model passed to the subclass's setViewModel; it is null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected RegisterDeviceViewModel mViewModel;

  protected RegisterDeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      AppCompatButton registerDeviceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.registerDeviceButton = registerDeviceButton;
  }

  /**
   * Implemented by the subclass; a setVariable call with id 103 is routed here as well.
   */
  public abstract void setViewModel(@Nullable RegisterDeviceViewModel viewModel);

  @Nullable
  public RegisterDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default binding component. With
    // attachToRoot false, the parent only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterDeviceFragmentBinding>inflateInternal(inflater, R.layout.register_device_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view that the caller must add
    // to a container itself.
    return ViewDataBinding.<RegisterDeviceFragmentBinding>inflateInternal(inflater, R.layout.register_device_fragment, null, false, component);
  }

  public static RegisterDeviceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterDeviceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a register_device_fragment layout, since the result
    // is cast to this binding type.
    return (RegisterDeviceFragmentBinding)bind(component, view, R.layout.register_device_fragment);
  }
}
