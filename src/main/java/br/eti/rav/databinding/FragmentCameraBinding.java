/*
 * Holds direct references to the seven views of the fragment_camera layout and offers the static
 * inflate and bind entry points for it. Each entry point ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_camera. When the caller supplies no component,
 * DataBindingUtil's default component is substituted. No bindable values are declared here, so
 * once created the object serves as a typed view holder.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraTv;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final ImageView fullscreenIc;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final WebView webViewCamera;

  /**
   * The views arrive already located; the final fields are assigned here once and never
   * reassigned.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraTv, FrameLayout frameLayout6, ImageView fullscreenIc, Guideline guideline5,
      ImageView imageView8, TextView textView7, WebView webViewCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraTv = cameraTv;
    this.frameLayout6 = frameLayout6;
    this.fullscreenIc = fullscreenIc;
    this.guideline5 = guideline5;
    this.imageView8 = imageView8;
    this.textView7 = textView7;
    this.webViewCamera = webViewCamera;
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_camera, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves attaching the returned root to the caller.
   */
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_camera, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  /**
   * view must already be the root of a fragment_camera layout; the layout id tells ViewDataBinding
   * which binding to create for it.
   */
  @NonNull
  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
