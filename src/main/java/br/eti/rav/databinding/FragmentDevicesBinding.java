/*
 * Holds references to the six views of the fragment_devices layout: a RecyclerView, two
 * LinearLayouts, an ImageView and two TextViews. It declares no bindable variables, so nothing is
 * pushed into these views from here. Instances come from the static inflate and bind methods,
 * which resolve the layout through ViewDataBinding; the constructor only stores each view.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;

public abstract class FragmentDevicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView DevicesRecyclerView;

  @NonNull
  public final LinearLayout EmptyDeviceListLayout;

  @NonNull
  public final LinearLayout deviceListLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * The view arguments are stored in the given order. _localFieldCount goes to ViewDataBinding for
   * tracking observable fields.
   */
  protected FragmentDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView DevicesRecyclerView, LinearLayout EmptyDeviceListLayout,
      LinearLayout deviceListLayout, ImageView imageView4, TextView textView10,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DevicesRecyclerView = DevicesRecyclerView;
    this.EmptyDeviceListLayout = EmptyDeviceListLayout;
    this.deviceListLayout = deviceListLayout;
    this.imageView4 = imageView4;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicesBinding>inflateInternal(inflater, R.layout.fragment_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view before it is laid
    // out.
    return ViewDataBinding.<FragmentDevicesBinding>inflateInternal(inflater, R.layout.fragment_devices, null, false, component);
  }

  /**
   * The view must be the root of fragment_devices, because that layout id decides how it is bound.
   */
  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_devices; any other view makes the
    // lookup or the cast fail.
    return (FragmentDevicesBinding)bind(component, view, R.layout.fragment_devices);
  }
}
