/*
 * Declares typed handles on eight views of the activity_gps layout, six Buttons, a GpsView and an
 * ImageView, plus a bindable GpsViewModel slot. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with the activity_gps layout id, and the bind overloads reach
 * ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores views a subclass has
 * resolved, and setViewModel is left to that subclass.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.ui.gps.GpsView;
import br.eti.rav.ui.gps.GpsViewModel;

public abstract class ActivityGpsBinding extends ViewDataBinding {
  @NonNull
  public final Button btn3d2d;

  @NonNull
  public final Button btnA;

  @NonNull
  public final Button btnB;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnSignal;

  @NonNull
  public final Button btnSpeed;

  @NonNull
  public final GpsView fullscreenMap;

  @NonNull
  public final ImageView imgSignals;

  /**
   * Set by the subclass and read back by getViewModel; null until a view model is assigned.
   */
  @Bindable
  protected GpsViewModel mViewModel;

  /**
   * Parameters follow the field names sorted alphabetically, not their place in the layout, so a
   * subclass must pass views in exactly this order.
   */
  protected ActivityGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn3d2d, Button btnA, Button btnB, Button btnContinue, Button btnSignal,
      Button btnSpeed, GpsView fullscreenMap, ImageView imgSignals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn3d2d = btn3d2d;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnContinue = btnContinue;
    this.btnSignal = btnSignal;
    this.btnSpeed = btnSpeed;
    this.fullscreenMap = fullscreenMap;
    this.imgSignals = imgSignals;
  }

  /**
   * The subclass implements this; in the shown subclass it only stores the value.
   */
  public abstract void setViewModel(@Nullable GpsViewModel viewModel);

  @Nullable
  public GpsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGpsBinding>inflateInternal(inflater, R.layout.activity_gps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root's layout_ attributes give no LayoutParams.
    return ViewDataBinding.<ActivityGpsBinding>inflateInternal(inflater, R.layout.activity_gps, null, false, component);
  }

  public static ActivityGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout leads ViewDataBinding.bind to this binding type.
    return (ActivityGpsBinding)bind(component, view, R.layout.activity_gps);
  }
}
