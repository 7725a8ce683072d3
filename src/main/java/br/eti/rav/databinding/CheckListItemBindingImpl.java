/*
 * Pushes five row values onto the views of a checklist item: a question text, a button label, an
 * expanded flag, an item-count text and a complete flag. Each setter stores its value, ORs one bit
 * into mDirtyFlags, notifies listeners and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and touches only the views whose inputs changed. Bit
 * 0x20 means a full refresh, and the constructor sets it through invalidateAll, so the first pass
 * writes every view. After its own views, each pass also runs the bindings of the view stub's
 * layout once that layout has been inflated.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public class CheckListItemBindingImpl extends CheckListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 13 of the bindings array are filled by view id. These views are handed to the
     * superclass, but no expression in executeBindings writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(br.eti.rav.R.id.header, 8);
        sViewsWithIds.put(br.eti.rav.R.id.layoutItemCount, 9);
        sViewsWithIds.put(br.eti.rav.R.id.bodyContainer, 10);
        sViewsWithIds.put(br.eti.rav.R.id.body, 11);
        sViewsWithIds.put(br.eti.rav.R.id.adaptableLinearLayout, 12);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.viewStub, 13);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The item-count text view has no field in the base binding, so it is held here. It is shown
     * only while the item is not complete.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    // control flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 14-slot array, indices 0 to 13, and the private constructor casts each
     * slot to its view type. The indices used there and in sViewsWithIds must agree.
     */
    public CheckListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds));
    }

    private CheckListItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order. Slot 13 is wrapped
        // in a ViewStubProxy so the stub can be inflated later.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[12],
                (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatButton) bindings[7],
                new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13]));
        // Clears the tags of the views that executeBindings writes to, now that their references
        // are held in fields.
        this.arrowOpenClose.setTag(null);
        this.buttonsContainer.setTag(null);
        this.checkedImageBackground.setTag(null);
        this.checkedImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.questionText.setTag(null);
        this.saveButton.setTag(null);
        // Links the stub's layout back to this binding, which the last step of executeBindings
        // relies on.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // This must come last: it sets the full-refresh bit and schedules the first pass, and that
        // pass needs every view field assigned above.
        invalidateAll();
    }

    /**
     * Bit map: 0x1 question, 0x2 button label, 0x4 expanded, 0x8 item count, 0x10 complete, 0x20
     * full refresh. This call replaces the flags rather than ORing them. Every mask in
     * executeBindings (0x24, 0x30, 0x28, 0x21, 0x22) includes 0x20, so the next pass rewrites all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until a pass of executeBindings zeroes the flags, and again
     * after any setter or invalidateAll.
     */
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
     * Routes a value to its typed setter by variable id. An unknown id returns false and changes
     * nothing, while a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (78 == variableId) {
            setQuestion((String) variable);
        } else if (16 == variableId) {
            setButtonNextString((String) variable);
        } else if (35 == variableId) {
            setExpanded((Boolean) variable);
        } else if (57 == variableId) {
            setItemCount((String) variable);
        } else if (23 == variableId) {
            setComplete((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers, then request a rebind. The bit is set before the rebind so the scheduled
     * pass sees it.
     */
    @Override
    public void setQuestion(@Nullable String Question) {
        this.mQuestion = Question;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setButtonNextString(@Nullable String buttonNextString) {
        this.mButtonNextString = buttonNextString;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * A null expanded value is accepted and is read as false when bound.
     */
    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setItemCount(@Nullable String itemCount) {
        this.mItemCount = itemCount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Bit 0x10 combines with 0x20 to form mask 0x30, which drives the four complete-dependent
     * views.
     */
    @Override
    public void setComplete(@Nullable Boolean complete) {
        this.mComplete = complete;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter called during the pass
        // leaves a fresh bit for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String question = mQuestion;
        java.lang.String buttonNextString = mButtonNextString;
        java.lang.Boolean expanded = mExpanded;
        java.lang.String itemCount = mItemCount;
        java.lang.Boolean complete = mComplete;
        int expandedViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable arrowOpenCloseAndroidDrawableIcBaselineKeyboardArrowUp24ArrowOpenCloseAndroidDrawableIcBaselineKeyboardArrowDown24 = null;
        int checkedImageViewVISIBLEViewGONE = 0;
        boolean expandedBoolean = false;
        int checkedImageBackgroundTint = 0;
        android.graphics.drawable.Drawable arrowOpenCloseAndroidDrawableIcBaselineKeyboardArrowUp24 = null;
        int questionTextColor = 0;
        int mboundView3ViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable arrowOpenCloseAndroidDrawableIcBaselineKeyboardArrowDown24 = null;
        boolean completeBoolean = false;

        // Example: after setExpanded(true) the flags are 0x4, and 0x4 & 0x24 is nonzero, so
        // expandedBoolean is true. The arrow gets the up drawable and buttonsContainer becomes
        // VISIBLE. The 0x30 block is skipped, so the complete-driven views keep their current
        // state.
        if ((dirtyFlags & 0x24L) != 0) {
            // read expanded
            expandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x24L) != 0) {
                if (expandedBoolean) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }

            // read expanded ? View.VISIBLE : View.GONE
            expandedViewVISIBLEViewGONE = ((expandedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Only one of the two drawables is loaded, using the arrow view's own context.
            if (expandedBoolean) {
                arrowOpenCloseAndroidDrawableIcBaselineKeyboardArrowUp24 = androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowOpenClose.getContext(), R.drawable.ic_baseline_keyboard_arrow_up_24);
                arrowOpenCloseAndroidDrawableIcBaselineKeyboardArrowUp24ArrowOpenCloseAndroidDrawableIcBaselineKeyboardArrowDown24 = arrowOpenCloseAndroidDrawableIcBaselineKeyboardArrowUp24;
            } else {
                arrowOpenCloseAndroidDrawableIcBaselineKeyboardArrowDown24 = androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowOpenClose.getContext(), R.drawable.ic_baseline_keyboard_arrow_down_24);
                arrowOpenCloseAndroidDrawableIcBaselineKeyboardArrowUp24ArrowOpenCloseAndroidDrawableIcBaselineKeyboardArrowDown24 = arrowOpenCloseAndroidDrawableIcBaselineKeyboardArrowDown24;
            }
        }
        // safeUnbox turns a null complete into false, so an unset value gives the incomplete look:
        // black question text, gray checked background, count text visible and check image gone.
        if ((dirtyFlags & 0x30L) != 0) {
            // read complete
            completeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(complete);
            if ((dirtyFlags & 0x30L) != 0) {
                if (completeBoolean) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // read complete ? R.color.colorPrimary : R.color.colorBlack
            questionTextColor = ((completeBoolean) ? (getColorFromResource(questionText, R.color.colorPrimary))
                    : (getColorFromResource(questionText, R.color.colorBlack)));
            // read complete ? R.color.colorPrimary : R.color.gray
            checkedImageBackgroundTint = getColorFromResource(checkedImageBackground,
                    (completeBoolean) ? (R.color.colorPrimary) : (R.color.gray));
            // read complete ? View.GONE : View.VISIBLE
            mboundView3ViewGONEViewVISIBLE = ((completeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read complete ? View.VISIBLE : View.GONE
            checkedImageViewVISIBLEViewGONE = ((completeBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowOpenClose, arrowOpenCloseAndroidDrawableIcBaselineKeyboardArrowUp24ArrowOpenCloseAndroidDrawableIcBaselineKeyboardArrowDown24);
            this.buttonsContainer.setVisibility(expandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // setImageTintList exists only from API 21, so on older builds the tint is skipped
            // while the other three views still update.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.checkedImageBackground.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(checkedImageBackgroundTint));
            }
            this.checkedImageView.setVisibility(checkedImageViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(mboundView3ViewGONEViewVISIBLE);
            this.questionText.setTextColor(questionTextColor);
        }
        // Mask 0x28 means item count or full refresh. Masks 0x21 and 0x22 below gate the question
        // and button texts the same way.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCount);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, question);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, buttonNextString);
        }
        // The stub's binding exists only after the stub has been inflated, so until then this step
        // is skipped.
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }
}
