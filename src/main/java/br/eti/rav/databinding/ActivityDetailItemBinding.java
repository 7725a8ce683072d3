/*
 * Gives typed access to the views of the activity_detail_item layout and declares the four
 * variables that layout binds: a view model, constants, colors and the detail item. Callers get an
 * instance through inflate or bind. Both resolve the concrete subclass from the layout resource
 * through ViewDataBinding. Callers then supply variables through the abstract setters. The
 * subclass decides which of those variables lead to a redraw; this class only holds the view
 * references and the variable fields that its getters return.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.data.model.common.ActivityDetailItem;
import br.eti.rav.data.model.enums.SystemColors;
import br.eti.rav.ui.activities.ActivitiesConstants;
import br.eti.rav.ui.activities.management.detail.ActivityDetailViewModel;

import com.google.android.material.progressindicator.ProgressIndicator;

/**
 * Abstract so that the concrete binding for the layout can implement the setters; every view field
 * is final and set once in the constructor.
 */
public abstract class ActivityDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout audioDetailItem;

  @NonNull
  public final AppCompatTextView audioSizeText;

  @NonNull
  public final TextView descriptionDetailItem;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView playButtonItem;

  @NonNull
  public final View playButtonView;

  @NonNull
  public final ProgressIndicator progressBarAudioItem;

  @NonNull
  public final RecyclerView recyclerViewDetailItem;

  @NonNull
  public final AppCompatTextView showMoreButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * These bindable fields are written by the subclass setters and read back by the getters below;
   * each stays null until its setter is called.
   */
  @Bindable
  protected ActivitiesConstants mActivityConstants;

  @Bindable
  protected SystemColors mColors;

  @Bindable
  protected ActivityDetailViewModel mViewModel;

  @Bindable
  protected ActivityDetailItem mDetailItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must come in the listed
   * order, because the subclass passes them cast from its mapped bindings array.
   */
  protected ActivityDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout audioDetailItem, AppCompatTextView audioSizeText, TextView descriptionDetailItem,
      Guideline guideline6, ImageView playButtonItem, View playButtonView,
      ProgressIndicator progressBarAudioItem, RecyclerView recyclerViewDetailItem,
      AppCompatTextView showMoreButton, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioDetailItem = audioDetailItem;
    this.audioSizeText = audioSizeText;
    this.descriptionDetailItem = descriptionDetailItem;
    this.guideline6 = guideline6;
    this.playButtonItem = playButtonItem;
    this.playButtonView = playButtonView;
    this.progressBarAudioItem = progressBarAudioItem;
    this.recyclerViewDetailItem = recyclerViewDetailItem;
    this.showMoreButton = showMoreButton;
    this.titleText = titleText;
  }

  /**
   * Implemented by the subclass; getViewModel returns whatever was last stored, null included.
   */
  public abstract void setViewModel(@Nullable ActivityDetailViewModel viewModel);

  public ActivityDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivityConstants(@Nullable ActivitiesConstants activityConstants);

  public ActivitiesConstants getActivityConstants() {
    return mActivityConstants;
  }

  public abstract void setColors(@Nullable SystemColors colors);

  public SystemColors getColors() {
    return mColors;
  }

  public abstract void setDetailItem(@Nullable ActivityDetailItem detailItem);

  public ActivityDetailItem getDetailItem() {
    return mDetailItem;
  }

  /**
   * Uses the default binding component, so it behaves like the deprecated overload given
   * DataBindingUtil.getDefaultComponent(); when attachToRoot is true the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_detail_item and returns its binding; the cast to
   * this type holds only if that layout maps to a subclass of this class.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailItemBinding>inflateInternal(inflater, R.layout.activity_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the view stays detached and gets no layout
   * params from a parent; the caller must add it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailItemBinding>inflateInternal(inflater, R.layout.activity_detail_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; like the other shortcut overloads, it supplies
   * the default component.
   */
  public static ActivityDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding found for the view is not of this type.
   */
  @Deprecated
  public static ActivityDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDetailItemBinding)bind(component, view, R.layout.activity_detail_item);
  }
}
