/*
 * Gives typed access to the two LinearLayout rows of the activity_detail_item_implements layout
 * and declares its two string variables, name and type. Instances come from inflate or bind, which
 * resolve the concrete subclass through ViewDataBinding. setName and setType are left to that
 * subclass, which also decides how the strings reach the screen.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class ActivityDetailItemImplementsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout implementName;

  @NonNull
  public final LinearLayout implementNumber;

  /**
   * Both strings may be null; the getters return whatever the subclass setters last stored.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mType;

  /**
   * The subclass passes the views already cast, in the order implementName, implementNumber.
   */
  protected ActivityDetailItemImplementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout implementName, LinearLayout implementNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.implementName = implementName;
    this.implementNumber = implementNumber;
  }

  public abstract void setName(@Nullable String name);

  public String getName() {
    return mName;
  }

  public abstract void setType(@Nullable String type);

  public String getType() {
    return mType;
  }

  /**
   * Shortcut that fills in the default binding component; the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityDetailItemImplementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailItemImplementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailItemImplementsBinding>inflateInternal(inflater, R.layout.activity_detail_item_implements, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailItemImplementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout params from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailItemImplementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailItemImplementsBinding>inflateInternal(inflater, R.layout.activity_detail_item_implements, null, false, component);
  }

  public static ActivityDetailItemImplementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws ClassCastException if the view was not bound from activity_detail_item_implements.
   */
  @Deprecated
  public static ActivityDetailItemImplementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDetailItemImplementsBinding)bind(component, view, R.layout.activity_detail_item_implements);
  }
}
