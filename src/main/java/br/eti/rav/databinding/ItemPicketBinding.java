/*
 * Binds the item_picket layout to a PicketSpots value. The static inflate and bind methods create
 * an instance for that layout or attach one to an existing view. groupPlus, item and
 * metricDescText are exposed so callers can reach those views directly. setPicket is abstract, so
 * a subclass stores the value and refreshes the bound views.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.PicketSpots;

public abstract class ItemPicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupPlus;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView metricDescText;

  /**
   * Last value given to setPicket, which getPicket returns; it is null before the first call.
   */
  @Bindable
  protected PicketSpots mPicket;

  /**
   * Receives views the subclass has already located; the fields are final and never change after
   * construction.
   */
  protected ItemPicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView groupPlus,
      ConstraintLayout item,
      TextView metricDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPlus = groupPlus;
    this.item = item;
    this.metricDescText = metricDescText;
  }

  public abstract void setPicket(@Nullable PicketSpots picket);

  @Nullable
  public PicketSpots getPicket() {
    return mPicket;
  }

  @NonNull
  public static ItemPicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPicketBinding>inflateInternal(inflater, R.layout.item_picket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater builds no layout params from the root's XML attributes.
    return ViewDataBinding.<ItemPicketBinding>inflateInternal(inflater, R.layout.item_picket, null, false, component);
  }

  public static ItemPicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_picket layout for this cast to hold.
    return (ItemPicketBinding)bind(component, view, R.layout.item_picket);
  }
}
