/*
 * Declares the binding type for the machine list item. It exposes the layout's named views as
 * final fields, keeps the bound ActivityMachine for subclasses, and offers static factories that
 * inflate R.layout.item_machine or bind an existing view. The plain inflate and bind overloads
 * forward to the deprecated ones with DataBindingUtil's default component, which call
 * ViewDataBinding.inflateInternal or bind. The concrete subclass supplies the view references and
 * implements setMachine.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.ActivityMachine;

public abstract class ItemMachineBinding extends ViewDataBinding {
  @NonNull
  public final TextView animalWeight;

  @NonNull
  public final TextView animalWeightLabel;

  @NonNull
  public final ConstraintLayout checkboxMachine;

  @NonNull
  public final AppCompatImageView checkedImageBackground;

  @NonNull
  public final AppCompatImageView checkedImageView;

  @NonNull
  public final LinearLayout machineFuelQtdLayout;

  @NonNull
  public final ConstraintLayout weightConstraint;

  /**
   * Protected so the implementing subclass can write it in setMachine; getMachine only reads it
   * back and returns null until a machine is set.
   */
  @Bindable
  protected ActivityMachine mMachine;

  /**
   * The view arguments arrive already cast by the subclass from its mapped view array.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView animalWeight, TextView animalWeightLabel, ConstraintLayout checkboxMachine,
      AppCompatImageView checkedImageBackground, AppCompatImageView checkedImageView,
      LinearLayout machineFuelQtdLayout, ConstraintLayout weightConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animalWeight = animalWeight;
    this.animalWeightLabel = animalWeightLabel;
    this.checkboxMachine = checkboxMachine;
    this.checkedImageBackground = checkedImageBackground;
    this.checkedImageView = checkedImageView;
    this.machineFuelQtdLayout = machineFuelQtdLayout;
    this.weightConstraint = weightConstraint;
  }

  /**
   * The implementation stores the machine and schedules a rebind rather than updating the views
   * right away.
   */
  public abstract void setMachine(@Nullable ActivityMachine machine);

  @Nullable
  public ActivityMachine getMachine() {
    return mMachine;
  }

  @NonNull
  public static ItemMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMachineBinding>inflateInternal(inflater, R.layout.item_machine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no parent layout params.
    return ViewDataBinding.<ItemMachineBinding>inflateInternal(inflater, R.layout.item_machine, null, false, component);
  }

  public static ItemMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_machine on the given view and casts it to this type.
    return (ItemMachineBinding)bind(component, view, R.layout.item_machine);
  }
}
