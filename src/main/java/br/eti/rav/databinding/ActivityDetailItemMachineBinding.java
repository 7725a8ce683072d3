/*
 * Gives typed access to the image and the two LinearLayout rows of the
 * activity_detail_item_machine layout, and declares its name and number string variables. The
 * static inflate and bind methods go through ViewDataBinding, which builds the subclass tied to
 * that layout. The subclass implements setName and setNumber and decides which views they update.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class ActivityDetailItemMachineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView machineImage;

  @NonNull
  public final LinearLayout machineName;

  @NonNull
  public final LinearLayout machineNumber;

  /**
   * Nullable strings that the subclass setters write and the getters return unchanged.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mNumber;

  /**
   * The subclass passes the view arguments in a fixed order: image, name row, number row.
   */
  protected ActivityDetailItemMachineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView machineImage, LinearLayout machineName,
      LinearLayout machineNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.machineImage = machineImage;
    this.machineName = machineName;
    this.machineNumber = machineNumber;
  }

  /**
   * Abstract; getName reflects only what the subclass implementation stores.
   */
  public abstract void setName(@Nullable String name);

  public String getName() {
    return mName;
  }

  public abstract void setNumber(@Nullable String number);

  public String getNumber() {
    return mNumber;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * for the inflated view.
   */
  @NonNull
  public static ActivityDetailItemMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailItemMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailItemMachineBinding>inflateInternal(inflater, R.layout.activity_detail_item_machine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailItemMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attach, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailItemMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailItemMachineBinding>inflateInternal(inflater, R.layout.activity_detail_item_machine, null, false, component);
  }

  public static ActivityDetailItemMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws ClassCastException if the binding found for the view is not for
   * activity_detail_item_machine.
   */
  @Deprecated
  public static ActivityDetailItemMachineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDetailItemMachineBinding)bind(component, view, R.layout.activity_detail_item_machine);
  }
}
