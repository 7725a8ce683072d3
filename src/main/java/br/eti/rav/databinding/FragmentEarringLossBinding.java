/*
 * Abstract binding for fragment_earring_loss that exposes the new-earring button layout, the
 * earring RecyclerView and the save button layout, and holds an EarringLossViewModel reference. A
 * subclass finds the three views, passes them to the protected constructor and implements
 * setViewModel. getViewModel returns whatever was last stored in mViewModel. Static inflate and
 * bind overloads use R.layout.fragment_earring_loss, and overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.ui.earring_loss.EarringLossViewModel;

public abstract class FragmentEarringLossBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonNewEarringLayout;

  @NonNull
  public final RecyclerView earringRecyclerView;

  @NonNull
  public final LinearLayoutCompat saveButtonLinearLayout;

  @Bindable
  protected EarringLossViewModel mViewModel;

  protected FragmentEarringLossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonNewEarringLayout,
      RecyclerView earringRecyclerView,
      LinearLayoutCompat saveButtonLinearLayout) {
    // Stores the views as passed; the subclass chooses which mapped slot feeds each parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNewEarringLayout = buttonNewEarringLayout;
    this.earringRecyclerView = earringRecyclerView;
    this.saveButtonLinearLayout = saveButtonLinearLayout;
  }

  /**
   * Subclasses decide whether storing the model also marks anything dirty or requests a rebind.
   */
  public abstract void setViewModel(@Nullable EarringLossViewModel viewModel);

  @Nullable
  public EarringLossViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEarringLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarringLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the Object component is passed untouched to inflateInternal with this
    // layout's id.
    return ViewDataBinding.<FragmentEarringLossBinding>inflateInternal(inflater, R.layout.fragment_earring_loss, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEarringLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarringLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentEarringLossBinding>inflateInternal(inflater, R.layout.fragment_earring_loss, null, false, component);
  }

  public static FragmentEarringLossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEarringLossBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this type for the fragment_earring_loss layout id.
    return (FragmentEarringLossBinding)bind(component, view, R.layout.fragment_earring_loss);
  }
}
