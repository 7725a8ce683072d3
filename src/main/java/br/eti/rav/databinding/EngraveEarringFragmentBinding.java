/*
 * Abstract binding for the engrave_earring_fragment layout that exposes its buttons, labels, icon
 * and text input as final public view fields and declares no bindable variables. A subclass finds
 * the views and hands them to the protected constructor, which stores each in its matching field.
 * Static inflate and bind overloads reach ViewDataBinding.inflateInternal or bind with
 * R.layout.engrave_earring_fragment. Overloads without a component argument first supply
 * DataBindingUtil.getDefaultComponent().
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import br.eti.rav.R;

public abstract class EngraveEarringFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buttonsLayout;

  @NonNull
  public final LinearLayoutCompat cancelButton;

  @NonNull
  public final LinearLayoutCompat closeButton;

  @NonNull
  public final LinearLayoutCompat engraveAgainButton;

  @NonNull
  public final LinearLayoutCompat engraveEarringButton;

  @NonNull
  public final TextView engraveEarringFirstLabelIcon;

  @NonNull
  public final AppCompatImageView engraveEarringIcon;

  @NonNull
  public final TextView engraveEarringLabelIcon;

  @NonNull
  public final TextView engraveEarringLabelNewEarringSuccess;

  @NonNull
  public final LinearLayoutCompat engraveEarringLayout;

  @NonNull
  public final TextView engraveEarringTitle;

  /**
   * Typed as the Material TextInputLayout container, so error and hint calls need no cast.
   */
  @NonNull
  public final TextInputLayout inputFieldEngraveEarring;

  /**
   * Typed TextInputEditText, so the entered text can be read through getText without a cast.
   */
  @NonNull
  public final TextInputEditText inputFieldEngraveEarringEditTextAlert;

  @NonNull
  public final LinearLayoutCompat successButtonsLayout;

  @NonNull
  public final LinearLayoutCompat withoutBluetoothDeviceButtonsLayout;

  @NonNull
  public final LinearLayoutCompat withoutBluetoothDeviceCancelButton;

  @NonNull
  public final LinearLayoutCompat withoutBluetoothDeviceConnectButton;

  protected EngraveEarringFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat buttonsLayout, LinearLayoutCompat cancelButton,
      LinearLayoutCompat closeButton, LinearLayoutCompat engraveAgainButton,
      LinearLayoutCompat engraveEarringButton, TextView engraveEarringFirstLabelIcon,
      AppCompatImageView engraveEarringIcon, TextView engraveEarringLabelIcon,
      TextView engraveEarringLabelNewEarringSuccess, LinearLayoutCompat engraveEarringLayout,
      TextView engraveEarringTitle, TextInputLayout inputFieldEngraveEarring,
      TextInputEditText inputFieldEngraveEarringEditTextAlert,
      LinearLayoutCompat successButtonsLayout,
      LinearLayoutCompat withoutBluetoothDeviceButtonsLayout,
      LinearLayoutCompat withoutBluetoothDeviceCancelButton,
      LinearLayoutCompat withoutBluetoothDeviceConnectButton) {
    // The base class is set up first, and the 17 views are then stored exactly as given. If two
    // arguments of the same type, such as two LinearLayoutCompat buttons, are swapped, the fields
    // are crossed without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.engraveAgainButton = engraveAgainButton;
    this.engraveEarringButton = engraveEarringButton;
    this.engraveEarringFirstLabelIcon = engraveEarringFirstLabelIcon;
    this.engraveEarringIcon = engraveEarringIcon;
    this.engraveEarringLabelIcon = engraveEarringLabelIcon;
    this.engraveEarringLabelNewEarringSuccess = engraveEarringLabelNewEarringSuccess;
    this.engraveEarringLayout = engraveEarringLayout;
    this.engraveEarringTitle = engraveEarringTitle;
    this.inputFieldEngraveEarring = inputFieldEngraveEarring;
    this.inputFieldEngraveEarringEditTextAlert = inputFieldEngraveEarringEditTextAlert;
    this.successButtonsLayout = successButtonsLayout;
    this.withoutBluetoothDeviceButtonsLayout = withoutBluetoothDeviceButtonsLayout;
    this.withoutBluetoothDeviceCancelButton = withoutBluetoothDeviceCancelButton;
    this.withoutBluetoothDeviceConnectButton = withoutBluetoothDeviceConnectButton;
  }

  @NonNull
  public static EngraveEarringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload; with attachToRoot true the inflated tree is added to root, and the
    // call still returns the binding for the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EngraveEarringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the Object component is passed untouched to inflateInternal with this
    // layout's resource id.
    return ViewDataBinding.<EngraveEarringFragmentBinding>inflateInternal(inflater, R.layout.engrave_earring_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EngraveEarringFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EngraveEarringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree.
    return ViewDataBinding.<EngraveEarringFragmentBinding>inflateInternal(inflater, R.layout.engrave_earring_fragment, null, false, component);
  }

  public static EngraveEarringFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EngraveEarringFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this type for the engrave_earring_fragment layout id.
    return (EngraveEarringFragmentBinding)bind(component, view, R.layout.engrave_earring_fragment);
  }
}
