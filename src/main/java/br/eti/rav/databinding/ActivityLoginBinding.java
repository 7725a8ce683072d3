/*
 * Exposes typed handles on thirteen views of the activity_login layout, four AppCompatEditTexts,
 * six TextViews, a LinearLayoutCompat, an AppCompatButton and a ProgressBar, plus three bindable
 * slots: a Boolean, a String and a LoginViewModel. The constructor stores views a concrete
 * subclass has already resolved, and the abstract setters leave it to that subclass how a change
 * reaches the layout. Static inflate overloads go through ViewDataBinding.inflateInternal and bind
 * overloads through ViewDataBinding.bind, always with the activity_login layout id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final TextView genericErrorLabel;

  @NonNull
  public final LinearLayoutCompat genericErrorLinearLayout;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatEditText loginEmailOrRegistrationEdit;

  @NonNull
  public final AppCompatEditText loginNewPasswordConfirmEdit;

  @NonNull
  public final TextView loginNewPasswordConfirmErrorText;

  @NonNull
  public final AppCompatEditText loginNewPasswordEdit;

  @NonNull
  public final TextView loginNewPasswordErrorText;

  @NonNull
  public final AppCompatEditText loginPasswordEdit;

  @NonNull
  public final TextView loginPasswordError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recoverPasswordText;

  /**
   * A boxed Boolean, so it can be null as well as true or false; the shown subclass turns null
   * into false before using it.
   */
  @Bindable
  protected Boolean mShowNewPassword;

  /**
   * Null until setVersion runs; the subclass copies it into a text view on rebind.
   */
  @Bindable
  protected String mVersion;

  /**
   * Read by the subclass's click handling at click time; while it is null, clicks do nothing.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Parameters follow the field names sorted alphabetically, from emailErrorText to
   * recoverPasswordText, so a subclass must pass its views in this sequence whatever their layout
   * order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailErrorText, TextView genericErrorLabel,
      LinearLayoutCompat genericErrorLinearLayout, AppCompatButton loginButton,
      AppCompatEditText loginEmailOrRegistrationEdit, AppCompatEditText loginNewPasswordConfirmEdit,
      TextView loginNewPasswordConfirmErrorText, AppCompatEditText loginNewPasswordEdit,
      TextView loginNewPasswordErrorText, AppCompatEditText loginPasswordEdit,
      TextView loginPasswordError, ProgressBar progressBar, TextView recoverPasswordText) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailErrorText = emailErrorText;
    this.genericErrorLabel = genericErrorLabel;
    this.genericErrorLinearLayout = genericErrorLinearLayout;
    this.loginButton = loginButton;
    this.loginEmailOrRegistrationEdit = loginEmailOrRegistrationEdit;
    this.loginNewPasswordConfirmEdit = loginNewPasswordConfirmEdit;
    this.loginNewPasswordConfirmErrorText = loginNewPasswordConfirmErrorText;
    this.loginNewPasswordEdit = loginNewPasswordEdit;
    this.loginNewPasswordErrorText = loginNewPasswordErrorText;
    this.loginPasswordEdit = loginPasswordEdit;
    this.loginPasswordError = loginPasswordError;
    this.progressBar = progressBar;
    this.recoverPasswordText = recoverPasswordText;
  }

  /**
   * The subclass implements each setter by storing the value, marking its own dirty bit, notifying
   * the property and requesting a rebind.
   */
  public abstract void setShowNewPassword(@Nullable Boolean showNewPassword);

  public abstract void setVersion(@Nullable String version);

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Returns the stored value without unboxing, so callers may get null.
   */
  @Nullable
  public Boolean getShowNewPassword() {
    return mShowNewPassword;
  }

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the result is the
    // binding for the inflated layout.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is not attached and the root's layout_ attributes give
    // no LayoutParams.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view's layout maps to this binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
