/*
 * Declares the typed binding for the item_audio layout. Five child views are exposed as public
 * final fields: two text views, two image views and a Material ProgressIndicator. It also holds
 * one @Bindable S3File in mAudio, with an abstract setter and a getter that returns the stored
 * file. The inflate and bind factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_audio, using the default DataBindingComponent unless one
 * is passed.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.S3File;

import com.google.android.material.progressindicator.ProgressIndicator;

public abstract class ItemAudioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView audioItemDateText;

  @NonNull
  public final AppCompatTextView audioSizeText;

  @NonNull
  public final ImageView deleteAudioButton;

  @NonNull
  public final ImageView playButtonItem;

  @NonNull
  public final ProgressIndicator progressBarAudioItem;

  /**
   * Protected so the implementing setter can assign it; getAudio returns it as stored, which is
   * null until set.
   */
  @Bindable
  protected S3File mAudio;

  /**
   * Receives views the subclass has already located; their order must match the assignments below.
   */
  protected ItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView audioItemDateText, AppCompatTextView audioSizeText,
      ImageView deleteAudioButton, ImageView playButtonItem,
      ProgressIndicator progressBarAudioItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioItemDateText = audioItemDateText;
    this.audioSizeText = audioSizeText;
    this.deleteAudioButton = deleteAudioButton;
    this.playButtonItem = playButtonItem;
    this.progressBarAudioItem = progressBarAudioItem;
  }

  public abstract void setAudio(@Nullable S3File audio);

  @Nullable
  public S3File getAudio() {
    return mAudio;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, LayoutInflater adds the new
   * hierarchy to root.
   */
  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root itself.
   */
  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, null, false, component);
  }

  /**
   * Binds an already inflated item_audio hierarchy instead of creating views.
   */
  @NonNull
  public static ItemAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAudioBinding)ViewDataBinding.bind(component, view, R.layout.item_audio);
  }
}
