/*
 * Gives typed access to the views of the fragment_management_items layout: a check-all checkbox
 * and an items RecyclerView, plus a bindable ManagementItemViewModel slot. Every static inflate
 * and bind factory ends in ViewDataBinding's inflateInternal or bind with that layout id. When the
 * caller gives no component, the factories fill in DataBindingUtil's default component. The
 * concrete subclass supplies setViewModel and locates the views it passes to the constructor.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.ui.activities.management.items.ManagementItemViewModel;

public abstract class FragmentManagementItemsBinding extends ViewDataBinding {
  @Bindable
  protected ManagementItemViewModel mViewModel;

  public final AppCompatCheckBox checkAllCheckBox;

  public final RecyclerView itemsRecyclerView;

  protected FragmentManagementItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkAllCheckBox, RecyclerView itemsRecyclerView) {
    // The subclass has already located the views; the local field count tells ViewDataBinding how
    // many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAllCheckBox = checkAllCheckBox;
    this.itemsRecyclerView = itemsRecyclerView;
  }

  public abstract void setViewModel(@Nullable ManagementItemViewModel viewModel);

  @Nullable
  public ManagementItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManagementItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil has installed, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagementItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go to the inflater as given: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentManagementItemsBinding>inflateInternal(inflater, R.layout.fragment_management_items, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentManagementItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagementItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false leave the new root view detached, with no layout params
    // from a parent.
    return ViewDataBinding.<FragmentManagementItemsBinding>inflateInternal(inflater, R.layout.fragment_management_items, null, false, bindingComponent);
  }

  public static FragmentManagementItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagementItemsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view is the root of an inflated fragment_management_items layout,
    // because bind looks up the binding by that layout id.
    return (FragmentManagementItemsBinding)bind(bindingComponent, view, R.layout.fragment_management_items);
  }
}
