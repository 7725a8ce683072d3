/*
 * Declares the binding surface of the check_list_radio_answer layout: a radio group plus four
 * bindable values, namely two answer texts, a positive-answer flag and the checked button id. The
 * setters are left to the subclass, which decides which values trigger a rebind, while the getters
 * return the stored fields. The static inflate and bind methods create or attach the binding.
 * Their short forms delegate to the deprecated ones, passing the default binding component.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class CheckListRadioAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroupAnswer;

  @Bindable
  protected String mAffirmativeText;

  @Bindable
  protected String mNegativeText;

  @Bindable
  protected Boolean mIsPositiveAnswer;

  /**
   * Stored as given, including null; conversion to an int happens only when the subclass binds the
   * view.
   */
  @Bindable
  protected Integer mChecked;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps the radio group
   * located by the subclass.
   */
  protected CheckListRadioAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroupAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroupAnswer = radioGroupAnswer;
  }

  public abstract void setAffirmativeText(@Nullable String affirmativeText);

  public String getAffirmativeText() {
    return mAffirmativeText;
  }

  public abstract void setNegativeText(@Nullable String negativeText);

  public String getNegativeText() {
    return mNegativeText;
  }

  public abstract void setIsPositiveAnswer(@Nullable Boolean isPositiveAnswer);

  public Boolean getIsPositiveAnswer() {
    return mIsPositiveAnswer;
  }

  public abstract void setChecked(@Nullable Integer checked);

  public Integer getChecked() {
    return mChecked;
  }

  @NonNull
  public static CheckListRadioAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckListRadioAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckListRadioAnswerBinding>inflateInternal(inflater, R.layout.check_list_radio_answer, root, attachToRoot, component);
  }

  @NonNull
  public static CheckListRadioAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckListRadioAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<CheckListRadioAnswerBinding>inflateInternal(inflater, R.layout.check_list_radio_answer, null, false, component);
  }

  @NonNull
  public static CheckListRadioAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckListRadioAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the library which binding to build for
    // it.
    return (CheckListRadioAnswerBinding)bind(component, view, R.layout.check_list_radio_answer);
  }
}
