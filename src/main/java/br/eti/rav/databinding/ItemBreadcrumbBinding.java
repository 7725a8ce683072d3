/*
 * Declares the typed view holder for the item_breadcrumb layout: three view references fixed at
 * construction and a bindable title string whose setter the concrete subclass supplies. Callers
 * get an instance from the static inflate or bind factories, which pass the layout id to the data
 * binding library, then call setTitle. The subclass schedules the text update, and getTitle reads
 * back the stored value.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class ItemBreadcrumbBinding extends ViewDataBinding {
  @NonNull
  public final View circleView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Holds the last value passed to setTitle and stays null until a title is set. The subclass
   * writes it before requesting a rebind.
   */
  @Bindable
  protected String mTitle;

  protected ItemBreadcrumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleView, View dividerView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the views the subclass found in the inflated hierarchy; the final fields never change
    // afterwards.
    this.circleView = circleView;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the process-wide default binding component so callers need not pass one. With
    // attachToParent true, the inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemBreadcrumbBinding>inflateInternal(inflater, R.layout.item_breadcrumb, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBreadcrumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, with no layout params from a parent.
    return ViewDataBinding.<ItemBreadcrumbBinding>inflateInternal(inflater, R.layout.item_breadcrumb, null, false, component);
  }

  @NonNull
  public static ItemBreadcrumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemBreadcrumbBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_breadcrumb hierarchy. The layout id tells the library
    // which binding class to build or look up.
    return (ItemBreadcrumbBinding)bind(component, view, R.layout.item_breadcrumb);
  }
}
