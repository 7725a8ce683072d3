/*
 * Binds one radio-question checklist card to its state: the question text and its color, the
 * checked radio button, and whether the evidence layout shows. Setters store a value. For values
 * that some view reads, they also set a bit in mDirtyFlags, notify listeners and request a rebind.
 * executeBindings later takes and clears that mask, then updates only the views whose bits are
 * set. mDirtyFlags is the shared state, and every read or write of it happens under
 * synchronized(this); the isLast, buttonNextString, expanded and itemCount setters only store,
 * because no view here reads those values.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class CheckListItemRadioBindingImpl extends CheckListItemRadioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 4 to 8 hold views that have ids
        // but no binding expression. Slots 0 to 3 are not listed here; the constructor's casts
        // show they hold the bound views (root card, question text, radio group, evidence layout).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.bodyContainer, 5);
        sViewsWithIds.put(R.id.body, 6);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.addPhotosLabelText, 7);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.photosRecyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CheckListItemRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slots 0 to 8: the five ids in the table above plus the four
        // bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CheckListItemRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots in the exact order of the superclass constructor's parameters, so a
        // swapped index would put a view in the wrong field or throw ClassCastException. The local
        // field count is 0 because no observable fields are tracked, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            );
        // Each bound view's tag is reset to null once the view has been located in the bindings
        // array.
        this.evidenceLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.questionText.setTag(null);
        this.radioGroupAnswer.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind so every bound view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 9 (0x200), which is part of every mask tested in executeBindings (0x302,
        // 0x210, 0x240, 0x204), so this one bit forces all updates. It replaces the all-ones
        // initial value rather than adding to it.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter. An unknown id returns false and changes nothing,
        // and a value of the wrong type throws ClassCastException at the cast.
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
        else if (21 == variableId) {
            setChecked((java.lang.Integer) variable);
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
     * Stores only, with no dirty bit, notification or rebind, since executeBindings never reads
     * mIsLast.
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
    @Override
    public void setChecked(@Nullable java.lang.Integer Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
    }
    @Override
    public void setAllComplete(@Nullable java.lang.Boolean AllComplete) {
        this.mAllComplete = AllComplete;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
            mDirtyFlags |= 0x100L;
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
        // Copying and clearing under the lock means that a setter running during this bind sets
        // new bits, and those bits survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works on one consistent set of values.
        java.lang.Boolean hasEvidence = mHasEvidence;
        java.lang.String question = mQuestion;
        java.lang.Integer checked = mChecked;
        java.lang.Boolean allComplete = mAllComplete;
        java.lang.Boolean optionComplete = mOptionComplete;

        int androidxDatabindingViewDataBindingSafeUnboxChecked = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasEvidence = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAllComplete = false;
        int questionTextAndroidColorBlack75 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxOptionComplete = false;
        boolean hasEvidenceOptionCompleteBooleanFalse = false;
        int evidenceLayoutVISIBLEEvidenceLayoutGONE = 0;

        // Mask 0x302 covers hasEvidence (0x2), optionComplete (0x100) and invalidate-all (0x200).
        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x302L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hasEvidence)
                androidxDatabindingViewDataBindingSafeUnboxHasEvidence = androidx.databinding.ViewDataBinding.safeUnbox(hasEvidence);
            if ((dirtyFlags & 0x302L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxHasEvidence ) {
                        // Branch bit 0x2000 records that hasEvidence is true and gates the read of
                        // optionComplete below; 0x1000 records that it is false.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Mask 0x210 covers checked (0x10) and invalidate-all. A null Integer unboxes to 0.
        if ((dirtyFlags & 0x210L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                androidxDatabindingViewDataBindingSafeUnboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        // Mask 0x240 covers allComplete (0x40) and invalidate-all. A null or false allComplete
        // gives black_75 and true gives colorPrimary, both resolved through questionText.
        if ((dirtyFlags & 0x240L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(allComplete)
                androidxDatabindingViewDataBindingSafeUnboxAllComplete = androidx.databinding.ViewDataBinding.safeUnbox(allComplete);
            if ((dirtyFlags & 0x240L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxAllComplete ) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(allComplete)?@color/colorPrimary:@color/black_75
                questionTextAndroidColorBlack75 = ((androidxDatabindingViewDataBindingSafeUnboxAllComplete) ? (getColorFromResource(questionText, R.color.colorPrimary)) : (getColorFromResource(questionText, R.color.black_75)));
        }
        // optionComplete is only read when hasEvidence is true
        if ((dirtyFlags & 0x2000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(optionComplete)
                androidxDatabindingViewDataBindingSafeUnboxOptionComplete = androidx.databinding.ViewDataBinding.safeUnbox(optionComplete);
        }
        // Example: hasEvidence true with optionComplete null gives false, so the layout is GONE.
        // hasEvidence false with optionComplete true also gives false, because optionComplete was
        // never unboxed and its local stayed false. Only true and true yields VISIBLE.
        if ((dirtyFlags & 0x302L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hasEvidence)?androidx.databinding.ViewDataBinding.safeUnbox(optionComplete):false
                hasEvidenceOptionCompleteBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxHasEvidence) ? (androidxDatabindingViewDataBindingSafeUnboxOptionComplete) : (false));
            if ((dirtyFlags & 0x302L) != 0) {
                if (hasEvidenceOptionCompleteBooleanFalse ) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // GONE, rather than invisible, means the evidence layout takes no space when
                // hidden.
                evidenceLayoutVISIBLEEvidenceLayoutGONE = ((hasEvidenceOptionCompleteBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // View updates run only after every value has been computed, and only for blocks whose
        // masks matched.
        if ((dirtyFlags & 0x302L) != 0) {

            this.evidenceLayout.setVisibility(evidenceLayoutVISIBLEEvidenceLayoutGONE);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // A null question is passed on to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, question);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.questionText.setTextColor(questionTextAndroidColorBlack75);
        }
        if ((dirtyFlags & 0x210L) != 0) {

                // The unboxed value goes to the adapter as the id of the radio button to check; a
                // null checked arrives as 0.
                androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroupAnswer, androidxDatabindingViewDataBindingSafeUnboxChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): hasEvidence
        flag 2 (0x4L): question
        flag 3 (0x8L): buttonNextString
        flag 4 (0x10L): checked
        flag 5 (0x20L): expanded
        flag 6 (0x40L): allComplete
        flag 7 (0x80L): itemCount
        flag 8 (0x100L): optionComplete
        flag 9 (0x200L): null
        flag 10 (0x400L): hasEvidence and optionComplete not both true
        flag 11 (0x800L): hasEvidence and optionComplete both true
        flag 12 (0x1000L): safeUnbox(hasEvidence) false
        flag 13 (0x2000L): safeUnbox(hasEvidence) true
        flag 14 (0x4000L): @color/black_75
        flag 15 (0x8000L): @color/colorPrimary
    flag mapping end*/
}
