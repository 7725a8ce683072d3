/*
 * Exposes three views of the change_farm_alert layout (the title text, the cancel button and the
 * recycler list) along with static inflate and bind entry points. Overloads without a component
 * argument hand DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding with R.layout.change_farm_alert. No variable is declared, so callers fill the
 * views and attach the list's adapter themselves.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;

public abstract class ChangeFarmAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final RecyclerView recyclerItems;

  /**
   * Stores the three views in the order given. A subclass that swaps two of them fails to compile
   * only when the types differ.
   */
  protected ChangeFarmAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertTitle, AppCompatButton cancelButton, RecyclerView recyclerItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.cancelButton = cancelButton;
    this.recyclerItems = recyclerItems;
  }

  @NonNull
  public static ChangeFarmAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeFarmAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding owns the newly inflated tree. attachToRoot decides whether that tree is
    // added to root.
    return ViewDataBinding.<ChangeFarmAlertBinding>inflateInternal(inflater, R.layout.change_farm_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeFarmAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeFarmAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller adds the root view to a container
    // itself.
    return ViewDataBinding.<ChangeFarmAlertBinding>inflateInternal(inflater, R.layout.change_farm_alert, null, false, component);
  }

  public static ChangeFarmAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeFarmAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view from change_farm_alert; any other layout would fail this cast.
    return (ChangeFarmAlertBinding)bind(component, view, R.layout.change_farm_alert);
  }
}
