/*
 * Declares the typed view holder for the item_camera layout: a card with a name label, an image, a
 * frame layout and a web view, each exposed as a final field, with no bindable variables. The
 * static inflate and bind overloads pass the layout id to the data binding library, which creates
 * the concrete subclass that finds these views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class ItemCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraNameTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final WebView webViewCameras;

  /**
   * Receives the five views already found in the inflated hierarchy; the references stay fixed for
   * the binding's lifetime.
   */
  protected ItemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraNameTv, CardView cardView, FrameLayout frameLayout5,
      ImageView imageView10, WebView webViewCameras) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraNameTv = cameraNameTv;
    this.cardView = cardView;
    this.frameLayout5 = frameLayout5;
    this.imageView10 = imageView10;
    this.webViewCameras = webViewCameras;
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component. With attachToParent true, the new root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, R.layout.item_camera, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is inflated detached, with no layout params from a parent.
    return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, R.layout.item_camera, null, false, component);
  }

  @NonNull
  public static ItemCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_camera hierarchy. The layout id selects the binding
    // class to build or reuse.
    return (ItemCameraBinding)bind(component, view, R.layout.item_camera);
  }
}
