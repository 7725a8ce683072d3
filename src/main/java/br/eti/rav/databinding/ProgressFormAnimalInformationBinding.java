/*
 * Binds the progress_form_animal_information layout to an AnimalInfo value. The static inflate and
 * bind methods create an instance for that layout or attach one to an existing view. setInfo is
 * abstract, so a subclass stores the value and refreshes the views. No view is exposed as a field,
 * so callers work only through the root and the bound variable.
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
import br.eti.rav.ui.activities.management.progress.form.AnimalInfo;

public abstract class ProgressFormAnimalInformationBinding extends ViewDataBinding {
  /**
   * Last value given to setInfo, which getInfo returns; it is null before the first call.
   */
  @Bindable
  protected AnimalInfo mInfo;

  protected ProgressFormAnimalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable AnimalInfo info);

  @Nullable
  public AnimalInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ProgressFormAnimalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressFormAnimalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the new root is not
    // added to it.
    return ViewDataBinding.<ProgressFormAnimalInformationBinding>inflateInternal(inflater, R.layout.progress_form_animal_information, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressFormAnimalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressFormAnimalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater builds no layout params from the root's XML attributes.
    return ViewDataBinding.<ProgressFormAnimalInformationBinding>inflateInternal(inflater, R.layout.progress_form_animal_information, null, false, component);
  }

  public static ProgressFormAnimalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressFormAnimalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a progress_form_animal_information layout for this cast to
    // hold.
    return (ProgressFormAnimalInformationBinding)bind(component, view, R.layout.progress_form_animal_information);
  }
}
