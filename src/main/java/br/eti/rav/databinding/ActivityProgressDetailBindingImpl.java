/*
 * Keeps the progress-detail views in step with nine bindable variables and sends save-button
 * clicks to the view model. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock, then updates only
 * the views whose variable bit, or the full-rebind bit 0x200, is set. Boolean flags choose between
 * a required and a normal label string, or between VISIBLE and GONE. The constructor maps the
 * inflated views into 32 slots, hands them to the parent in its fixed order, and ends with
 * invalidateAll so the first pass refreshes every view.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.agrolite.R;

/**
 * Implements the callback listener interface so that the save button's click listener can call
 * back into _internalCallbackOnClick with its source id.
 */
public class ActivityProgressDetailBindingImpl extends ActivityProgressDetailBinding implements br.eti.rav.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 31. These views have ids but no expressions; slot 0 holds the
     * root, and slots 1 to 11 hold the views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animationViewSendData, 12);
        sViewsWithIds.put(R.id.viewBackgroundAnimation, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.constraintSwitch, 15);
        sViewsWithIds.put(R.id.switchPause, 16);
        sViewsWithIds.put(R.id.switchPauseText, 17);
        sViewsWithIds.put(R.id.switchStopText, 18);
        sViewsWithIds.put(R.id.requiredFieldsDescriptionText, 19);
        sViewsWithIds.put(R.id.observationEditInput, 20);
        sViewsWithIds.put(R.id.observationEdit, 21);
        sViewsWithIds.put(R.id.photosRecyclerView, 22);
        sViewsWithIds.put(R.id.layoutRecordAudio, 23);
        sViewsWithIds.put(R.id.redCircleRecording, 24);
        sViewsWithIds.put(R.id.timeRecording, 25);
        sViewsWithIds.put(R.id.arrowSlide, 26);
        sViewsWithIds.put(R.id.recordText, 27);
        sViewsWithIds.put(R.id.recordButton, 28);
        sViewsWithIds.put(R.id.audiosRecyclerView, 29);
        sViewsWithIds.put(R.id.stopRecordButton, 30);
        sViewsWithIds.put(br.eti.rav.R.id.requiredFieldsText, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1, and attached to saveProgressButton only
     * during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * mapBindings walks root and fills an array of 32 slots, which is one more than the highest
     * slot, 31, used in sViewsWithIds.
     */
    public ActivityProgressDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in parameter order, so the slot
     * numbers must agree with both sViewsWithIds and the layout's tag numbering. Passing 0 local
     * fields means no observable fields are watched, which matches onFieldChange always returning
     * false.
     */
    private ActivityProgressDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (br.eti.rav.utils.components.LocalNestedScrollView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Chronometer) bindings[25]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings used to find the expression views; views found through
        // sViewsWithIds by id need no clearing.
        this.addPhotosLabelText.setTag(null);
        this.addPhotosLabelTextError.setTag(null);
        this.audioTitle.setTag(null);
        this.audioTitleError.setTag(null);
        this.horimetroEdit.setTag(null);
        this.horimetroEditInput.setTag(null);
        this.horimetroTextTitle.setTag(null);
        this.horimetroTextTitleError.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, which has no field in the parent class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.observationTextTitle.setTag(null);
        this.observationTextTitleError.setTag(null);
        this.saveProgressButton.setTag(null);
        // Records this binding on the root view, so later lookups on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback16 = new br.eti.rav.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x200 bit. Every mask in executeBindings includes 0x200, so the first pass
        // writes all labels, visibilities and the click listener even though no variable has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone already forces every block; this
                // also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter added after the last executeBindings, means the
            // views do not yet reflect the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setPhotoRequired((Boolean) variable);
        }
        else if (91 == variableId) {
            setTextMachineRequiredError((Boolean) variable);
        }
        else if (71 == variableId) {
            setPhotoRequiredError((Boolean) variable);
        }
        else if (45 == variableId) {
            setHourMeterRequired((Boolean) variable);
        }
        else if (92 == variableId) {
            setTextRequired((Boolean) variable);
        }
        else if (93 == variableId) {
            setTextRequiredError((Boolean) variable);
        }
        else if (12 == variableId) {
            setAudioRequiredError((Boolean) variable);
        }
        else if (11 == variableId) {
            setAudioRequired((Boolean) variable);
        }
        else if (103 == variableId) {
            setViewModel((br.eti.rav.ui.activities.management.progress.detail.ProgressDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoRequired(@Nullable Boolean PhotoRequired) {
        this.mPhotoRequired = PhotoRequired;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setTextMachineRequiredError(@Nullable Boolean TextMachineRequiredError) {
        this.mTextMachineRequiredError = TextMachineRequiredError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setPhotoRequiredError(@Nullable Boolean PhotoRequiredError) {
        this.mPhotoRequiredError = PhotoRequiredError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setHourMeterRequired(@Nullable Boolean HourMeterRequired) {
        this.mHourMeterRequired = HourMeterRequired;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setTextRequired(@Nullable Boolean TextRequired) {
        this.mTextRequired = TextRequired;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setTextRequiredError(@Nullable Boolean TextRequiredError) {
        this.mTextRequiredError = TextRequiredError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setAudioRequiredError(@Nullable Boolean AudioRequiredError) {
        this.mAudioRequiredError = AudioRequiredError;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAudioRequired(@Nullable Boolean AudioRequired) {
        this.mAudioRequired = AudioRequired;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable br.eti.rav.ui.activities.management.progress.detail.ProgressDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means that a setter running while views
        // are being updated leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying each field once into a local gives every block a single consistent value for the
        // whole pass.
        java.lang.Boolean photoRequired = mPhotoRequired;
        java.lang.String photoRequiredRequiredFalseStringAddPhotosString = null;
        java.lang.Boolean textMachineRequiredError = mTextMachineRequiredError;
        int photoRequiredErrorViewGONEViewVISIBLE = 0;
        java.lang.Boolean photoRequiredError = mPhotoRequiredError;
        int hourMeterRequiredViewGONEViewVISIBLE = 0;
        java.lang.Boolean hourMeterRequired = mHourMeterRequired;
        java.lang.Boolean textRequired = mTextRequired;
        java.lang.String textRequiredRequiredFalseStringObservationTextString = null;
        java.lang.Boolean textRequiredError = mTextRequiredError;
        int textMachineRequiredErrorViewGONEViewVISIBLE = 0;
        java.lang.Boolean audioRequiredError = mAudioRequiredError;
        java.lang.Boolean audioRequired = mAudioRequired;
        java.lang.String audioRequiredRequiredFalseStringAudioObservationsString = null;
        int textRequiredErrorViewGONEViewVISIBLE = 0;
        int audioRequiredErrorViewGONEViewVISIBLE = 0;

        // Each mask pairs a variable's bit with 0x200. For example, after only setPhotoRequired,
        // dirtyFlags is 0x1: 0x1 & 0x201 is nonzero, so this block runs, while 0x1 & 0x202 is
        // zero, so the text-machine block is skipped.
        if ((dirtyFlags & 0x201L) != 0) {

                // read safeUnbox(photoRequired)
                boolean photoRequiredUnboxed = safeUnbox(photoRequired);

            // safeUnbox has turned a null photoRequired into false, so an unset flag selects
            // add_photos. Both strings are read from the label's own resources.
            if(photoRequiredUnboxed) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }

                // read safeUnbox(photoRequired) ? @string/add_photos_required : @string/add_photos
                photoRequiredRequiredFalseStringAddPhotosString = ((photoRequiredUnboxed) ? (addPhotosLabelText.getResources().getString(br.eti.rav.R.string.add_photos_required)) : (addPhotosLabelText.getResources().getString(br.eti.rav.R.string.add_photos)));
        }
        if ((dirtyFlags & 0x202L) != 0) {

                // read safeUnbox(textMachineRequiredError)
                boolean textMachineRequiredErrorUnboxed = safeUnbox(textMachineRequiredError);

            // This value later drives horimetroTextTitleError, not any of the observation views.
            if(textMachineRequiredErrorUnboxed) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }

                // read safeUnbox(textMachineRequiredError) ? View.VISIBLE : View.GONE
                textMachineRequiredErrorViewGONEViewVISIBLE = ((textMachineRequiredErrorUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x204L) != 0) {

                // read safeUnbox(photoRequiredError)
                boolean photoRequiredErrorUnboxed = safeUnbox(photoRequiredError);

            if(photoRequiredErrorUnboxed) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

                // read safeUnbox(photoRequiredError) ? View.VISIBLE : View.GONE
                photoRequiredErrorViewGONEViewVISIBLE = ((photoRequiredErrorUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A single visibility is computed here and later applied to three views, so the hour-meter
        // field, its input layout and its title are always shown or hidden together.
        if ((dirtyFlags & 0x208L) != 0) {

                // read safeUnbox(hourMeterRequired)
                boolean hourMeterRequiredUnboxed = safeUnbox(hourMeterRequired);

            if(hourMeterRequiredUnboxed) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }

                // read safeUnbox(hourMeterRequired) ? View.VISIBLE : View.GONE
                hourMeterRequiredViewGONEViewVISIBLE = ((hourMeterRequiredUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Picks observation_text_required when true, and observation_text when false or null.
        if ((dirtyFlags & 0x210L) != 0) {

                // read safeUnbox(textRequired)
                boolean textRequiredUnboxed = safeUnbox(textRequired);

            if(textRequiredUnboxed) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }

                // read safeUnbox(textRequired) ? @string/observation_text_required : @string/observation_text
                textRequiredRequiredFalseStringObservationTextString = ((textRequiredUnboxed) ? (observationTextTitle.getResources().getString(br.eti.rav.R.string.observation_text_required)) : (observationTextTitle.getResources().getString(br.eti.rav.R.string.observation_text)));
        }
        // true gives VISIBLE; false or a null textRequiredError gives GONE.
        if ((dirtyFlags & 0x220L) != 0) {

                // read safeUnbox(textRequiredError)
                boolean textRequiredErrorUnboxed = safeUnbox(textRequiredError);

            if(textRequiredErrorUnboxed) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }

                // read safeUnbox(textRequiredError) ? View.VISIBLE : View.GONE
                textRequiredErrorViewGONEViewVISIBLE = ((textRequiredErrorUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x240L) != 0) {

                // read safeUnbox(audioRequiredError)
                boolean audioRequiredErrorUnboxed = safeUnbox(audioRequiredError);

            if(audioRequiredErrorUnboxed) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }

                // read safeUnbox(audioRequiredError) ? View.VISIBLE : View.GONE
                audioRequiredErrorViewGONEViewVISIBLE = ((audioRequiredErrorUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Picks audio_observations_required when true, and audio_observations when false or null.
        if ((dirtyFlags & 0x280L) != 0) {

                // read safeUnbox(audioRequired)
                boolean audioRequiredUnboxed = safeUnbox(audioRequired);

            if(audioRequiredUnboxed) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

                // read safeUnbox(audioRequired) ? @string/audio_observations_required : @string/audio_observations
                audioRequiredRequiredFalseStringAudioObservationsString = ((audioRequiredUnboxed) ? (audioTitle.getResources().getString(br.eti.rav.R.string.audio_observations_required)) : (audioTitle.getResources().getString(br.eti.rav.R.string.audio_observations)));
        }
        // Every view write comes after all values are computed, and each write repeats its block's
        // mask, so a view is touched only when its own variable or the full-rebind bit is dirty.
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addPhotosLabelText, photoRequiredRequiredFalseStringAddPhotosString);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.addPhotosLabelTextError.setVisibility(photoRequiredErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioTitle, audioRequiredRequiredFalseStringAudioObservationsString);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.audioTitleError.setVisibility(audioRequiredErrorViewGONEViewVISIBLE);
        }
        // The same visibility goes to horimetroEdit, its input layout and its title.
        // horimetroTextTitleError is set separately from textMachineRequiredError.
        if ((dirtyFlags & 0x208L) != 0) {

            this.horimetroEdit.setVisibility(hourMeterRequiredViewGONEViewVISIBLE);
            this.horimetroEditInput.setVisibility(hourMeterRequiredViewGONEViewVISIBLE);
            this.horimetroTextTitle.setVisibility(hourMeterRequiredViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.horimetroTextTitleError.setVisibility(textMachineRequiredErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.observationTextTitle, textRequiredRequiredFalseStringObservationTextString);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.observationTextTitleError.setVisibility(textRequiredErrorViewGONEViewVISIBLE);
        }
        // The listener depends on no variable, so it is attached only on a full rebind, which the
        // constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.saveProgressButton.setOnClickListener(mCallback16);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        br.eti.rav.ui.activities.management.progress.detail.ProgressDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied into a local first, so the null check and the call use the same
        // reference even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId and the clicked view are ignored, since mCallback16, with id 1, is the only
            // listener created here.
            viewModel.saveClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
