/*
 * Holds typed references to the fragment_cameras layout's RecyclerView, image view and text view,
 * and provides the static inflate and bind entry points for that layout. Each entry point resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_cameras. When
 * none is passed, DataBindingUtil's default component is used. The three fields are set once in
 * the constructor and no bindable values are declared.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;

public abstract class FragmentCamerasBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView camerasRV;

  @NonNull
  public final ImageView emptyIV;

  @NonNull
  public final TextView emptyTv;

  /**
   * The views arrive already located by the subclass, which passes them in slot order.
   */
  protected FragmentCamerasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView camerasRV, ImageView emptyIV, TextView emptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camerasRV = camerasRV;
    this.emptyIV = emptyIV;
    this.emptyTv = emptyTv;
  }

  /**
   * root gives layout parameters, and the view joins it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cameras, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCamerasBinding>inflateInternal(inflater, R.layout.fragment_cameras, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cameras, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCamerasBinding>inflateInternal(inflater, R.layout.fragment_cameras, null, false, component);
  }

  /**
   * view must already be the root of a fragment_cameras layout; the layout id tells
   * ViewDataBinding which binding to create.
   */
  @NonNull
  public static FragmentCamerasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCamerasBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCamerasBinding)bind(component, view, R.layout.fragment_cameras);
  }
}
