/*
 * Binds three outputs on a CardView-rooted checklist row: the question text, the question's text
 * color from an all-complete flag, and the evidence layout's visibility from a has-evidence flag
 * combined with an option-complete flag. The setters for has-evidence (0x2), question (0x4),
 * all-complete (0x20) and option-complete (0x80) set a dirty bit and request a rebind. setIsLast,
 * setButtonNextString, setExpanded and setItemCount just store the field. executeBindings takes
 * and clears the bits under the lock and writes only the views whose masks match, with 0x100 as
 * the full-refresh bit set by invalidateAll.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public class CheckListItemMultipleBindingImpl extends CheckListItemMultipleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 to 8 of the bindings array are found by id. Slots 0 to 2, the root card, the
        // evidence layout and the question text, are the ones the constructor clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.eti.rav.R.id.header,              3);
        sViewsWithIds.put(br.eti.rav.R.id.bodyContainer,       4);
        sViewsWithIds.put(br.eti.rav.R.id.body,                5);
        sViewsWithIds.put(br.eti.rav.R.id.checkBoxContainer,   6);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.addPhotosLabelText, 7);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.photosRecyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    // control flags
    private long mDirtyFlags = -1L;

    /**
     * Mapping uses 9 slots, indices 0 to 8, and the private constructor casts them in the order
     * the superclass constructor expects.
     */
    public CheckListItemMultipleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CheckListItemMultipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[7], (android.widget.LinearLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // Tags on the written views are cleared once their references are held. invalidateAll must
        // stay last so the first pass finds every field set.
        this.evidenceLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x100, a bit that every mask in executeBindings (0x182, 0x120, 0x104)
     * includes, so the next pass rewrites all three outputs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches the id to a typed setter. An unknown id returns false, and a value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (40 == variableId) {
            setHasEvidence((Boolean) variable);
        }
        else if (78 == variableId) {
            setQuestion((String) variable);
        }
        else if (16 == variableId) {
            setButtonNextString((String) variable);
        }
        else if (35 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (6 == variableId) {
            setAllComplete((Boolean) variable);
        }
        else if (57 == variableId) {
            setItemCount((String) variable);
        }
        else if (68 == variableId) {
            setOptionComplete((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
    }
    /**
     * Bit 0x2 is part of mask 0x182, so a change here recomputes the evidence visibility.
     */
    @Override
    public void setHasEvidence(@Nullable Boolean HasEvidence) {
        this.mHasEvidence = HasEvidence;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setButtonNextString(@Nullable String buttonNextString) {
        this.mButtonNextString = buttonNextString;
    }
    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.mExpanded = expanded;
    }
    /**
     * Bit 0x20 is part of mask 0x120, which recolors the question text.
     */
    @Override
    public void setAllComplete(@Nullable Boolean allComplete) {
        this.mAllComplete = allComplete;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItemCount(@Nullable String itemCount) {
        this.mItemCount = itemCount;
    }
    /**
     * Bit 0x80 is also in mask 0x182, because the evidence visibility depends on both this flag
     * and has-evidence.
     */
    @Override
    public void setOptionComplete(@Nullable Boolean optionComplete) {
        this.mOptionComplete = optionComplete;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter call made during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasEvidence = mHasEvidence;
        java.lang.String question = mQuestion;
        java.lang.Boolean allComplete = mAllComplete;
        java.lang.Boolean optionComplete = mOptionComplete;

        boolean optionCompleteHasEvidence = false;
        int evidenceLayoutAndroidVISIBILITYGONEOptionComplete = 0;
        boolean hasEvidenceBoolean = false;
        int questionTextColor = 0;
        boolean allCompleteBoolean = false;

        // safeUnbox maps a null hasEvidence to false. When it is true, bit 0x1000 is added to the
        // local copy, and that bit alone enables reading optionComplete below.
        if ((dirtyFlags & 0x182L) != 0) {
            // read hasEvidence
            hasEvidenceBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasEvidence);
            if ((dirtyFlags & 0x182L) != 0) {
                if (hasEvidenceBoolean) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // read allComplete
            allCompleteBoolean = androidx.databinding.ViewDataBinding.safeUnbox(allComplete);
            if ((dirtyFlags & 0x120L) != 0) {
                if (allCompleteBoolean) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // Reached only when hasEvidence was true in this pass; otherwise optionComplete is not
        // unboxed at all.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read optionComplete
            optionCompleteHasEvidence = androidx.databinding.ViewDataBinding.safeUnbox(optionComplete);
        }
        // Example: hasEvidence true with optionComplete true gives VISIBLE. hasEvidence true with
        // optionComplete null or false gives GONE. hasEvidence false or null gives GONE whatever
        // optionComplete holds.
        if ((dirtyFlags & 0x182L) != 0) {

            // read hasEvidence ? optionComplete : false
            optionCompleteHasEvidence = (hasEvidenceBoolean) ? (optionCompleteHasEvidence) : (false);
            if ((dirtyFlags & 0x182L) != 0) {
                if (optionCompleteHasEvidence) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read hasEvidence ? optionComplete : false ? View.VISIBLE : View.GONE
            evidenceLayoutAndroidVISIBILITYGONEOptionComplete = ((optionCompleteHasEvidence) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A true allComplete picks colorPrimary; false or null picks black_75.
        if ((dirtyFlags & 0x120L) != 0) {
            // read allComplete ? R.color.colorPrimary : R.color.black_75
            questionTextColor = ((allCompleteBoolean) ? (getColorFromResource(questionText, R.color.colorPrimary)) : (getColorFromResource(questionText, R.color.black_75)));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.evidenceLayout.setVisibility(evidenceLayoutAndroidVISIBILITYGONEOptionComplete);
        }
        // Mask 0x104 means question or full refresh. The text and its color are each written only
        // under their own mask, so one can change without the other.
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, question);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.questionText.setTextColor(questionTextColor);
        }
    }
}
