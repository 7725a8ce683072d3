/*
 * Exposes the views of the check_list_item_audio layout as typed final fields and holds eight
 * nullable bindable values, whose setters are left abstract for an implementing class to apply to
 * the views. Callers get an instance through inflate, which builds the layout from
 * R.layout.check_list_item_audio, or through bind, which attaches to a view already inflated from
 * that layout. Both routes go through the ViewDataBinding base class and use DataBindingUtil's
 * default component unless one is passed. The getters return only the last stored value and read
 * nothing back from the views.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;

/**
 * Abstract so that the effect of the bound values on the views lives in the implementing class.
 * The view fields are assigned once in the constructor and, being final, are never reassigned.
 */
public abstract class CheckListItemAudioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addPhotosLabelText;

  @NonNull
  public final AppCompatImageView arrowSlide;

  @NonNull
  public final RecyclerView audiosRecyclerView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final LinearLayout evidenceLayout;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout layoutRecordAudio;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final AppCompatTextView questionText;

  @NonNull
  public final AppCompatImageView recordButton;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final AppCompatImageView redCircleRecording;

  @NonNull
  public final AppCompatImageView stopRecordButton;

  @NonNull
  public final Chronometer timeRecording;

  /**
   * Each bindable value starts as null, and its getter returns it as stored, so callers must
   * handle null rather than assume false or an empty string.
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
   * Receives each view already looked up and cast by the implementing class. The base constructor
   * gets the component, root and local field count before the views are stored. Arguments are
   * matched by position, so a caller that passes views in a different order would store them under
   * the wrong fields.
   */
  protected CheckListItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addPhotosLabelText, AppCompatImageView arrowSlide,
      RecyclerView audiosRecyclerView, LinearLayout body, ConstraintLayout bodyContainer,
      LinearLayout evidenceLayout, ConstraintLayout header, ConstraintLayout layoutRecordAudio,
      RecyclerView photosRecyclerView, AppCompatTextView questionText,
      AppCompatImageView recordButton, TextView recordText, AppCompatImageView redCircleRecording,
      AppCompatImageView stopRecordButton, Chronometer timeRecording) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotosLabelText = addPhotosLabelText;
    this.arrowSlide = arrowSlide;
    this.audiosRecyclerView = audiosRecyclerView;
    this.body = body;
    this.bodyContainer = bodyContainer;
    this.evidenceLayout = evidenceLayout;
    this.header = header;
    this.layoutRecordAudio = layoutRecordAudio;
    this.photosRecyclerView = photosRecyclerView;
    this.questionText = questionText;
    this.recordButton = recordButton;
    this.recordText = recordText;
    this.redCircleRecording = redCircleRecording;
    this.stopRecordButton = stopRecordButton;
    this.timeRecording = timeRecording;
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

  /**
   * The setters are abstract: storing the value and deciding whether the views refresh are left to
   * the implementing class.
   */
  public abstract void setItemCount(@Nullable String itemCount);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setOptionComplete(@Nullable Boolean optionComplete);

  public abstract void setAllComplete(@Nullable Boolean allComplete);

  public abstract void setHasEvidence(@Nullable Boolean hasEvidence);

  public abstract void setIsLast(@Nullable Boolean isLast);

  public abstract void setQuestion(@Nullable String question);

  public abstract void setButtonNextString(@Nullable String buttonNextString);

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated layout is
   * added to root; when it is false, root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static CheckListItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckListItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding object as this type.
    return ViewDataBinding.<CheckListItemAudioBinding>inflateInternal(inflater, R.layout.check_list_item_audio, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static CheckListItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckListItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckListItemAudioBinding>inflateInternal(inflater, R.layout.check_list_item_audio, null, false, component);
  }

  /**
   * Only valid for a view built from check_list_item_audio, because that layout id is passed along
   * for the lookup.
   */
  public static CheckListItemAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckListItemAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and the cast narrows it to this class.
    return (CheckListItemAudioBinding)bind(component, view, R.layout.check_list_item_audio);
  }
}
