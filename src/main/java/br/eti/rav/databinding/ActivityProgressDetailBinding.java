/*
 * Holds typed references to the views of the activity_progress_detail layout, along with nine
 * bindable variables and static factories that inflate or bind that layout. The constructor fixes
 * the view fields once. The variables change only through the abstract setters, which
 * ActivityProgressDetailBindingImpl implements by marking a dirty bit and requesting a rebind.
 * Each getter returns whatever its setter last stored, so it returns null until that setter has
 * been called. The inflate and bind overloads that take no component pass on the default component
 * from DataBindingUtil.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailViewModel;
import br.eti.rav.utils.components.LocalNestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Contains no binding logic of its own: every setter is abstract, so storing variables and
 * updating views is left to a subclass such as ActivityProgressDetailBindingImpl.
 */
public abstract class ActivityProgressDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addPhotosLabelText;

  @NonNull
  public final AppCompatTextView addPhotosLabelTextError;

  @NonNull
  public final LottieAnimationView animationViewSendData;

  @NonNull
  public final AppCompatImageView arrowSlide;

  @NonNull
  public final AppCompatTextView audioTitle;

  @NonNull
  public final AppCompatTextView audioTitleError;

  @NonNull
  public final RecyclerView audiosRecyclerView;

  @NonNull
  public final ConstraintLayout constraintSwitch;

  /**
   * The subclass's executeBindings shows or hides this field together with horimetroEditInput and
   * horimetroTextTitle, using the hourMeterRequired variable.
   */
  @NonNull
  public final TextInputEditText horimetroEdit;

  @NonNull
  public final TextInputLayout horimetroEditInput;

  @NonNull
  public final AppCompatTextView horimetroTextTitle;

  /**
   * Visibility comes from textMachineRequiredError, not hourMeterRequired: true gives VISIBLE, and
   * false or null gives GONE.
   */
  @NonNull
  public final AppCompatTextView horimetroTextTitleError;

  @NonNull
  public final ConstraintLayout layoutRecordAudio;

  @NonNull
  public final LocalNestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText observationEdit;

  @NonNull
  public final TextInputLayout observationEditInput;

  @NonNull
  public final AppCompatTextView observationTextTitle;

  @NonNull
  public final AppCompatTextView observationTextTitleError;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final AppCompatImageView recordButton;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final AppCompatImageView redCircleRecording;

  @NonNull
  public final AppCompatTextView requiredFieldsDescriptionText;

  @NonNull
  public final AppCompatTextView requiredFieldsText;

  /**
   * The subclass gives this button a single click listener, which calls saveClick on the view
   * model when one is set.
   */
  @NonNull
  public final AppCompatButton saveProgressButton;

  @NonNull
  public final AppCompatImageView stopRecordButton;

  @NonNull
  public final SwitchCompat switchPause;

  @NonNull
  public final TextView switchPauseText;

  @NonNull
  public final TextView switchStopText;

  @NonNull
  public final Chronometer timeRecording;

  @NonNull
  public final View viewBackgroundAnimation;

  /**
   * Only the save button's click handler reads this, and it reads it at click time; while it is
   * null, clicks do nothing.
   */
  @Bindable
  protected ProgressDetailViewModel mViewModel;

  /**
   * Any of these Boolean flags may be null; the subclass unboxes null as false, so an unset flag
   * selects the non-required label or hides the error view.
   */
  @Bindable
  protected Boolean mPhotoRequired;

  @Bindable
  protected Boolean mTextRequired;

  @Bindable
  protected Boolean mAudioRequired;

  @Bindable
  protected Boolean mHourMeterRequired;

  @Bindable
  protected Boolean mTextRequiredError;

  @Bindable
  protected Boolean mPhotoRequiredError;

  @Bindable
  protected Boolean mAudioRequiredError;

  @Bindable
  protected Boolean mTextMachineRequiredError;

  /**
   * _localFieldCount is the number of observable fields the parent watches, and the subclass
   * passes 0. Views are assigned strictly by parameter position, so a subclass must pass its cast
   * array slots in exactly this order or fields receive the wrong views.
   */
  protected ActivityProgressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatTextView addPhotosLabelText,
                                          AppCompatTextView addPhotosLabelTextError,
                                          LottieAnimationView animationViewSendData,
                                          AppCompatImageView arrowSlide, AppCompatTextView audioTitle,
                                          AppCompatTextView audioTitleError, RecyclerView audiosRecyclerView,
                                          ConstraintLayout constraintSwitch, TextInputEditText horimetroEdit,
                                          TextInputLayout horimetroEditInput,
                                          AppCompatTextView horimetroTextTitle,
                                          AppCompatTextView horimetroTextTitleError,
                                          ConstraintLayout layoutRecordAudio,
                                          LocalNestedScrollView nestedScrollView,
                                          TextInputEditText observationEdit,
                                          TextInputLayout observationEditInput,
                                          AppCompatTextView observationTextTitle,
                                          AppCompatTextView observationTextTitleError,
                                          RecyclerView photosRecyclerView, AppCompatImageView recordButton,
                                          TextView recordText, AppCompatImageView redCircleRecording,
                                          AppCompatTextView requiredFieldsDescriptionText,
                                          AppCompatTextView requiredFieldsText,
                                          AppCompatButton saveProgressButton, AppCompatImageView stopRecordButton,
                                          SwitchCompat switchPause, TextView switchPauseText,
                                          TextView switchStopText, Chronometer timeRecording,
                                          View viewBackgroundAnimation) {
    // The parent must be constructed before the final view fields are assigned, because Java
    // requires super to be called first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotosLabelText = addPhotosLabelText;
    this.addPhotosLabelTextError = addPhotosLabelTextError;
    this.animationViewSendData = animationViewSendData;
    this.arrowSlide = arrowSlide;
    this.audioTitle = audioTitle;
    this.audioTitleError = audioTitleError;
    this.audiosRecyclerView = audiosRecyclerView;
    this.constraintSwitch = constraintSwitch;
    this.horimetroEdit = horimetroEdit;
    this.horimetroEditInput = horimetroEditInput;
    this.horimetroTextTitle = horimetroTextTitle;
    this.horimetroTextTitleError = horimetroTextTitleError;
    this.layoutRecordAudio = layoutRecordAudio;
    this.nestedScrollView = nestedScrollView;
    this.observationEdit = observationEdit;
    this.observationEditInput = observationEditInput;
    this.observationTextTitle = observationTextTitle;
    this.observationTextTitleError = observationTextTitleError;
    this.photosRecyclerView = photosRecyclerView;
    this.recordButton = recordButton;
    this.recordText = recordText;
    this.redCircleRecording = redCircleRecording;
    this.requiredFieldsDescriptionText = requiredFieldsDescriptionText;
    this.requiredFieldsText = requiredFieldsText;
    this.saveProgressButton = saveProgressButton;
    this.stopRecordButton = stopRecordButton;
    this.switchPause = switchPause;
    this.switchPauseText = switchPauseText;
    this.switchStopText = switchStopText;
    this.timeRecording = timeRecording;
    this.viewBackgroundAnimation = viewBackgroundAnimation;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind; views reflect it only
   * after the next executeBindings pass.
   */
  public abstract void setViewModel(@Nullable ProgressDetailViewModel viewModel);

  @Nullable
  public ProgressDetailViewModel getViewModel() {
    // Returns the stored field unchanged, which is null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * In the subclass, true switches addPhotosLabelText to the add_photos_required string, and false
   * or null restores add_photos.
   */
  public abstract void setPhotoRequired(@Nullable Boolean photoRequired);

  @Nullable
  public Boolean getPhotoRequired() {
    return mPhotoRequired;
  }

  public abstract void setTextRequired(@Nullable Boolean textRequired);

  @Nullable
  public Boolean getTextRequired() {
    return mTextRequired;
  }

  /**
   * In the subclass, this chooses audioTitle's text between the audio_observations_required and
   * audio_observations strings.
   */
  public abstract void setAudioRequired(@Nullable Boolean audioRequired);

  @Nullable
  public Boolean getAudioRequired() {
    return mAudioRequired;
  }

  /**
   * In the subclass, true makes the three hour-meter views VISIBLE, and false or null makes them
   * GONE.
   */
  public abstract void setHourMeterRequired(@Nullable Boolean hourMeterRequired);

  @Nullable
  public Boolean getHourMeterRequired() {
    return mHourMeterRequired;
  }

  /**
   * Drives only observationTextTitleError's visibility in the subclass.
   */
  public abstract void setTextRequiredError(@Nullable Boolean textRequiredError);

  @Nullable
  public Boolean getTextRequiredError() {
    return mTextRequiredError;
  }

  public abstract void setPhotoRequiredError(@Nullable Boolean photoRequiredError);

  @Nullable
  public Boolean getPhotoRequiredError() {
    return mPhotoRequiredError;
  }

  public abstract void setAudioRequiredError(@Nullable Boolean audioRequiredError);

  @Nullable
  public Boolean getAudioRequiredError() {
    return mAudioRequiredError;
  }

  public abstract void setTextMachineRequiredError(@Nullable Boolean textMachineRequiredError);

  @Nullable
  public Boolean getTextMachineRequiredError() {
    return mTextMachineRequiredError;
  }

  @NonNull
  public static ActivityProgressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the component taken from
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is not attached anywhere; the
    // caller attaches it itself, for example by passing getRoot() to setContentView.
    return ViewDataBinding.<ActivityProgressDetailBinding>inflateInternal(inflater, R.layout.activity_progress_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProgressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflateInternal with this layout's id, so inflation
    // is always of activity_progress_detail.
    return ViewDataBinding.<ActivityProgressDetailBinding>inflateInternal(inflater, R.layout.activity_progress_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgressDetailBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that is already inflated instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgressDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the view is bound as activity_progress_detail; the cast to this
    // type depends on that.
    return (ActivityProgressDetailBinding)bind(component, view, R.layout.activity_progress_detail);
  }
}
