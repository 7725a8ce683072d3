/*
 * Base binding for the saved_animal_fragment layout, holding a SavedAnimalViewModel for the
 * fragment. It exposes no view fields; the subclass keeps its two buttons private and wires them
 * to the view model. Callers therefore only create the binding through inflate or bind, then pass
 * the model to setViewModel.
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

import br.eti.rav.R;
import br.eti.rav.ui.new_animal.saved.SavedAnimalViewModel;

public abstract class SavedAnimalFragmentBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and, in the subclass, at the moment a button is clicked; it is null until
   * a model is set.
   */
  @Bindable
  protected SavedAnimalViewModel mViewModel;

  protected SavedAnimalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SavedAnimalViewModel viewModel);

  @Nullable
  public SavedAnimalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SavedAnimalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedAnimalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedAnimalFragmentBinding>inflateInternal(inflater, R.layout.saved_animal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SavedAnimalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedAnimalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must
    // attach itself.
    return ViewDataBinding.<SavedAnimalFragmentBinding>inflateInternal(inflater, R.layout.saved_animal_fragment, null, false, component);
  }

  public static SavedAnimalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedAnimalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view that was already inflated from saved_animal_fragment; the
    // result is cast to this type.
    return (SavedAnimalFragmentBinding)bind(component, view, R.layout.saved_animal_fragment);
  }
}
