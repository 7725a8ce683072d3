/*
 * Declares the binding type for the animal_iatf_item_status_activity layout. It exposes the detail
 * and earring TextViews and the CardView, and holds one bindable ActivityAnimal. The subclass must
 * implement setAnimal, while getAnimal just returns the stored field. The static inflate and bind
 * helpers forward to ViewDataBinding with this layout id, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.ActivityAnimal;

public abstract class AnimalIatfItemStatusActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView animalDetail;

  @NonNull
  public final TextView animalEarring;

  @NonNull
  public final CardView animalStatusCard;

  /**
   * Set only through the subclass's setAnimal and read by its executeBindings; it is null until a
   * caller sets it.
   */
  @Bindable
  protected ActivityAnimal mAnimal;

  /**
   * animalStatusCard is also the layout's root view in the shown subclass.
   */
  protected AnimalIatfItemStatusActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView animalDetail, TextView animalEarring, CardView animalStatusCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animalDetail = animalDetail;
    this.animalEarring = animalEarring;
    this.animalStatusCard = animalStatusCard;
  }

  /**
   * An implementation must store the value in mAnimal and schedule a rebind, or the views keep
   * showing old text.
   */
  public abstract void setAnimal(@Nullable ActivityAnimal animal);

  @Nullable
  public ActivityAnimal getAnimal() {
    // Returns the last object passed to setAnimal, or null if it was never called.
    return mAnimal;
  }

  @NonNull
  public static AnimalIatfItemStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimalIatfItemStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root or only sized by it.
    return ViewDataBinding.<AnimalIatfItemStatusActivityBinding>inflateInternal(inflater, R.layout.animal_iatf_item_status_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AnimalIatfItemStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimalIatfItemStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached and has no parent layout parameters.
    return ViewDataBinding.<AnimalIatfItemStatusActivityBinding>inflateInternal(inflater, R.layout.animal_iatf_item_status_activity, null, false, component);
  }

  public static AnimalIatfItemStatusActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimalIatfItemStatusActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (AnimalIatfItemStatusActivityBinding)bind(component, view, R.layout.animal_iatf_item_status_activity);
  }
}
