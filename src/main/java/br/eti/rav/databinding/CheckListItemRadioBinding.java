/*
 * Declares the views and bindable state for the check_list_item_radio layout and leaves the
 * setters abstract for a subclass. It carries the same eight inputs as the multiple-item base plus
 * an Integer checked value, and holds a RadioGroup where that base holds a checkbox container.
 * Static inflate and bind methods create or attach the binding for this layout through
 * ViewDataBinding. The getters return whatever the last setter stored, which is null before any
 * call.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;

/**
 * A concrete subclass must supply all nine setters and pass the views, already cast, in this
 * constructor's parameter order.
 */
public abstract class CheckListItemRadioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addPhotosLabelText;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final LinearLayout evidenceLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final AppCompatTextView questionText;

  @NonNull
  public final RadioGroup radioGroupAnswer;

  /**
   * This bindable state is written by the subclass setters and exposed read-only through the
   * getters below.
   */
  @Bindable
  protected String mItemCount;

  @Bindable
  protected Boolean mExpanded;

  @Bindable
  protected Boolean mOptionComplete;

  @Bindable
  protected Boolean mAllComplete;

  @Bindable
  protected Boolean mHasEvidence;

  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected String mQuestion;

  @Bindable
  protected String mButtonNextString;

  /**
   * Boxed Integer, so it stays null until setChecked stores a value, and any code reading it
   * through getChecked must allow for null.
   */
  @Bindable
  protected Integer mChecked;

  /**
   * Stores each view reference as given without checking it, and passes _localFieldCount straight
   * to ViewDataBinding.
   */
  protected CheckListItemRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addPhotosLabelText, LinearLayout body, ConstraintLayout bodyContainer,
      LinearLayout evidenceLayout, ConstraintLayout header, RecyclerView photosRecyclerView,
      AppCompatTextView questionText, RadioGroup radioGroupAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotosLabelText = addPhotosLabelText;
    this.body = body;
    this.bodyContainer = bodyContainer;
    this.evidenceLayout = evidenceLayout;
    this.header = header;
    this.photosRecyclerView = photosRecyclerView;
    this.questionText = questionText;
    this.radioGroupAnswer = radioGroupAnswer;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  public abstract void setHasEvidence(@Nullable Boolean hasEvidence);

  public abstract void setQuestion(@Nullable String question);

  public abstract void setButtonNextString(@Nullable String buttonNextString);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setAllComplete(@Nullable Boolean allComplete);

  public abstract void setItemCount(@Nullable String itemCount);

  public abstract void setOptionComplete(@Nullable Boolean optionComplete);

  public abstract void setChecked(@Nullable Integer checked);

  @Nullable
  public String getItemCount() {
    return mItemCount;
  }

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  @Nullable
  public Boolean getOptionComplete() {
    return mOptionComplete;
  }

  @Nullable
  public Boolean getAllComplete() {
    return mAllComplete;
  }

  @Nullable
  public Boolean getHasEvidence() {
    return mHasEvidence;
  }

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }

  @Nullable
  public String getButtonNextString() {
    return mButtonNextString;
  }

  @Nullable
  public Integer getChecked() {
    return mChecked;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CheckListItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end in inflateInternal with the same layout id, check_list_item_radio.
   */
  @NonNull
  @Deprecated
  public static CheckListItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckListItemRadioBinding>inflateInternal(inflater, R.layout.check_list_item_radio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view itself.
   */
  @NonNull
  public static CheckListItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckListItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckListItemRadioBinding>inflateInternal(inflater, R.layout.check_list_item_radio, null, false, component);
  }

  /**
   * Binds a view already inflated from check_list_item_radio, using the default component.
   */
  @NonNull
  public static CheckListItemRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckListItemRadioBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckListItemRadioBinding)bind(component, view, R.layout.check_list_item_radio);
  }
}
