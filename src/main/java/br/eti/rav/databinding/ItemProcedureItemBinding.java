package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.data.model.db.ProcedureItem;

/**
 * Base binding for one procedure item row, holding the item plus a flag for whether it is the last
 * row of its list.
 */
public abstract class ItemProcedureItemBinding extends ViewDataBinding {
  /**
   * The procedure item.
   */
  @Bindable
  protected br.eti.rav.data.model.db.ProcedureItem mItem;
  /**
   * The view type of this procedure item.<br>
   * If this value is {@code true} then this procedure item is the last of its list, otherwise it isn't.
   */
  @Bindable
  protected java.lang.Boolean mIsLast;

  public abstract void setItem(ProcedureItem ProcedureItem);

  public abstract void setIsLast(Boolean Boolean);

  /**
   * Views are passed in the declared order: image, name, quantity label, quantity value.
   */
  protected ItemProcedureItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView checkedImageView,
      AppCompatTextView productNameText, AppCompatTextView quantityLabelText,
      AppCompatTextView quantityValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedImageView = checkedImageView;
    this.productNameText = productNameText;
    this.quantityLabelText = quantityLabelText;
    this.quantityValueText = quantityValueText;
  }

  /**
   * The procedure item.
   */
  public ProcedureItem getItem() {
    return mItem;
  }

  /**
   * The view type of this procedure item.<br>
   * If this value is {@code true} then this procedure item is the last of its list, otherwise it isn't.
   */
  public Boolean getIsLast() {
    return mIsLast;
  }

  /**
   * An image view that represents whether this procedure item is checked.
   */
  public final AppCompatImageView checkedImageView;
  /**
   * A text view that contains the product name.
   */
  public final AppCompatTextView productNameText;
  /**
   * A label text view for the quantity.
   */
  public final AppCompatTextView quantityLabelText;
  /**
   * A text view that contains the list item quantity.
   */
  public final AppCompatTextView quantityValueText;

  /**
   * This method receives an LayoutInflater that is used to inflate the view.
   * @param inflater - The layout inflater
   * @param root - The parent view to attach the inflated view
   * @param attachToRoot - Whether the inflated view should be attached to the root parent
   * @return ItemProcedureItemBinding - The inflated view as a data binding object
   */
  @NonNull
  public static ItemProcedureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use this method when you want to inflate a layout in a ViewGroup, like within {@link android.widget.Adapter#getView(int, View, ViewGroup)}.
   * @param inflater - The layout inflater
   * @param root - The parent view to attach the inflated view
   * @param attachToRoot - Whether the inflated view should be attached to the root parent
   * @param component - The DataBindingComponent
   * @return ItemProcedureItemBinding - The inflated view as a data binding object
   */
  @Deprecated
  @NonNull
  public static ItemProcedureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout must be item_procedure_item for the cast to hold.
    return ViewDataBinding.<ItemProcedureItemBinding>inflateInternal(inflater, br.eti.rav.R.layout.item_procedure_item, root, attachToRoot, component);
  }

  /**
   * This method receives an LayoutInflater that is used to inflate the view.
   * @param inflater - The layout inflater
   * @return ItemProcedureItemBinding - The inflated view as a data binding object
   */
  @NonNull
  public static ItemProcedureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use this method when you want to inflate a layout in a ViewGroup, like within {@link android.widget.Adapter#getView(int, View, ViewGroup)}.
   * @param inflater - The layout inflater
   * @param component - The DataBindingComponent
   * @return ItemProcedureItemBinding - The inflated view as a data binding object
   */
  @Deprecated
  @NonNull
  public static ItemProcedureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds the root to a parent.
    return ViewDataBinding.<ItemProcedureItemBinding>inflateInternal(inflater, br.eti.rav.R.layout.item_procedure_item, null, false, component);
  }

  /**
   * This method receives a view that is used to bind the fields.
   * @param view - The anchor view to bind the fields
   * @return Binding for the view or null if the binding value is not found
   */
  @Nullable
  public static ItemProcedureItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This method receives a view that is used to bind the fields.
   * @param view - The anchor view to bind the fields
   * @param component - The DataBindingComponent
   * @return Binding for the view or null if the binding value is not found
   */
  @Deprecated
  @Nullable
  public static ItemProcedureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns null when the view does not come from item_procedure_item.
    return (ItemProcedureItemBinding)bind(component, view, br.eti.rav.R.layout.item_procedure_item);
  }
}
