package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.data.model.db.ActivityAnimal;

/**
 * Base binding for one spinner entry that shows an ActivityAnimal by its earring.
 */
public abstract class ItemSpinnerBinding extends ViewDataBinding {
  /**
   * The {@link ActivityAnimal} shown by this item.
   */
  @Bindable
  protected br.eti.rav.data.model.db.ActivityAnimal mAnimal;

  public abstract void setAnimal(ActivityAnimal ActivityAnimal);

  /**
   * The root layout itself is passed in as animalItem, from slot 0 of the bindings.
   */
  protected ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout animalItem,
      TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animalItem = animalItem;
    this.itemName = itemName;
  }

  /**
   * The {@link ActivityAnimal} shown by this item.
   */
  public ActivityAnimal getAnimal() {
    return mAnimal;
  }

  /**
   * The constraint layout that contains the {@link ActivityAnimal}.
   */
  public final ConstraintLayout animalItem;
  /**
   * The text view that contains the {@link ActivityAnimal} earring.
   */
  public final TextView itemName;

  /**
   * This method receives an LayoutInflater that is used to inflate the view.
   * @param inflater - The layout inflater
   * @param root - The parent view to attach the inflated view
   * @param attachToRoot - Whether the inflated view should be attached to the root parent
   * @return ItemSpinnerBinding - The inflated view as a data binding object
   */
  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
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
   * @return ItemSpinnerBinding - The inflated view as a data binding object
   */
  @Deprecated
  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout must be item_spinner for the cast to hold.
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, br.eti.rav.R.layout.item_spinner, root, attachToRoot, component);
  }

  /**
   * This method receives an LayoutInflater that is used to inflate the view.
   * @param inflater - The layout inflater
   * @return ItemSpinnerBinding - The inflated view as a data binding object
   */
  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use this method when you want to inflate a layout in a ViewGroup, like within {@link android.widget.Adapter#getView(int, View, ViewGroup)}.
   * @param inflater - The layout inflater
   * @param component - The DataBindingComponent
   * @return ItemSpinnerBinding - The inflated view as a data binding object
   */
  @Deprecated
  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds the root to a parent.
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, br.eti.rav.R.layout.item_spinner, null, false, component);
  }

  /**
   * This method receives a view that is used to bind the fields.
   * @param view - The anchor view to bind the fields
   * @return Binding for the view or null if the binding value is not found
   */
  @Nullable
  public static ItemSpinnerBinding bind(@NonNull View view) {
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
  public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns null when the view does not come from item_spinner.
    return (ItemSpinnerBinding)bind(component, view, br.eti.rav.R.layout.item_spinner);
  }
}
