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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.data.model.db.ActivitySpot;

/**
 * Base binding for a spot row; only the spot is a bindable variable here.
 */
public abstract class ItemSpotBinding extends ViewDataBinding {
  /**
   * It indicates whether a spot is checked or not (select mode).
   */
  public final ImageView checkbox;
  /**
   * It contains the height of the spot.
   */
  public final TextView height;
  /**
   * The layout of the spot item.
   */
  public final ConstraintLayout item;
  /**
   * It contains the name of the spot.
   */
  public final TextView name;
  /**
   * It contains the spot height together with its unit.
   */
  public final LinearLayout spotHeightLayout;
  /**
   * It contains the unit of the spot height.
   */
  public final TextView unit;
  /**
   * The spot.
   */
  @Bindable
  protected br.eti.rav.data.model.db.ActivitySpot mSpot;

  /**
   * The impl supplies how the spot reaches the views.
   */
  public abstract void setSpot(ActivitySpot ActivitySpot);

  /**
   * Views are passed in the declared order: checkbox, height, item, name, height layout, unit.
   */
  protected ItemSpotBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkbox,
      TextView height, ConstraintLayout item, TextView name, LinearLayout spotHeightLayout,
      TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.height = height;
    this.item = item;
    this.name = name;
    this.spotHeightLayout = spotHeightLayout;
    this.unit = unit;
  }

  /**
   * The spot.
   */
  public ActivitySpot getSpot() {
    return mSpot;
  }

  /**
   * This method receives an LayoutInflater that is used to inflate the view.
   * @param inflater - The layout inflater
   * @param root - The parent view to attach the inflated view
   * @param attachToRoot - Whether the inflated view should be attached to the root parent
   * @return ItemSpotBinding - The inflated view as a data binding object
   */
  @NonNull
  public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use this method when you want to inflate a layout in a ViewGroup, like within {@link android.widget.Adapter#getView(int, View, ViewGroup)}.
   * @param inflater - The layout inflater
   * @param root - The parent view to attach the inflated view
   * @param attachToRoot - Whether the inflated view should be attached to the root parent
   * @param component - The DataBindingComponent
   * @return ItemSpotBinding - The inflated view as a data binding object
   */
  @Deprecated
  @NonNull
  public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout must be item_spot for the cast to hold.
    return ViewDataBinding.<ItemSpotBinding>inflateInternal(inflater, br.eti.rav.R.layout.item_spot, root, attachToRoot, component);
  }

  /**
   * This method receives an LayoutInflater that is used to inflate the view.
   * @param inflater - The layout inflater
   * @return ItemSpotBinding - The inflated view as a data binding object
   */
  @NonNull
  public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use this method when you want to inflate a layout in a ViewGroup, like within {@link android.widget.Adapter#getView(int, View, ViewGroup)}.
   * @param inflater - The layout inflater
   * @param component - The DataBindingComponent
   * @return ItemSpotBinding - The inflated view as a data binding object
   */
  @Deprecated
  @NonNull
  public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds the root to a parent.
    return ViewDataBinding.<ItemSpotBinding>inflateInternal(inflater, br.eti.rav.R.layout.item_spot, null, false, component);
  }

  /**
   * This method receives a view that is used to bind the fields.
   * @param view - The anchor view to bind the fields
   * @return Binding for the view or null if the binding value is not found
   */
  @Nullable
  public static ItemSpotBinding bind(@NonNull View view) {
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
  public static ItemSpotBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns null when the view does not come from item_spot.
    return (ItemSpotBinding)bind(component, view, br.eti.rav.R.layout.item_spot);
  }
}
