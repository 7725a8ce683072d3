/*
 * Concrete binding for the activity detail screen. It maps the inflated layout's views into
 * fields, keeps a bit in mDirtyFlags for each tracked variable, and in executeBindings recomputes
 * only the texts, colours and icons whose inputs changed. A tracking setter stores its value, sets
 * its bit, notifies listeners and schedules a rebind. executeBindings takes a snapshot of the bits
 * and clears them under the lock, then pushes the values into the views. Two click listeners route
 * back through _internalCallbackOnClick to the view model, chosen by source id.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.ActivityObject;
import br.eti.rav.data.model.db.Procedure;
import br.eti.rav.ui.activities.management.detail.ActivityDetailViewModel;

public class ActivityDetailFragmentBindingImpl extends ActivityDetailFragmentBinding implements br.eti.rav.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids take fixed slots 12 to 17 of the binding array; slots 0 to 11 are views
     * found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewActivityProgress, 12);
        sViewsWithIds.put(R.id.iconLayout, 13);
        sViewsWithIds.put(R.id.linearLayoutCompat, 14);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 15);
        sViewsWithIds.put(R.id.nestedScrollViewActivity, 16);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.detailItemRecyclerView, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These bound views have no id and are reachable only here: slot 2 shows the procedure-type
     * icon, and slots 7 and 8 show the priority colour and text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the binding array, one slot per indexed view, indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no variable is observed for field-level changes, so
        // onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.activityFirstProcedureText.setTag(null);
        this.activityNumber.setTag(null);
        this.activityProcedureName.setTag(null);
        this.circleIcon.setTag(null);
        this.impedimentButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.priority.setTag(null);
        this.startButton.setTag(null);
        this.startContinueActivityText.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback17 = new br.eti.rav.generated.callback.OnClickListener(this, 1);
        mCallback18 = new br.eti.rav.generated.callback.OnClickListener(this, 2);
        // Marks everything stale so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x400 alone is enough because every mask
                // tested in executeBindings contains 0x400, so each branch runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its matching setter. Unknown ids return false so the caller
        // learns this layout lacks that variable, and a value of the wrong type fails the cast.
        if (90 == variableId) {
            setTeamCount((String) variable);
        }
        else if (37 == variableId) {
            setFirstProcedure((Procedure) variable);
        }
        else if (48 == variableId) {
            setIsCheckList((Boolean) variable);
        }
        else if (3 == variableId) {
            setActivityTemplateCode((String) variable);
        }
        else if (61 == variableId) {
            setManagedItemsCount((String) variable);
        }
        else if (39 == variableId) {
            setHasAnimals((Boolean) variable);
        }
        else if (86 == variableId) {
            setStartContinueButtonText((String) variable);
        }
        else if (43 == variableId) {
            setHasPickets((Boolean) variable);
        }
        else if (1 == variableId) {
            setActivity((ActivityObject) variable);
        }
        else if (103 == variableId) {
            setViewModel((ActivityDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeamCount(@Nullable String TeamCount) {
        this.mTeamCount = TeamCount;
    }
    /**
     * Bit 0x2 covers the procedure name, the circle colour and the icon. requestRebind schedules
     * executeBindings instead of running it now, so several setters in a row lead to one pass.
     */
    public void setFirstProcedure(@Nullable Procedure FirstProcedure) {
        this.mFirstProcedure = FirstProcedure;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects only the icon, which also depends on the procedure type.
     */
    public void setIsCheckList(@Nullable Boolean IsCheckList) {
        this.mIsCheckList = IsCheckList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes only the activityNumber text.
     */
    public void setActivityTemplateCode(@Nullable String ActivityTemplateCode) {
        this.mActivityTemplateCode = ActivityTemplateCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setManagedItemsCount(@Nullable String ManagedItemsCount) {
        this.mManagedItemsCount = ManagedItemsCount;
    }
    public void setHasAnimals(@Nullable Boolean HasAnimals) {
        this.mHasAnimals = HasAnimals;
    }
    /**
     * Bit 0x40 refreshes only startContinueActivityText.
     */
    public void setStartContinueButtonText(@Nullable String StartContinueButtonText) {
        this.mStartContinueButtonText = StartContinueButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setHasPickets(@Nullable Boolean HasPickets) {
        this.mHasPickets = HasPickets;
    }
    /**
     * Bit 0x100 refreshes the creator name, all priority styling and the fallback procedure name.
     */
    public void setActivity(@Nullable ActivityObject Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes 0x200; the view model is read only when a click arrives,
     * in _internalCallbackOnClick.
     */
    public void setViewModel(@Nullable ActivityDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the same lock the setters use, so a setter racing
        // with this pass leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so every branch below sees one consistent set of values.
        Procedure firstProcedure = mFirstProcedure;
        Boolean isCheckList = mIsCheckList;
        String activityTemplateCode = mActivityTemplateCode;
        java.lang.String startContinueButtonText = mStartContinueButtonText;
        br.eti.rav.data.model.db.ActivityObject activity = mActivity;
        String readFirstProcedureName = null;
        boolean readFirstProcedureNameNotNull = false;
        String firstProcedureInheritType = null;
        String activityProcedureName = null;
        String activityPriority = null;
        String activityUserCreatedName = null;
        boolean isCheckListBoolean = false;
        // Example: after only setActivity the flags are 0x100. Both 0x100 & 0x506 and 0x100 &
        // 0x502 are non-zero, so the procedure name is recomputed. But 0x100 & 0x406 is zero, so
        // the inherit type is not read and the icon is left alone.
        if ((dirtyFlags & 0x506L) != 0) {
            if ((dirtyFlags & 0x502L) != 0) {
                // read firstProcedure.name
                readFirstProcedureName = (firstProcedure) != null ? firstProcedure.getName() : null;
                // The first procedure's name is used only when both the procedure and its name are
                // non-null; otherwise the activity name is used.
                readFirstProcedureNameNotNull = (readFirstProcedureName)!=(null);
                // 0x1000 selects the procedure name, 0x800 the activity name
                if (readFirstProcedureNameNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x406L) != 0) {
                // read firstProcedure.inheritType
                firstProcedureInheritType = (firstProcedure) != null ? firstProcedure.getInheritType() : null;
            }
        }
        if ((dirtyFlags & 0x406L) != 0) {
            // safeUnbox turns a null Boolean into false.
            isCheckListBoolean = ViewDataBinding.safeUnbox((isCheckList));
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // read activity.priority
            activityPriority = (activity) != null ? activity.getPriority() : null;
            // read activity.userCreatedName
            activityUserCreatedName = (activity) != null ? activity.getUserCreatedName() : null;
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // Example: a first procedure named Weighing gives "Weighing ". With no procedure or no
            // name, the activity's name is used, also followed by one space.
            if (readFirstProcedureNameNotNull) {
                activityProcedureName = readFirstProcedureName + " ";
            }
            else {
                activityProcedureName = ((activity) != null ? activity.getName() : null) + " ";
            }
        }

        // The same priority string sets the shape colour of mboundView7, the colour and text of
        // mboundView8, and the second colour of the priority row.
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityFirstProcedureText, activityUserCreatedName);
            br.eti.rav.utils.AdapterUtils.shapeBackgroundColorByPriority(this.mboundView7, activityPriority);
            br.eti.rav.utils.AdapterUtils.textColorByPriority(this.mboundView8, activityPriority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, activityPriority);
            br.eti.rav.utils.AdapterUtils.shapeBackgroundSecondColorByPriority(this.priority, activityPriority);
        }
        // Typefaces and click listeners depend on no variable, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            this.activityFirstProcedureText.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));
            this.activityNumber.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));
            this.activityProcedureName.setTypeface(android.graphics.Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));
            this.impedimentButton.setOnClickListener(mCallback17);
            this.startButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityNumber, activityTemplateCode);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityProcedureName, activityProcedureName);
        }
        // The circle colour depends only on the procedure type, so bit 0x4 is not in this mask.
        if ((dirtyFlags & 0x402L) != 0) {
            br.eti.rav.utils.AdapterUtils.shapeBackgroundColorByProcedureType(this.circleIcon, firstProcedureInheritType);
        }
        // The icon needs both the type and the check-list flag, hence the mask 0x406.
        if ((dirtyFlags & 0x406L) != 0) {
            br.eti.rav.utils.AdapterUtils.iconByProcedureType(this.mboundView2, firstProcedureInheritType, isCheckListBoolean);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startContinueActivityText, startContinueButtonText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a view model set after binding still receives
        // clicks without a rebind.
        br.eti.rav.ui.activities.management.detail.ActivityDetailViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        br.eti.rav.ui.activities.management.detail.ActivityDetailViewModel viewModel1 = mViewModel;
        boolean viewModelJavaLangObjectNull1 = false;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.reportImpedimentClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.initActivity();
                }
                break;
            }
        }
    }
}
