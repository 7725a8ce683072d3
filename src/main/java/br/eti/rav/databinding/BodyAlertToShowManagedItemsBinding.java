/*
 * Exposes the description text view of the body_alert_to_show_managed_items layout, plus static
 * inflate and bind entry points. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call ViewDataBinding
 * with the layout's id. No variable is declared, so callers set the text directly on description.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class BodyAlertToShowManagedItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * The subclass passes the view it located in the layout, and that view is stored unchanged.
   */
  protected BodyAlertToShowManagedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  @NonNull
  public static BodyAlertToShowManagedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyAlertToShowManagedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. In both cases the returned
    // binding owns that tree.
    return ViewDataBinding.<BodyAlertToShowManagedItemsBinding>inflateInternal(inflater, R.layout.body_alert_to_show_managed_items, root, attachToRoot, component);
  }

  @NonNull
  public static BodyAlertToShowManagedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BodyAlertToShowManagedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<BodyAlertToShowManagedItemsBinding>inflateInternal(inflater, R.layout.body_alert_to_show_managed_items, null, false, component);
  }

  public static BodyAlertToShowManagedItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BodyAlertToShowManagedItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from body_alert_to_show_managed_items.
    return (BodyAlertToShowManagedItemsBinding)bind(component, view, R.layout.body_alert_to_show_managed_items);
  }
}
