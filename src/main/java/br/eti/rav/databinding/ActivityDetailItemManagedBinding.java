/*
 * Gives typed access to the text views and details container of the activity_detail_item_managed
 * layout, and declares its two variables: a managed sub-item and a quantity string. inflate and
 * bind resolve the concrete subclass for that layout through ViewDataBinding, and that subclass
 * implements the setters. The getters return whatever those setters last stored.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.common.ActivityDetailManageSubItem;

public abstract class ActivityDetailItemManagedBinding extends ViewDataBinding {
  @NonNull
  public final TextView batchesNames;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final TextView firstItem;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final TextView moduleTitle;

  @NonNull
  public final TextView qtd;

  @NonNull
  public final TextView qtdTitle;

  /**
   * Nullable; written only through the subclass's setSubItem.
   */
  @Bindable
  protected ActivityDetailManageSubItem mSubItem;

  /**
   * Nullable string written through setQtdString, held apart from mSubItem.
   */
  @Bindable
  protected String mQtdString;

  /**
   * The seven views must be passed in the declared order; each is stored once and never replaced.
   */
  protected ActivityDetailItemManagedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView batchesNames, LinearLayout details, TextView firstItem,
      TextView moduleName, TextView moduleTitle, TextView qtd, TextView qtdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchesNames = batchesNames;
    this.details = details;
    this.firstItem = firstItem;
    this.moduleName = moduleName;
    this.moduleTitle = moduleTitle;
    this.qtd = qtd;
    this.qtdTitle = qtdTitle;
  }

  /**
   * Abstract; getSubItem returns exactly the reference last stored, null included.
   */
  public abstract void setSubItem(@Nullable ActivityDetailManageSubItem subItem);

  public ActivityDetailManageSubItem getSubItem() {
    return mSubItem;
  }

  /**
   * Abstract; getQtdString returns the last string stored, which may be null.
   */
  public abstract void setQtdString(@Nullable String qtdString);

  public String getQtdString() {
    return mQtdString;
  }

  /**
   * Default-component shortcut; when attachToRoot is true the result is already a child of root.
   */
  @NonNull
  public static ActivityDetailItemManagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailItemManagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailItemManagedBinding>inflateInternal(inflater, R.layout.activity_detail_item_managed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailItemManagedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned view is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailItemManagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailItemManagedBinding>inflateInternal(inflater, R.layout.activity_detail_item_managed, null, false, component);
  }

  /**
   * For a view already inflated from activity_detail_item_managed; it supplies the default
   * component.
   */
  public static ActivityDetailItemManagedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws ClassCastException if the binding found for the view belongs to another layout.
   */
  @Deprecated
  public static ActivityDetailItemManagedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDetailItemManagedBinding)bind(component, view, R.layout.activity_detail_item_managed);
  }
}
