/*
 * Declares typed handles on four views of the activity_earring_loss layout plus a bindable
 * view-model slot, and supplies the static entry points that create an instance. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that fixed layout id, and both bind
 * overloads go through ViewDataBinding.bind with the same id. The forms without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so they behave like the deprecated forms
 * called with the default. The constructor only stores views that a subclass has already resolved.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.ui.earring_loss.EarringLossViewModel;

public abstract class ActivityEarringLossBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonNewEarringLayout;

  @NonNull
  public final RecyclerView earringRecyclerView;

  @NonNull
  public final LinearLayoutCompat saveButtonLinearLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, null until something
   * sets it.
   */
  @Bindable
  protected EarringLossViewModel mViewModel;

  protected ActivityEarringLossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonNewEarringLayout, RecyclerView earringRecyclerView,
      LinearLayoutCompat saveButtonLinearLayout, Toolbar toolbar) {
    // _localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0 because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNewEarringLayout = buttonNewEarringLayout;
    this.earringRecyclerView = earringRecyclerView;
    this.saveButtonLinearLayout = saveButtonLinearLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the argument in mViewModel.
   */
  public abstract void setViewModel(@Nullable EarringLossViewModel viewModel);

  @Nullable
  public EarringLossViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEarringLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarringLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarringLossBinding>inflateInternal(inflater, R.layout.activity_earring_loss, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarringLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarringLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's layout_ attributes produce no
    // LayoutParams.
    return ViewDataBinding.<ActivityEarringLossBinding>inflateInternal(inflater, R.layout.activity_earring_loss, null, false, component);
  }

  public static ActivityEarringLossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarringLossBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout id leads ViewDataBinding.bind to a binding of
    // this type.
    return (ActivityEarringLossBinding)bind(component, view, R.layout.activity_earring_loss);
  }
}
