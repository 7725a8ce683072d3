/*
 * Exposes the views of the check_list_item layout as typed final fields and holds five nullable
 * bindable values, whose setters are left abstract for an implementing class. Instances come from
 * inflate, which builds R.layout.check_list_item, or from bind on a view already inflated from
 * that layout. Both are handled by ViewDataBinding with DataBindingUtil's default component unless
 * one is given. The getters return only the last stored value.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import br.eti.rav.R;

/**
 * Unlike the audio item binding, it holds a single complete flag, a save button and a
 * ViewStubProxy instead of recording and evidence views.
 */
public abstract class CheckListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adaptableLinearLayout;

  @NonNull
  public final ImageView arrowOpenClose;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final AppCompatImageView checkedImageBackground;

  @NonNull
  public final AppCompatImageView checkedImageView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout layoutItemCount;

  @NonNull
  public final AppCompatTextView questionText;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * A ViewStubProxy rather than a view: the stubbed layout can only be reached through the proxy
   * once the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  /**
   * All five values start as null and the getters return them unchanged, so callers must handle
   * null.
   */
  @Bindable
  protected String mItemCount;

  @Bindable
  protected Boolean mExpanded;

  @Bindable
  protected Boolean mComplete;

  @Bindable
  protected String mQuestion;

  @Bindable
  protected String mButtonNextString;

  /**
   * The views arrive already resolved from the implementing class and are stored after the base
   * constructor has run. Because the fields are final, they cannot be replaced later.
   */
  protected CheckListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adaptableLinearLayout, ImageView arrowOpenClose, LinearLayout body,
      ConstraintLayout bodyContainer, ConstraintLayout buttonsContainer,
      AppCompatImageView checkedImageBackground, AppCompatImageView checkedImageView,
      ConstraintLayout header, ConstraintLayout layoutItemCount, AppCompatTextView questionText,
      AppCompatButton saveButton, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adaptableLinearLayout = adaptableLinearLayout;
    this.arrowOpenClose = arrowOpenClose;
    this.body = body;
    this.bodyContainer = bodyContainer;
    this.buttonsContainer = buttonsContainer;
    this.checkedImageBackground = checkedImageBackground;
    this.checkedImageView = checkedImageView;
    this.header = header;
    this.layoutItemCount = layoutItemCount;
    this.questionText = questionText;
    this.saveButton = saveButton;
    this.viewStub = viewStub;
  }

  @Nullable
  public String getItemCount() {
    return mItemCount;
  }

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  @Nullable
  public Boolean getComplete() {
    return mComplete;
  }

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }

  @Nullable
  public String getButtonNextString() {
    return mButtonNextString;
  }

  public abstract void setItemCount(@Nullable String itemCount);

  public abstract void setExpanded(@Nullable Boolean expanded);

  /**
   * Whether a change to complete refreshes the views depends on the implementing class.
   */
  public abstract void setComplete(@Nullable Boolean complete);

  public abstract void setQuestion(@Nullable String question);

  public abstract void setButtonNextString(@Nullable String buttonNextString);

  @NonNull
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates check_list_item and returns its binding object as this type.
    return ViewDataBinding.<CheckListItemBinding>inflateInternal(inflater, R.layout.check_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned detached.
   */
  @NonNull
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckListItemBinding>inflateInternal(inflater, R.layout.check_list_item, null, false, component);
  }

  /**
   * Only valid for a view built from check_list_item, because that layout id is used for the
   * lookup.
   */
  public static CheckListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind to this class.
    return (CheckListItemBinding)bind(component, view, R.layout.check_list_item);
  }
}
