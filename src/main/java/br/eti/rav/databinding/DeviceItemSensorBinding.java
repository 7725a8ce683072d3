/*
 * Gives typed access to fourteen views of the device_item_sensor layout (text views, linear and
 * constraint layouts, four guidelines and a tank image) and the static means to inflate that
 * layout or bind an inflated view. No variable is declared, so callers write values into the views
 * themselves. Overloads without a component argument forward DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which call into ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class DeviceItemSensorBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertIndicatorSensorTv;

  @NonNull
  public final LinearLayout alertLevelIndicatorLayout;

  @NonNull
  public final TextView alertLevelSensorTv;

  @NonNull
  public final LinearLayout currentLevelIndicatorLayout;

  @NonNull
  public final TextView currentLevelSensorTv;

  /**
   * One of two ConstraintLayout fields. The other is levelSensorLayout.
   */
  @NonNull
  public final ConstraintLayout deviceItemLayout;

  @NonNull
  public final TextView deviceNameTv;

  /**
   * Each Guideline is an invisible positioning helper. Views constrained to it move when its
   * position changes, for example through setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideAlmostFullTank;

  @NonNull
  public final Guideline guideEmptyTank;

  @NonNull
  public final Guideline guideFullTank;

  @NonNull
  public final Guideline guideHalfTank;

  @NonNull
  public final ConstraintLayout levelSensorLayout;

  @NonNull
  public final TextView maxCapacityLevelSensorTv;

  /**
   * The only ImageView in this binding.
   */
  @NonNull
  public final ImageView tankImageView;

  /**
   * Parameters come in field order, and the subclass must pass each view in the matching position.
   * The four Guidelines share a type, so putting them in the wrong places would still compile.
   */
  protected DeviceItemSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertIndicatorSensorTv, LinearLayout alertLevelIndicatorLayout,
      TextView alertLevelSensorTv, LinearLayout currentLevelIndicatorLayout,
      TextView currentLevelSensorTv, ConstraintLayout deviceItemLayout, TextView deviceNameTv,
      Guideline guideAlmostFullTank, Guideline guideEmptyTank, Guideline guideFullTank,
      Guideline guideHalfTank, ConstraintLayout levelSensorLayout,
      TextView maxCapacityLevelSensorTv, ImageView tankImageView) {
    // The local field count is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertIndicatorSensorTv = alertIndicatorSensorTv;
    this.alertLevelIndicatorLayout = alertLevelIndicatorLayout;
    this.alertLevelSensorTv = alertLevelSensorTv;
    this.currentLevelIndicatorLayout = currentLevelIndicatorLayout;
    this.currentLevelSensorTv = currentLevelSensorTv;
    this.deviceItemLayout = deviceItemLayout;
    this.deviceNameTv = deviceNameTv;
    this.guideAlmostFullTank = guideAlmostFullTank;
    this.guideEmptyTank = guideEmptyTank;
    this.guideFullTank = guideFullTank;
    this.guideHalfTank = guideHalfTank;
    this.levelSensorLayout = levelSensorLayout;
    this.maxCapacityLevelSensorTv = maxCapacityLevelSensorTv;
    this.tankImageView = tankImageView;
  }

  @NonNull
  public static DeviceItemSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.device_item_sensor and returns the binding tied to the new
    // tree. attachToRoot decides whether that tree is added to root.
    return ViewDataBinding.<DeviceItemSensorBinding>inflateInternal(inflater, R.layout.device_item_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceItemSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<DeviceItemSensorBinding>inflateInternal(inflater, R.layout.device_item_sensor, null, false, component);
  }

  public static DeviceItemSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItemSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from device_item_sensor.
    return (DeviceItemSensorBinding)bind(component, view, R.layout.device_item_sensor);
  }
}
