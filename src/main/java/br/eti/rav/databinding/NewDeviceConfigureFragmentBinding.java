/*
 * Declares the views and bindable values for the new device configuration screen: eight view
 * handles, a nullable Boolean that drives the management panel, and the NewDeviceViewModel that
 * handles button clicks. The setters are abstract, so the concrete binding can mark its dirty bits
 * and request a rebind, while the getters return the stored fields. Static inflate and bind
 * overloads create or attach the binding for the same layout resource, and the shorter overloads
 * delegate to the deprecated ones with the default DataBindingComponent.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.ui.bluetooth.new_device.NewDeviceViewModel;

public abstract class NewDeviceConfigureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelRegisterNewDeviceButton;

  @NonNull
  public final Spinner chooseDeviceType;

  @NonNull
  public final AppCompatImageView deviceTypeImage;

  @NonNull
  public final LinearLayout frameSpinner;

  @NonNull
  public final RadioButton managementPanelRadioDark;

  @NonNull
  public final RadioButton managementPanelRadioLight;

  @NonNull
  public final TextView pairedReaderTitle;

  @NonNull
  public final AppCompatButton registerNewDeviceButton;

  /**
   * Null is allowed here; the concrete binding unboxes a null value to false when it decides panel
   * visibility.
   */
  @Bindable
  protected Boolean mIsManagementPanelSelected;

  /**
   * The concrete binding reads this at click time, so a null model makes both buttons do nothing.
   */
  @Bindable
  protected NewDeviceViewModel mViewModel;

  /**
   * The parameter order is fixed and must match the order in which the subclass casts its mapped
   * views. Swapping two views of the same type, such as the two radio buttons or the two buttons,
   * would still compile but wire the wrong widget.
   */
  protected NewDeviceConfigureFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelRegisterNewDeviceButton, Spinner chooseDeviceType,
      AppCompatImageView deviceTypeImage, LinearLayout frameSpinner,
      RadioButton managementPanelRadioDark, RadioButton managementPanelRadioLight,
      TextView pairedReaderTitle, AppCompatButton registerNewDeviceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelRegisterNewDeviceButton = cancelRegisterNewDeviceButton;
    this.chooseDeviceType = chooseDeviceType;
    this.deviceTypeImage = deviceTypeImage;
    this.frameSpinner = frameSpinner;
    this.managementPanelRadioDark = managementPanelRadioDark;
    this.managementPanelRadioLight = managementPanelRadioLight;
    this.pairedReaderTitle = pairedReaderTitle;
    this.registerNewDeviceButton = registerNewDeviceButton;
  }

  /**
   * Implementations must store the value as well as rebinding, since getIsManagementPanelSelected
   * returns the stored field.
   */
  public abstract void setIsManagementPanelSelected(@Nullable Boolean isManagementPanelSelected);

  @Nullable
  public Boolean getIsManagementPanelSelected() {
    return mIsManagementPanelSelected;
  }

  public abstract void setViewModel(@Nullable NewDeviceViewModel viewModel);

  @Nullable
  public NewDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewDeviceConfigureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDeviceConfigureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the views and the binding for new_device_configure_fragment in one
    // step; attachToRoot decides whether the views are added to root.
    return ViewDataBinding.<NewDeviceConfigureFragmentBinding>inflateInternal(inflater, R.layout.new_device_configure_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewDeviceConfigureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDeviceConfigureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewDeviceConfigureFragmentBinding>inflateInternal(inflater, R.layout.new_device_configure_fragment, null, false, component);
  }

  public static NewDeviceConfigureFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewDeviceConfigureFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, or the cast to this binding type fails.
    return (NewDeviceConfigureFragmentBinding)bind(component, view, R.layout.new_device_configure_fragment);
  }
}
