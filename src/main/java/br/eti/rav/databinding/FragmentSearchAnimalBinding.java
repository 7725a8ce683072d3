/*
 * Declares seven bindable variables for the fragment_search_animal layout: an ActivityAnimal, a
 * SearchAnimalViewModel and five display strings for age, batch, breed, type and weight. It
 * exposes no view fields, so the constructor only forwards to ViewDataBinding. Each setter is
 * abstract and left to a concrete subclass. Each getter returns the protected field that subclass
 * writes. All the inflate and bind factories pass the fragment_search_animal layout id to the base
 * class.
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
import br.eti.rav.data.model.db.ActivityAnimal;
import br.eti.rav.ui.search_animal.SearchAnimalViewModel;

public abstract class FragmentSearchAnimalBinding extends ViewDataBinding {
  @Bindable
  protected String mAge;

  @Bindable
  protected ActivityAnimal mAnimal;

  @Bindable
  protected String mBatchName;

  @Bindable
  protected String mBreedName;

  @Bindable
  protected String mTypeName;

  @Bindable
  protected SearchAnimalViewModel mViewModel;

  @Bindable
  protected String mWeight;

  /**
   * Passes the component, root and local field count straight through, since there are no view
   * references to store.
   */
  protected FragmentSearchAnimalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Every setter takes a nullable argument, so null strings and a null animal or view model are
   * allowed by the signatures; how null is shown is left to the subclass.
   */
  public abstract void setAge(@Nullable String age);

  @Nullable
  public String getAge() {
    return mAge;
  }

  public abstract void setAnimal(@Nullable ActivityAnimal animal);

  @Nullable
  public ActivityAnimal getAnimal() {
    return mAnimal;
  }

  public abstract void setBatchName(@Nullable String batchName);

  @Nullable
  public String getBatchName() {
    return mBatchName;
  }

  public abstract void setBreedName(@Nullable String breedName);

  @Nullable
  public String getBreedName() {
    return mBreedName;
  }

  public abstract void setTypeName(@Nullable String typeName);

  @Nullable
  public String getTypeName() {
    return mTypeName;
  }

  public abstract void setViewModel(@Nullable SearchAnimalViewModel viewModel);

  @Nullable
  public SearchAnimalViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWeight(@Nullable String weight);

  @Nullable
  public String getWeight() {
    return mWeight;
  }

  /**
   * Uses the default component from DataBindingUtil and delegates to the four-argument overload
   * below, which does the inflation.
   */
  @NonNull
  public static FragmentSearchAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAnimalBinding>inflateInternal(inflater, R.layout.fragment_search_animal, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
   * root view.
   */
  @NonNull
  public static FragmentSearchAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAnimalBinding>inflateInternal(inflater, R.layout.fragment_search_animal, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the two-argument form assumes that view was inflated from
   * fragment_search_animal.
   */
  public static FragmentSearchAnimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAnimalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchAnimalBinding)bind(component, view, R.layout.fragment_search_animal);
  }
}
