/*
 * Holds direct references to the views of the device_item_portal layout, including text, image,
 * guideline, divider and layout views and a RecyclerView, without any bindable variables. A
 * subclass supplies the located views to the constructor, which stores each one in a final public
 * field. The static inflate and bind methods produce an instance through ViewDataBinding for this
 * layout, using either a caller-given component or DataBindingUtil's default one.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;

/**
 * Declares no variables or setters, so callers fill these views directly through the fields.
 */
public abstract class DeviceItemPortalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertTagImage;

  @NonNull
  public final TextView conferenceCounterTv;

  @NonNull
  public final TextView conferenceDateTv;

  @NonNull
  public final ImageView deviceIconImage;

  @NonNull
  public final ConstraintLayout deviceItemLayout;

  @NonNull
  public final TextView deviceNameTv;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * The guideline fields expose the layout's Guideline views; they are stored like any other view.
   */
  @NonNull
  public final Guideline guideline00;

  @NonNull
  public final Guideline guideline01;

  @NonNull
  public final Guideline guideline02;

  @NonNull
  public final Guideline guideline03;

  @NonNull
  public final Guideline guideline04;

  @NonNull
  public final Guideline guideline05;

  @NonNull
  public final Guideline guideline06;

  @NonNull
  public final Guideline guideline07;

  @NonNull
  public final Guideline guideline08;

  @NonNull
  public final Guideline guideline09;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout portalExpandLayout;

  /**
   * Exposes the RecyclerView so callers can attach an adapter and layout manager to it.
   */
  @NonNull
  public final RecyclerView portalsRecyclerView;

  @NonNull
  public final ConstraintLayout progressBarMarker;

  @NonNull
  public final ProgressBar progressConfereceBar;

  @NonNull
  public final ConstraintLayout refreshBtn;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * The parameters come in the same order as the fields, and each argument is stored unchanged. A
   * subclass must pass them in this order, because mixing up views of the same type, such as two
   * TextViews, would not fail at compile time.
   */
  protected DeviceItemPortalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertTagImage, TextView conferenceCounterTv, TextView conferenceDateTv,
      ImageView deviceIconImage, ConstraintLayout deviceItemLayout, TextView deviceNameTv,
      View divider3, View divider4, Guideline guideline00, Guideline guideline01,
      Guideline guideline02, Guideline guideline03, Guideline guideline04, Guideline guideline05,
      Guideline guideline06, Guideline guideline07, Guideline guideline08, Guideline guideline09,
      Guideline guideline10, ImageView imageView3, ImageView imageView5, ImageView imageView7,
      ConstraintLayout portalExpandLayout, RecyclerView portalsRecyclerView,
      ConstraintLayout progressBarMarker, ProgressBar progressConfereceBar,
      ConstraintLayout refreshBtn, TextView textView14, TextView textView2, TextView textView3,
      TextView textView4) {
    // Passes the observable field count to ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTagImage = alertTagImage;
    this.conferenceCounterTv = conferenceCounterTv;
    this.conferenceDateTv = conferenceDateTv;
    this.deviceIconImage = deviceIconImage;
    this.deviceItemLayout = deviceItemLayout;
    this.deviceNameTv = deviceNameTv;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.guideline00 = guideline00;
    this.guideline01 = guideline01;
    this.guideline02 = guideline02;
    this.guideline03 = guideline03;
    this.guideline04 = guideline04;
    this.guideline05 = guideline05;
    this.guideline06 = guideline06;
    this.guideline07 = guideline07;
    this.guideline08 = guideline08;
    this.guideline09 = guideline09;
    this.guideline10 = guideline10;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.portalExpandLayout = portalExpandLayout;
    this.portalsRecyclerView = portalsRecyclerView;
    this.progressBarMarker = progressBarMarker;
    this.progressConfereceBar = progressConfereceBar;
    this.refreshBtn = refreshBtn;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Deprecated
  @NonNull
  public static DeviceItemPortalBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates device_item_portal with the given parent, attach flag and component, and returns it
    // typed as this class.
    return ViewDataBinding.<DeviceItemPortalBinding>inflateInternal(inflater, R.layout.device_item_portal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviceItemPortalBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<DeviceItemPortalBinding>inflateInternal(inflater, R.layout.device_item_portal, null, false, component);
  }

  @NonNull
  public static DeviceItemPortalBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceItemPortalBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceItemPortalBinding bind(@NonNull View view) {
    // Binds an already inflated view through the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static DeviceItemPortalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for the device_item_portal layout.
    return (DeviceItemPortalBinding)bind(component, view, R.layout.device_item_portal);
  }
}
