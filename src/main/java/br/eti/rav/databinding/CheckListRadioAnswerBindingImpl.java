/*
 * Implements the radio-answer binding, where only the checked id reaches the view. setChecked sets
 * dirty bit 0x4, announces the change and requests a rebind, and executeBindings then selects that
 * button in the radio group. The two texts and the positive-answer flag are only stored in their
 * fields: they set no bit, request no rebind, and executeBindings does not read them.
 * invalidateAll uses bit 0x10, and the bind mask 0x14 covers exactly these two bits.
 */
package br.eti.rav.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckListRadioAnswerBindingImpl extends CheckListRadioAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CheckListRadioAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two views are mapped: index 0 is the root constraint layout and index 1 is the radio
        // group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheckListRadioAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroupAnswer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone makes the next executeBindings reselect the checked button from
                // the current value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on variable id. Each of the four known ids returns true; any other id returns
        // false and changes nothing.
        if (64 == variableId) {
            setNegativeText((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setIsPositiveAnswer((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setChecked((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setAffirmativeText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNegativeText(@Nullable java.lang.String NegativeText) {
        // Only stores the value; no dirty bit is set and executeBindings does not read it.
        this.mNegativeText = NegativeText;
    }
    public void setIsPositiveAnswer(@Nullable java.lang.Boolean IsPositiveAnswer) {
        this.mIsPositiveAnswer = IsPositiveAnswer;
    }
    public void setChecked(@Nullable java.lang.Integer Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x4 is the bit executeBindings tests, together with 0x10, before it touches the
            // radio group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setAffirmativeText(@Nullable java.lang.String AffirmativeText) {
        this.mAffirmativeText = AffirmativeText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a concurrent setChecked is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mChecked = this.mChecked;
        int androidxDatabindingViewDataBindingSafeUnboxMChecked = 0;

        // A null checked id unboxes to 0. For example, setChecked(null) sets 0x4, passes the 0x14
        // test and hands 0 to setCheckedButton.
        if ((dirtyFlags & 0x14L) != 0) {
                // read checked
                androidxDatabindingViewDataBindingSafeUnboxMChecked = androidx.databinding.ViewDataBinding.safeUnbox(mChecked);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroupAnswer, androidxDatabindingViewDataBindingSafeUnboxMChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): checked
        flag 4 (0x10L): null
    flag mapping end*/
}
