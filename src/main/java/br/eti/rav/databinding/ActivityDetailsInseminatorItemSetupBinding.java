/*
 * Typed binding for the activity_details_inseminator_item_setup layout, exposing its inseminator
 * name text, edit button and delete button as final fields fixed at construction. No variable is
 * declared here, so the binding only gives typed access to the views; callers fill the text and
 * attach click listeners themselves. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout's id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class ActivityDetailsInseminatorItemSetupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView setupDeleteButton;

  @NonNull
  public final AppCompatImageView setupEditButton;

  @NonNull
  public final TextView setupInseminatorNameText;

  /**
   * Argument order is delete, edit, then text; the subclass must pass its mapped views in that
   * same order, or the fields point at the wrong widgets.
   */
  protected ActivityDetailsInseminatorItemSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView setupDeleteButton, AppCompatImageView setupEditButton,
      TextView setupInseminatorNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setupDeleteButton = setupDeleteButton;
    this.setupEditButton = setupEditButton;
    this.setupInseminatorNameText = setupInseminatorNameText;
  }

  @NonNull
  public static ActivityDetailsInseminatorItemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsInseminatorItemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsInseminatorItemSetupBinding>inflateInternal(inflater, R.layout.activity_details_inseminator_item_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsInseminatorItemSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsInseminatorItemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned detached, without layout params
    // from a container, and the caller adds it.
    return ViewDataBinding.<ActivityDetailsInseminatorItemSetupBinding>inflateInternal(inflater, R.layout.activity_details_inseminator_item_setup, null, false, component);
  }

  public static ActivityDetailsInseminatorItemSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsInseminatorItemSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the base bind returning this
    // binding for that layout id.
    return (ActivityDetailsInseminatorItemSetupBinding)bind(component, view, R.layout.activity_details_inseminator_item_setup);
  }
}
