/*
 * Declares the typed view holder for the item_detail_activity layout: ten view references and one
 * bindable ActivityDetailSubItem. A caller inflates or binds through the static factories, then
 * passes a sub item to setSubitem. The concrete subclass stores it in mSubitem and refreshes the
 * name, description and see-more controls from it. The grid, recycler view, container and
 * quick-access views are only exposed for the caller to fill, and getSubitem returns whatever was
 * last set.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.data.model.common.ActivityDetailSubItem;

public abstract class ItemDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout iatfAnimalStatesLayout;

  @NonNull
  public final RecyclerView iatfAnimalStatesRecyclerView;

  @NonNull
  public final LinearLayoutCompat itemsContainerLinearLayout;

  @NonNull
  public final TextView labelProcedureDescription;

  @NonNull
  public final TextView labelProcedureName;

  @NonNull
  public final TextView quickAccessText;

  @NonNull
  public final AppCompatImageView seeMoreImg;

  @NonNull
  public final LinearLayoutCompat seeMoreLayout;

  @NonNull
  public final TextView seeMoreText;

  @NonNull
  public final TextView subItemDescText;

  /**
   * Null until setSubitem is called. The subclass reads it in its binding pass, so writing the
   * field directly does not request a rebind.
   */
  @Bindable
  protected ActivityDetailSubItem mSubitem;

  protected ItemDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridLayout iatfAnimalStatesLayout,
      RecyclerView iatfAnimalStatesRecyclerView, LinearLayoutCompat itemsContainerLinearLayout,
      TextView labelProcedureDescription, TextView labelProcedureName, TextView quickAccessText,
      AppCompatImageView seeMoreImg, LinearLayoutCompat seeMoreLayout, TextView seeMoreText,
      TextView subItemDescText) {
    // Receives all ten views found by the subclass; the final fields never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.iatfAnimalStatesLayout = iatfAnimalStatesLayout;
    this.iatfAnimalStatesRecyclerView = iatfAnimalStatesRecyclerView;
    this.itemsContainerLinearLayout = itemsContainerLinearLayout;
    this.labelProcedureDescription = labelProcedureDescription;
    this.labelProcedureName = labelProcedureName;
    this.quickAccessText = quickAccessText;
    this.seeMoreImg = seeMoreImg;
    this.seeMoreLayout = seeMoreLayout;
    this.seeMoreText = seeMoreText;
    this.subItemDescText = subItemDescText;
  }

  public abstract void setSubitem(@Nullable ActivityDetailSubItem subitem);

  @Nullable
  public ActivityDetailSubItem getSubitem() {
    return mSubitem;
  }

  @NonNull
  public static ItemDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. With attachToParent true, the inflated root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailActivityBinding>inflateInternal(inflater, R.layout.item_detail_activity, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the root detached, without layout params from a parent.
    return ViewDataBinding.<ItemDetailActivityBinding>inflateInternal(inflater, R.layout.item_detail_activity, null, false, component);
  }

  @NonNull
  public static ItemDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_detail_activity hierarchy. The layout id selects the
    // binding class to build or reuse.
    return (ItemDetailActivityBinding)bind(component, view, R.layout.item_detail_activity);
  }
}
