/*
 * Abstract binding for fragment_management_info that exposes one RecyclerView for users and holds
 * a ManagementInfoViewModel reference. A subclass passes the RecyclerView to the protected
 * constructor and implements setViewModel, while getViewModel returns the last stored reference.
 * Static inflate and bind overloads use R.layout.fragment_management_info and supply
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.ui.activities.management.info.ManagementInfoViewModel;

public abstract class FragmentManagementInfoBinding extends ViewDataBinding {
  /**
   * The only view field; it is final, and the constructor sets it.
   */
  @NonNull
  public final RecyclerView usersRecyclerView;

  @Bindable
  protected ManagementInfoViewModel mViewModel;

  protected FragmentManagementInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView usersRecyclerView) {
    // The base class is set up before the RecyclerView is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.usersRecyclerView = usersRecyclerView;
  }

  /**
   * Subclasses decide whether storing the model also marks anything dirty.
   */
  public abstract void setViewModel(@Nullable ManagementInfoViewModel viewModel);

  @Nullable
  public ManagementInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManagementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the Object component is passed untouched to inflateInternal with this
    // layout's id.
    return ViewDataBinding.<FragmentManagementInfoBinding>inflateInternal(inflater, R.layout.fragment_management_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentManagementInfoBinding>inflateInternal(inflater, R.layout.fragment_management_info, null, false, component);
  }

  public static FragmentManagementInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagementInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this type for the fragment_management_info layout id.
    return (FragmentManagementInfoBinding)bind(component, view, R.layout.fragment_management_info);
  }
}
