package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.data.model.db.Procedure;

/**
 * Base binding for the procedure row layout; the Impl subclass fills in the bound views and the
 * rebind logic.
 */
public abstract class ItemProcedureBinding extends ViewDataBinding {
  /**
   * The procedure.
   */
  @Bindable
  protected br.eti.rav.data.model.db.Procedure mProcedure;

  public abstract void setProcedure(Procedure Procedure);

  /**
   * The local field count is the number of observable fields watched; the Impl passes 0 because
   * nothing is observed.
   */
  protected ItemProcedureBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * The procedure.
   */
  public Procedure getProcedure() {
    return mProcedure;
  }

  /**
   * A text view that contains the procedure title.
   */
  public final AppCompatTextView titleText;

  /**
   * This method receives an LayoutInflater that is used to inflate the view.
   * @param inflater - The layout inflater
   * @param root - The parent view to attach the inflated view
   * @param attachToRoot - Whether the inflated view should be attached to the root parent
   * @return ItemProcedureBinding - The inflated view as a data binding object
   */
  @NonNull
  public static ItemProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which DataBindingUtil holds for the whole process.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use this method when you want to inflate a layout in a ViewGroup, like within {@link android.widget.Adapter#getView(int, View, ViewGroup)}.
   * @param inflater - The layout inflater
   * @param root - The parent view to attach the inflated view
   * @param attachToRoot - Whether the inflated view should be attached to the root parent
   * @param component - The DataBindingComponent
   * @return ItemProcedureBinding - The inflated view as a data binding object
   */
  @Deprecated
  @NonNull
  public static ItemProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to ItemProcedureBinding, so the layout must be item_procedure or the cast
    // fails.
    return ViewDataBinding.<ItemProcedureBinding>inflateInternal(inflater, br.eti.rav.R.layout.item_procedure, root, attachToRoot, component);
  }

  /**
   * This method receives an LayoutInflater that is used to inflate the view.
   * @param inflater - The layout inflater
   * @return ItemProcedureBinding - The inflated view as a data binding object
   */
  @NonNull
  public static ItemProcedureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use this method when you want to inflate a layout in a ViewGroup, like within {@link android.widget.Adapter#getView(int, View, ViewGroup)}.
   * @param inflater - The layout inflater
   * @param component - The DataBindingComponent
   * @return ItemProcedureBinding - The inflated view as a data binding object
   */
  @Deprecated
  @NonNull
  public static ItemProcedureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to add the root view to a parent.
    return ViewDataBinding.<ItemProcedureBinding>inflateInternal(inflater, br.eti.rav.R.layout.item_procedure, null, false, component);
  }

  /**
   * This method receives a view that is used to bind the fields.
   * @param view - The anchor view to bind the fields
   * @return Binding for the view or null if the binding value is not found
   */
  @Nullable
  public static ItemProcedureBinding bind(@NonNull View view) {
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
  public static ItemProcedureBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns null when the view was not inflated from item_procedure.
    return (ItemProcedureBinding)bind(component, view, br.eti.rav.R.layout.item_procedure);
  }
}
