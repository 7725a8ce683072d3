/*
 * Binds the item_photo layout to an S3File value. The static inflate and bind methods create an
 * instance for that layout or attach one to an existing view. The two public image views give
 * callers direct access to the photo and remove icons. setPhoto is abstract, so a subclass stores
 * the value and schedules the views to refresh, and getPhoto just reads the stored field back.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.S3File;

public abstract class ItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final ImageView removeImageView;

  @Bindable
  protected S3File mPhoto;

  protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImageView,
      ImageView removeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImageView = photoImageView;
    this.removeImageView = removeImageView;
  }

  /**
   * Implementations assign mPhoto here, so that getPhoto returns the same value that was set.
   */
  public abstract void setPhoto(@Nullable S3File photo);

  @Nullable
  public S3File getPhoto() {
    return mPhoto;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the new root is not
    // added to it.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }

  public static ItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_photo layout for this cast to hold.
    return (ItemPhotoBinding)bind(component, view, R.layout.item_photo);
  }
}
