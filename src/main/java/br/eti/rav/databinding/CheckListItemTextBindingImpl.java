/*
 * Binds one text-answer checklist card to its state: the question text and its color, and whether
 * the evidence layout shows. The text input views are held but not bound here. Setters store a
 * value; for values a view reads, they also set a bit in mDirtyFlags, notify listeners and request
 * a rebind. executeBindings takes and clears that mask under synchronized(this), then updates only
 * the matching views. The bit layout differs from the radio card's (allComplete is 0x20 here, not
 * 0x40), so masks cannot be copied between the two classes.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class CheckListItemTextBindingImpl extends CheckListItemTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 hold views with ids but no binding expression. Slots 0 to 2 (root card,
        // question text, evidence layout) hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.bodyContainer, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.textInput, 6);
        sViewsWithIds.put(R.id.textInputEdit, 7);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.addPhotosLabelText, 8);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.photosRecyclerView, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CheckListItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, match the seven ids above plus the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CheckListItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order; a wrong index would put a
        // view in the wrong field or fail the cast. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        // Clears the tags on the bound views after they have been located.
        this.evidenceLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) appears in every mask executeBindings tests (0x182, 0x120, 0x104),
                // so this single bit refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches like the radio card but has no checked variable, so id 21, which the radio
        // card uses for checked, returns false here. A value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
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

    /**
     * Stores only, because executeBindings never reads this value; the same holds for
     * buttonNextString, expanded and itemCount.
     */
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
    }
    @Override
    public void setHasEvidence(@Nullable java.lang.Boolean HasEvidence) {
        this.mHasEvidence = HasEvidence;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable java.lang.String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setButtonNextString(@Nullable java.lang.String ButtonNextString) {
        this.mButtonNextString = ButtonNextString;
    }
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
    }
    @Override
    public void setAllComplete(@Nullable java.lang.Boolean AllComplete) {
        this.mAllComplete = AllComplete;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setItemCount(@Nullable java.lang.String ItemCount) {
        this.mItemCount = ItemCount;
    }
    @Override
    public void setOptionComplete(@Nullable java.lang.Boolean OptionComplete) {
        this.mOptionComplete = OptionComplete;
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
        // Copying and clearing under the lock means bits set by a setter during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasEvidence = mHasEvidence;
        java.lang.String question = mQuestion;
        java.lang.Boolean allComplete = mAllComplete;
        java.lang.Boolean optionComplete = mOptionComplete;

        int evidenceLayoutQuestionTextAndroidColorBlack75Evi = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasEvidence = false;
        int evidenceLayoutGONEEvidenceLayoutVISIBLE = 0;
        boolean hasEvidenceOptionCompleteBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAllComplete = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxOptionComplete = false;

        // Mask 0x182 covers hasEvidence (0x2), optionComplete (0x80) and invalidate-all (0x100). A
        // null hasEvidence unboxes to false.
        if ((dirtyFlags & 0x182L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hasEvidence)
                androidxDatabindingViewDataBindingSafeUnboxHasEvidence = androidx.databinding.ViewDataBinding.safeUnbox(hasEvidence);
            if ((dirtyFlags & 0x182L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxHasEvidence ) {
                        // Branch bit 0x1000 records that hasEvidence is true and gates the
                        // optionComplete read below; 0x800 records that it is false.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x120 covers allComplete (0x20) and invalidate-all. A null or false value picks
        // black_75 and true picks colorPrimary; the local
        // evidenceLayoutQuestionTextAndroidColorBlack75Evi holds this question text color.
        if ((dirtyFlags & 0x120L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(allComplete)
                androidxDatabindingViewDataBindingSafeUnboxAllComplete = androidx.databinding.ViewDataBinding.safeUnbox(allComplete);
            if ((dirtyFlags & 0x120L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxAllComplete ) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(allComplete)?@color/colorPrimary:@color/black_75
                evidenceLayoutQuestionTextAndroidColorBlack75Evi = ((androidxDatabindingViewDataBindingSafeUnboxAllComplete) ? (getColorFromResource(questionText, R.color.colorPrimary)) : (getColorFromResource(questionText, R.color.black_75)));
        }
        // optionComplete is only read when hasEvidence is true
        if ((dirtyFlags & 0x1000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(optionComplete)
                androidxDatabindingViewDataBindingSafeUnboxOptionComplete = androidx.databinding.ViewDataBinding.safeUnbox(optionComplete);
        }
        // Example: hasEvidence true with optionComplete false gives false. hasEvidence false with
        // optionComplete true also gives false, because optionComplete was skipped and its local
        // kept false. Only both true gives true.
        if ((dirtyFlags & 0x182L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hasEvidence)?androidx.databinding.ViewDataBinding.safeUnbox(optionComplete):false
                hasEvidenceOptionCompleteBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxHasEvidence) ? (androidxDatabindingViewDataBindingSafeUnboxOptionComplete) : (false));
            if ((dirtyFlags & 0x182L) != 0) {
                if (hasEvidenceOptionCompleteBooleanFalse ) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // The local evidenceLayoutGONEEvidenceLayoutVISIBLE gets VISIBLE for true and GONE
                // for false.
                evidenceLayoutGONEEvidenceLayoutVISIBLE = ((hasEvidenceOptionCompleteBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are updated only after every value has been computed.
        if ((dirtyFlags & 0x182L) != 0) {

            this.evidenceLayout.setVisibility(evidenceLayoutGONEEvidenceLayoutVISIBLE);
        }
        if ((dirtyFlags & 0x104L) != 0) {

                // A null question is passed through to the adapter unchanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, question);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // The color comes from the allComplete block, which always runs when this same
                // mask matches.
                this.questionText.setTextColor(evidenceLayoutQuestionTextAndroidColorBlack75Evi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): hasEvidence
        flag 2 (0x4L): question
        flag 3 (0x8L): buttonNextString
        flag 4 (0x10L): expanded
        flag 5 (0x20L): allComplete
        flag 6 (0x40L): itemCount
        flag 7 (0x80L): optionComplete
        flag 8 (0x100L): null
        flag 9 (0x200L): hasEvidence and optionComplete not both true
        flag 10 (0x400L): hasEvidence and optionComplete both true
        flag 11 (0x800L): safeUnbox(hasEvidence) false
        flag 12 (0x1000L): safeUnbox(hasEvidence) true
        flag 13 (0x2000L): @color/black_75
        flag 14 (0x4000L): @color/colorPrimary
    flag mapping end*/
}
