/*
 * Holds eight view references for a birth-history row and gives static inflate and bind entry
 * points, all tied to R.layout.item_birth_historic. No bindable variables are declared here, so
 * the subclass only maps views into these fields. Overloads without a component argument forward
 * DataBindingUtil's default component.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class ItemBirthHistoricBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView dateItemText;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView genderItemText;

  /**
   * This is the layout's root: ItemBirthHistoricBindingImpl takes it from slot 0 of the mapped
   * views, while the other seven come from id slots 1 to 7.
   */
  @NonNull
  public final ConstraintLayout materialCardView;

  @NonNull
  public final TextView motherNumberItemText;

  @NonNull
  public final TextView motherNumberItemTextSizer;

  /**
   * Assigns the views by position, so a subclass must pass them in exactly this parameter order.
   * The local field count goes on to ViewDataBinding.
   */
  protected ItemBirthHistoricBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout3, TextView dateItemText, View divider2,
      FrameLayout frameLayout, TextView genderItemText, ConstraintLayout materialCardView,
      TextView motherNumberItemText, TextView motherNumberItemTextSizer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.dateItemText = dateItemText;
    this.divider2 = divider2;
    this.frameLayout = frameLayout;
    this.genderItemText = genderItemText;
    this.materialCardView = materialCardView;
    this.motherNumberItemText = motherNumberItemText;
    this.motherNumberItemTextSizer = motherNumberItemTextSizer;
  }

  /**
   * attachToRoot is forwarded, so with true the inflated row is added to root at once.
   */
  @NonNull
  public static ItemBirthHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBirthHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBirthHistoricBinding>inflateInternal(inflater, R.layout.item_birth_historic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBirthHistoricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so no parent layout params are applied and the caller must
   * attach the view.
   */
  @NonNull
  @Deprecated
  public static ItemBirthHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBirthHistoricBinding>inflateInternal(inflater, R.layout.item_birth_historic, null, false, component);
  }

  public static ItemBirthHistoricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_birth_historic.
   */
  @Deprecated
  public static ItemBirthHistoricBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBirthHistoricBinding)bind(component, view, R.layout.item_birth_historic);
  }
}
