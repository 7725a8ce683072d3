/*
 * Gives typed access to the fragment_management_procedures layout: a single procedures
 * RecyclerView plus a bindable ManagementProceduresViewModel. Every inflate and bind factory ends
 * in ViewDataBinding's inflateInternal or bind with that layout id. When the caller gives no
 * component, the factories fill in DataBindingUtil's default component. The concrete subclass
 * provides setViewModel and locates the RecyclerView it passes in.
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
import br.eti.rav.ui.activities.management.procedures.ManagementProceduresViewModel;

public abstract class FragmentManagementProceduresBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until a model
   * is set.
   */
  @Bindable
  protected ManagementProceduresViewModel mViewModel;

  public final RecyclerView proceduresRecyclerView;

  protected FragmentManagementProceduresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView proceduresRecyclerView) {
    // The subclass has already found the RecyclerView; this constructor only keeps the reference
    // and forwards the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.proceduresRecyclerView = proceduresRecyclerView;
  }

  public abstract void setViewModel(@Nullable ManagementProceduresViewModel viewModel);

  @Nullable
  public ManagementProceduresViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManagementProceduresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagementProceduresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root, but the binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<FragmentManagementProceduresBinding>inflateInternal(inflater, R.layout.fragment_management_procedures, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentManagementProceduresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagementProceduresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false attach return a detached root with no parent-derived layout params.
    return ViewDataBinding.<FragmentManagementProceduresBinding>inflateInternal(inflater, R.layout.fragment_management_procedures, null, false, bindingComponent);
  }

  public static FragmentManagementProceduresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagementProceduresBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of a fragment_management_procedures layout for the cast to succeed.
    return (FragmentManagementProceduresBinding)bind(bindingComponent, view, R.layout.fragment_management_procedures);
  }
}
