/*
 * Implements the audio check-list item binding by recording changed bindable values as bits in
 * mDirtyFlags and applying only the affected view updates when executeBindings runs. The
 * constructor maps the layout into a sixteen-slot array and hands the views to the parent in a
 * fixed order. It then calls invalidateAll, so the first pass binds everything. Four setters set a
 * dirty bit, notify observers and request a rebind; the other four only store their value and
 * never touch the views. mDirtyFlags is read and written under the object's lock.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class CheckListItemAudioBindingImpl extends CheckListItemAudioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array. Slots 0, 1 and 2 are not listed here; the
     * constructor reads those views from the array and then clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.bodyContainer, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.layoutRecordAudio, 6);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.redCircleRecording, 7);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.timeRecording, 8);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.arrowSlide, 9);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.recordText, 10);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.recordButton, 11);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.stopRecordButton, 12);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.audiosRecyclerView, 13);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.addPhotosLabelText, 14);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.photosRecyclerView, 15);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CheckListItemAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 16-element array, one slot per
        // referenced view, with the slots numbered as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CheckListItemAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange, which observes nothing. The casts
        // pass array slots in the parent's parameter order; for example, slot 14 becomes
        // addPhotosLabelText and slot 1 becomes questionText.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.Chronometer) bindings[8]
            );
        this.evidenceLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.questionText.setTag(null);
        // setRootTag links the root view to this binding after the tags of the three directly
        // mapped views have been cleared.
        setRootTag(root);
        // Runs last, so every field is assigned before the first binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x100 instead of ORing it in. Every view-update mask
                // in executeBindings (0x182, 0x120 and 0x104) includes that bit, so all three
                // updates run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id falls through and returns false, so the caller can tell the variable does
        // not belong to this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        if (50 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setHasEvidence((java.lang.Boolean) variable);
        }
        else if (78 == variableId) {
            setQuestion((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setButtonNextString((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setAllComplete((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            setItemCount((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setOptionComplete((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable java.lang.Boolean Value) {
        // Only stores the value, with no dirty bit, notification or rebind, so the views keep
        // their current state.
        this.mIsLast = Value;
    }
    @Override
    public void setHasEvidence(@Nullable java.lang.Boolean Value) {
        this.mHasEvidence = Value;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x182, so executeBindings recomputes evidenceLayout's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified before the rebind is requested. 40 is the same id that
        // setVariable routes to this setter.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable java.lang.String Value) {
        this.mQuestion = Value;
        synchronized(this) {
            // Bit 0x4 selects only the text update, through mask 0x104.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setButtonNextString(@Nullable java.lang.String Value) {
        // Like setIsLast, it only stores the value, so the views are not refreshed.
        this.mButtonNextString = Value;
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Value) {
        this.mExpanded = Value;
    }
    @Override
    public void setAllComplete(@Nullable java.lang.Boolean Value) {
        this.mAllComplete = Value;
        synchronized(this) {
            // Bit 0x20 selects only the question text colour, through mask 0x120.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItemCount(@Nullable java.lang.String Value) {
        this.mItemCount = Value;
    }
    @Override
    public void setOptionComplete(@Nullable java.lang.Boolean Value) {
        this.mOptionComplete = Value;
        synchronized(this) {
            // Bit 0x80 also falls inside mask 0x182, so a change to optionComplete alone still
            // recomputes evidence visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so nothing arriving here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then zeroed under the lock. A setter called during this pass
        // therefore sets a fresh bit that the next pass handles, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every branch of this pass works from the same
        // values.
        java.lang.Boolean hasEvidence = mHasEvidence;
        java.lang.String question = mQuestion;
        java.lang.Boolean allComplete = mAllComplete;
        java.lang.Boolean optionComplete = mOptionComplete;

        int questionTextColor = 0;
        int boxStatusEvidence = 0;
        boolean hasEvidenceBoolean = false;
        boolean optionCompleteBoolean = false;

        if ((dirtyFlags & 0x182L) != 0) {
            // safeUnbox turns null into false, so a null hasEvidence hides the evidence box.
            hasEvidenceBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasEvidence);
            if (hasEvidenceBoolean) {
                // Bits 0x1000 and 0x800 record which branch hasEvidence took. Only 0x1000 is
                // tested below, where it decides whether optionComplete is read.
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            boolean allCompleteBoolean = androidx.databinding.ViewDataBinding.safeUnbox(allComplete);
            if (allCompleteBoolean) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            // Example: allComplete true gives colorPrimary, while false or null gives black_75.
            // The colour is resolved against questionText.
            questionTextColor = allCompleteBoolean
                    ? getColorFromResource(this.questionText, R.color.colorPrimary)
                    : getColorFromResource(this.questionText, R.color.black_75);
        }
        // option state only matters once evidence is present
        if ((dirtyFlags & 0x1000L) != 0) {
            optionCompleteBoolean = androidx.databinding.ViewDataBinding.safeUnbox(optionComplete);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Example: hasEvidence true with optionComplete true gives VISIBLE. If hasEvidence is
            // false, optionComplete is never read, optionCompleteBoolean stays false and the
            // result is GONE.
            boolean showEvidence = hasEvidenceBoolean ? optionCompleteBoolean : false;
            if (showEvidence) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            boxStatusEvidence = showEvidence ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x182L) != 0) {
            // Views change only after all values are computed, and each update is guarded by the
            // same mask that computed its value. A pass triggered by setQuestion alone therefore
            // leaves visibility and colour untouched.
            this.evidenceLayout.setVisibility(boxStatusEvidence);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, question);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.questionText.setTextColor(questionTextColor);
        }
    }
    // one bit per changed variable; 0x100 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
