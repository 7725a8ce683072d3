/*
 * Binds one page-indicator item: two nullable Boolean variables, page complete and current page,
 * set the background of a single image view through AdapterUtils.shapeBackgroundPageIndicator.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock, announces the
 * change and asks for a rebind. executeBindings later takes and clears those bits and reapplies
 * the background. The flag field starts with every bit set, but the constructor calls
 * invalidateAll, which replaces that with the single 0x4 bit so the first bind applies the
 * background.
 */
package br.eti.rav.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckListPageIndicatorItemBindingImpl extends CheckListPageIndicatorItemBinding  {

    /**
     * Both static tables stay null, so mapBindings gets no include table and no id table for this
     * layout.
     */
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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public CheckListPageIndicatorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks mapBindings for an array of 2 views: index 0 is the root layout and index 1 is the
        // page indicator image, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CheckListPageIndicatorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tags are cleared once the views are captured, and setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.pageIndicator.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the indicator is styled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone is enough to make executeBindings
                // update everything; its mask 0x7 includes that bit.
                mDirtyFlags = 0x4L;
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
        // Ids are matched against the same numbers each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
        if (54 == variableId) {
            setIsPageComplete((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setIsCurrentPage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPageComplete(@Nullable java.lang.Boolean IsPageComplete) {
        this.mIsPageComplete = IsPageComplete;
        synchronized(this) {
            // Bit 0x1 marks the page-complete value as changed. The lock keeps this from racing
            // with executeBindings reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setIsCurrentPage(@Nullable java.lang.Boolean IsCurrentPage) {
        this.mIsCurrentPage = IsCurrentPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // bind leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mIsPageComplete = this.mIsPageComplete;
        java.lang.Boolean mIsCurrentPage = this.mIsCurrentPage;
        boolean androidxDatabindingViewDataBindingSafeUnboxMIsPageComplete = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMIsCurrentPage = false;

        // Any of the three bits triggers a full update, and null values unbox to false. For
        // example, setIsCurrentPage(true) alone sets 0x2, which passes this test, so the adapter
        // is called with (false, true).
        if ((dirtyFlags & 0x7L) != 0) {
                // read IsPageComplete
                androidxDatabindingViewDataBindingSafeUnboxMIsPageComplete = androidx.databinding.ViewDataBinding.safeUnbox(mIsPageComplete);
                // read IsCurrentPage
                androidxDatabindingViewDataBindingSafeUnboxMIsCurrentPage = androidx.databinding.ViewDataBinding.safeUnbox(mIsCurrentPage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            br.eti.rav.utils.AdapterUtils.shapeBackgroundPageIndicator(this.pageIndicator, androidxDatabindingViewDataBindingSafeUnboxMIsPageComplete, androidxDatabindingViewDataBindingSafeUnboxMIsCurrentPage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPageComplete
        flag 1 (0x2L): isCurrentPage
        flag 2 (0x4L): null
    flag mapping end*/
}
