/*
 * Binds the management progress screen's layout to a set of variables and routes its button clicks
 * to a ManagementProgressViewModel. The constructor builds a 36-slot view array from the root,
 * keeps the views that carry expressions, creates six click listeners and calls invalidateAll.
 * Each setter that affects the screen stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, works out only the texts, drawables
 * and visibilities whose bits are set, and applies them. Clicks come back through
 * _internalCallbackOnClick with the listener's number, which selects the view model action.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

/**
 * Implements the listener interface so that each OnClickListener built in the constructor can call
 * back into _internalCallbackOnClick with its own number.
 */
public class ActivityManagementProgressBindingImpl extends ActivityManagementProgressBinding implements br.eti.rav.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots 16 to 35 in the bindings array;
     * slots 0 to 15 hold the views that do have expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 16);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.toolbar, 17);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.hideInfoText, 18);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.expandableInfo, 19);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.constraintLayout, 20);
        sViewsWithIds.put(R.id.timerVerticalImage, 21);
        sViewsWithIds.put(R.id.chronometerLayout, 22);
        sViewsWithIds.put(org.videolan.R.id.chronometer, 23);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.appCompatTextView, 24);
        sViewsWithIds.put(R.id.card_frame, 25);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.subItemsBg, 26);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.itemsContainerLinearLayout, 27);
        sViewsWithIds.put(R.id.detailsItemsCard, 28);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.managementDetailView, 29);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.recyclerViewDetailItemProgress, 30);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.tabLayout, 31);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.searchView, 32);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.batchesExpandListView, 33);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.itemsRecyclerView, 34);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.buttonsLayout, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The check-all icon, whose drawable switches on checkAll.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * The check-all label, whose text switches on checkAll.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Receives the activity's user-created name, or an empty string when there is no activity.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Receives the activity template code, or an empty string when there is no activity.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Receives the procedure name, or an empty string when there is no procedure.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Passed to AdapterUtils.calcActivityDuration together with the activity on each activity
     * change.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Listener number 1, attached to expandableHeader.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityManagementProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 36 slots, one for each index up to 35 used in the mapping and in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observable fields are registered, which is why onFieldChange
     * has nothing to handle.
     */
    private ActivityManagementProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.ExpandableListView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.Chronometer) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.SearchView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving the views untagged for later use.
        this.cardViewActivityProgress.setTag(null);
        this.checkAllDiv.setTag(null);
        this.controlProgressButton.setTag(null);
        this.expandableHeader.setTag(null);
        this.finishProgressButton.setTag(null);
        this.gpsView.setTag(null);
        this.hideInfoIcon.setTag(null);
        this.managedItemsCountTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.sendActivityDataButton.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback11 = new br.eti.rav.generated.callback.OnClickListener(this, 6);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on; the field names do not follow the same numbering, for example mCallback6 carries 1.
        mCallback6 = new br.eti.rav.generated.callback.OnClickListener(this, 1);
        mCallback9 = new br.eti.rav.generated.callback.OnClickListener(this, 4);
        mCallback8 = new br.eti.rav.generated.callback.OnClickListener(this, 3);
        mCallback10 = new br.eti.rav.generated.callback.OnClickListener(this, 5);
        mCallback7 = new br.eti.rav.generated.callback.OnClickListener(this, 2);
        // Sets up the first full pass, so every view gets its values and listeners as soon as the
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 appears in every mask tested in
                // executeBindings and so alone forces every block to run.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit left from the initial all-ones value, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setCountManagedItems((String) variable);
        }
        else if (30 == variableId) {
            setDevice((android.bluetooth.BluetoothDevice) variable);
        }
        else if (31 == variableId) {
            setDeviceConnected((Boolean) variable);
        }
        else if (19 == variableId) {
            setCheckAll((Boolean) variable);
        }
        else if (20 == variableId) {
            setCheckAllDivVisibility((Boolean) variable);
        }
        else if (60 == variableId) {
            setManagedItems((Integer) variable);
        }        else if (1 == variableId) {
            setActivity((br.eti.rav.data.model.db.ActivityObject) variable);
        }
        else if (89 == variableId) {
            setSystemColor((br.eti.rav.data.model.enums.SystemColors) variable);
        }
        else if (83 == variableId) {
            setShowGpsButton((Boolean) variable);
        }
        else if (75 == variableId) {
            setProcedure((br.eti.rav.data.model.db.Procedure) variable);
        }
        else if (103 == variableId) {
            setViewModel((br.eti.rav.ui.activities.management.progress.ManagementProgressViewModel) variable);
        }
        else if (96 == variableId) {
            setTotalItems((Integer) variable);
        }
        else {
            // Returns false for ids this layout does not declare, so the caller knows the variable
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountManagedItems(@Nullable String CountManagedItems) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // string once it sees bit 0x1.
        this.mCountManagedItems = CountManagedItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 25 before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable android.bluetooth.BluetoothDevice Device) {
        this.mDevice = Device;
    }
    @Override
    public void setDeviceConnected(@Nullable Boolean DeviceConnected) {
        this.mDeviceConnected = DeviceConnected;
    }
    @Override
    public void setCheckAll(@Nullable Boolean CheckAll) {
        // Same pattern as setCountManagedItems, using bit 0x8 and property 19.
        this.mCheckAll = CheckAll;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCheckAllDivVisibility(@Nullable Boolean CheckAllDivVisibility) {
        // Uses bit 0x10 and property 20; a null value later unboxes to false and hides the
        // check-all row.
        this.mCheckAllDivVisibility = CheckAllDivVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setManagedItems(@Nullable Integer ManagedItems) {
        this.mManagedItems = ManagedItems;
    }
    @Override
    public void setActivity(@Nullable br.eti.rav.data.model.db.ActivityObject Activity) {
        // Bit 0x40 covers the name, the code and the duration text together, so a new activity
        // refreshes all three.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setSystemColor(@Nullable br.eti.rav.data.model.enums.SystemColors SystemColor) {
        this.mSystemColor = SystemColor;
    }
    @Override
    public void setShowGpsButton(@Nullable Boolean ShowGpsButton) {
        // Bit 0x100 controls only the visibility of gpsView.
        this.mShowGpsButton = ShowGpsButton;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setProcedure(@Nullable br.eti.rav.data.model.db.Procedure Procedure) {
        // Bit 0x200 refreshes only the procedure name text.
        this.mProcedure = Procedure;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable br.eti.rav.ui.activities.management.progress.ManagementProgressViewModel ViewModel) {
        // Bit 0x400 refreshes the hide-info arrow; clicks read mViewModel directly, so they reach
        // the new model without waiting for a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setTotalItems(@Nullable Integer TotalItems) {
        this.mTotalItems = TotalItems;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is nothing to track, so the method always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // its bit again and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works from one consistent set of values
        // even if a setter runs meanwhile.
        java.lang.String countManagedItems = mCountManagedItems;
        java.lang.Boolean checkAll = mCheckAll;
        java.lang.Boolean checkAllDivVisibility = mCheckAllDivVisibility;
        br.eti.rav.data.model.db.ActivityObject activity = mActivity;
        java.lang.Boolean showGpsButton = mShowGpsButton;
        br.eti.rav.data.model.db.Procedure procedure = mProcedure;
        br.eti.rav.ui.activities.management.progress.ManagementProgressViewModel viewModel = mViewModel;

        boolean valueCount_0 = false;
        boolean valueCheckAll = false;
        java.lang.String valueCheckAll2 = null;
        int viewVisible = 0;
        java.lang.String valueActivityCode = null;
        java.lang.String valueProcedureName = null;
        java.lang.String valueActivityCode2 = null;
        android.graphics.drawable.Drawable valueCheckAllDrawable = null;
        boolean valueCheckAllDiv = false;
        boolean valueShowGpsButton = false;
        boolean viewModelHideInfoDetails = false;
        int viewVisible_1 = 0;
        android.graphics.drawable.Drawable valueViewModelHideInfoDetailsDrawable = null;
        java.lang.String valueActivityName = null;
        int viewVisible_0_1 = 0;
        boolean activityNotNull = false;
        boolean procedureNotNull = false;

        // A null count hides the count text (GONE); any non-null string, even an empty one, shows
        // it.
        if ((dirtyFlags & 0x1001L) != 0) {
            valueCount_0 = (countManagedItems) != (null);
            if ((dirtyFlags & 0x1001L) != 0) {
                // Bits from 0x2000 upward record which side of each condition was taken; the
                // lookups below test some of them.
                dirtyFlags |= valueCount_0 ? 0x10000000L : 0x8000000L;
            }
            viewVisible = (valueCount_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset checkAll picks the
            // outline_remove_black_24 icon and the uncheck_all_btn text.
            valueCheckAll = androidx.databinding.ViewDataBinding.safeUnbox(checkAll);
            if ((dirtyFlags & 0x1008L) != 0) {
                dirtyFlags |= valueCheckAll ? 0x400000L : 0x200000L;
                dirtyFlags |= valueCheckAll ? 0x1000000L : 0x800000L;
            }
            valueCheckAllDrawable = valueCheckAll ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView12.getContext(), R.drawable.ic_baseline_add_24) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView12.getContext(), R.drawable.outline_remove_black_24);
            valueCheckAll2 = valueCheckAll ? this.mboundView13.getResources().getString(R.string.check_all_btn) : this.mboundView13.getResources().getString(R.string.uncheck_all_btn);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            valueCheckAllDiv = androidx.databinding.ViewDataBinding.safeUnbox(checkAllDivVisibility);
            if ((dirtyFlags & 0x1010L) != 0) {
                dirtyFlags |= valueCheckAllDiv ? 0x40000L : 0x20000L;
            }
            viewVisible_1 = (valueCheckAllDiv) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // Only the null check happens here; the branch bits set next decide whether the name
            // and code lookups further down run.
            activityNotNull = (activity) != (null);
            if ((dirtyFlags & 0x1040L) != 0) {
                dirtyFlags |= activityNotNull ? 0x4000000L : 0x2000000L;
                dirtyFlags |= activityNotNull ? 0x40000000L : 0x20000000L;
            }
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // A null showGpsButton unboxes to false and hides gpsView.
            valueShowGpsButton = androidx.databinding.ViewDataBinding.safeUnbox(showGpsButton);
            if ((dirtyFlags & 0x1100L) != 0) {
                dirtyFlags |= valueShowGpsButton ? 0x10000L : 0x8000L;
            }
            viewVisible_0_1 = (valueShowGpsButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            procedureNotNull = (procedure) != (null);
            if ((dirtyFlags & 0x1200L) != 0) {
                dirtyFlags |= procedureNotNull ? 0x100000L : 0x80000L;
            }
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // With no view model the flag stays false, which selects the up arrow drawable.
            if (viewModel != null) {
                // read viewModel.hideInfoDetails
                viewModelHideInfoDetails = viewModel.getHideInfoDetails();
            }
            if ((dirtyFlags & 0x1400L) != 0) {
                dirtyFlags |= viewModelHideInfoDetails ? 0x4000L : 0x2000L;
            }
            // A true hideInfoDetails shows the down arrow and false shows the up arrow.
            valueViewModelHideInfoDetailsDrawable = viewModelHideInfoDetails ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hideInfoIcon.getContext(), R.drawable.ic_baseline_keyboard_arrow_down_24) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.hideInfoIcon.getContext(), R.drawable.ic_baseline_keyboard_arrow_up_24);
        }
        // Set only when the activity was non-null at 351, so getUserCreatedName is never called
        // through this path on a null activity.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (activity != null) {
                // read activity.userCreatedName
                valueActivityName = activity.getUserCreatedName();
            }
        }
        // Set only when procedureNotNull was true, so getName is skipped for a null procedure.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (procedure != null) {
                // read procedure.name
                valueProcedureName = procedure.getName();
            }
        }
        // Set only when activityNotNull was true at 351, gating the template-code lookup.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (activity != null) {
                // read activity.activityTemplateCode
                valueActivityCode = activity.getActivityTemplateCode();
            }
        }
        // Must follow the lookups: a null procedure leaves valueProcedureName null, and this
        // replaces it with an empty string before it reaches the view.
        if ((dirtyFlags & 0x1200L) != 0) {
            valueProcedureName = procedureNotNull ? valueProcedureName : "";
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // Same substitution for the activity texts: with no activity both the name and the
            // code become empty strings.
            valueActivityName = activityNotNull ? valueActivityName : "";
            valueActivityCode2 = activityNotNull ? valueActivityCode : "";
        }
        // Runs only on a full pass, because the background colour and listeners never change
        // afterwards; the background uses the fixed PRIMARY_DARK value.
        if ((dirtyFlags & 0x1000L) != 0) {

            br.eti.rav.utils.AdapterUtils.setShapeBackgroundColor(this.cardViewActivityProgress, br.eti.rav.data.model.enums.SystemColors.PRIMARY_DARK);
            // controlProgressButton gets listener 3, finishProgressButton gets 6, gpsView gets 4,
            // hideInfoIcon gets 2 and sendActivityDataButton gets 10's number 5.
            this.controlProgressButton.setOnClickListener(mCallback8);
            this.expandableHeader.setOnClickListener(mCallback6);
            this.finishProgressButton.setOnClickListener(mCallback11);
            this.gpsView.setOnClickListener(mCallback9);
            this.hideInfoIcon.setOnClickListener(mCallback7);
            this.sendActivityDataButton.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            this.checkAllDiv.setVisibility(viewVisible_1);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            this.gpsView.setVisibility(viewVisible_0_1);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hideInfoIcon, valueViewModelHideInfoDetailsDrawable);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // Text and visibility are applied together from the same snapshot, so a null count
            // gives null text on a hidden view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.managedItemsCountTextView, countManagedItems);
            this.managedItemsCountTextView.setVisibility(viewVisible);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, valueCheckAllDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, valueCheckAll2);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, valueActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, valueActivityCode2);
            // Called with the activity itself, which may be null; how a null activity is shown
            // depends on calcActivityDuration.
            br.eti.rav.utils.AdapterUtils.calcActivityDuration(this.mboundView7, activity);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, valueProcedureName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        br.eti.rav.ui.activities.management.progress.ManagementProgressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Numbers 1 and 2 (header and arrow) both toggle the info container, 5 and 6 both call
        // prepareToFinish, and an unknown number or a null view model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideInfoContainer();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideInfoContainer();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Listener 3, the control progress button.
                    viewModel.verifyProgressAndTakeAction();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Listener 4, the GPS view, whose visibility follows showGpsButton.
                    viewModel.openGpsScreen();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Listener 5, the send-data button.
                    viewModel.prepareToFinish();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Listener 6, the finish button, which leads to the same action as the
                    // send-data button.
                    viewModel.prepareToFinish();
                }
                break;
            }
        }
    }
}
