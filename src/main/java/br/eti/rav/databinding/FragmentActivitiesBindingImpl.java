/*
 * Connects the fragment_activities views to the bound values and refreshes them lazily through a
 * dirty-bit mask. The constructor locates all 18 views in one mapBindings pass, hands 16 to the
 * parent and keeps the root and the list's replacement panel. It clears their binding tags and
 * calls invalidateAll, so the first executeBindings pass runs with bit 0x8 set. The hasActivities
 * and view-model setters set their own bit, notify listeners and request a rebind. executeBindings
 * then takes and clears the mask under the object lock and touches only the views whose bits are
 * set.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class FragmentActivitiesBindingImpl extends FragmentActivitiesBinding implements br.eti.rav.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots 13 to 17 of the bindings
        // array. Slots 0 to 12 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.withoutActivityText, 13);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.scrollFilter, 14);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.search_view, 15);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.search_icon, 16);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.searchView, 17);
    }
    /**
     * Panel whose visibility is always the opposite of the list's, so it appears when
     * hasActivities is false or null.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Built once with source id 1, so every sync-button click is routed to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, with one slot for each tagged view and each id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.SearchView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.activitiesRecyclerView.setTag(null);
        this.highCircle.setTag(null);
        this.highFilter.setTag(null);
        this.highText.setTag(null);
        this.lowCircle.setTag(null);
        this.lowFilter.setTag(null);
        this.lowText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mediumCircle.setTag(null);
        this.mediumFilter.setTag(null);
        this.mediumText.setTag(null);
        this.syncButton.setTag(null);
        setRootTag(root);
        mCallback3 = new br.eti.rav.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Without it, no view would get its visibility, priority
        // colours or click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value. 0x8 alone triggers every
                // update, because the visibility step tests mask 0x9 (0x1 | 0x8) and the colour
                // and listener step tests 0x8.
                mDirtyFlags = 0x8L;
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
        // Routes a variable id to its setter. Ids other than 38, 74 and 103 change nothing and
        // return false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (38 == variableId) {
            setHasActivities((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setPriorityEnum((br.eti.rav.data.model.enums.ActivityPriority) variable);
        }
        else if (103 == variableId) {
            setViewModel((br.eti.rav.ui.activities.ActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasActivities(@Nullable java.lang.Boolean HasActivities) {
        this.mHasActivities = HasActivities;
        synchronized(this) {
            // Bit 0x1 marks the list and panel visibility as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setPriorityEnum(@Nullable br.eti.rav.data.model.enums.ActivityPriority PriorityEnum) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads this field.
        this.mPriorityEnum = PriorityEnum;
    }
    @Override
    public void setViewModel(@Nullable br.eti.rav.ui.activities.ActivitiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is set, but no executeBindings step tests it, because the click handler
            // fetches mViewModel when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change notification marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasActivities = mHasActivities;
        br.eti.rav.ui.activities.ActivitiesViewModel viewModel = mViewModel;
        int hasActivitiesViewVISIBLE = 0;
        int hasActivitiesViewGONE = 0;
        java.lang.String priorityEnumHighEnumGetTitle = null;
        java.lang.String priorityEnumLowEnumGetTitle = null;
        java.lang.String priorityEnumMediumEnumGetTitle = null;

        // safeUnbox treats null as false. For hasActivities = true the list is VISIBLE and
        // mboundView2 GONE, and null or false gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {
                // read hasActivities ? View.VISIBLE : View.GONE
                hasActivitiesViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(hasActivities)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read hasActivities ? View.GONE : View.VISIBLE
                hasActivitiesViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(hasActivities)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The titles come from enum constants rather than mPriorityEnum, so they are only computed
        // on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
                // read priorityEnum.MEDIUM.getTitle()
                priorityEnumMediumEnumGetTitle = br.eti.rav.data.model.enums.ActivityPriority.MEDIUM.getTitle();
                // read priorityEnum.LOW.getTitle()
                priorityEnumLowEnumGetTitle = br.eti.rav.data.model.enums.ActivityPriority.LOW.getTitle();
                // read priorityEnum.HIGH.getTitle()
                priorityEnumHighEnumGetTitle = br.eti.rav.data.model.enums.ActivityPriority.HIGH.getTitle();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.activitiesRecyclerView.setVisibility(hasActivitiesViewVISIBLE);
            this.mboundView2.setVisibility(hasActivitiesViewGONE);
        }
        // Each priority's circle, filter background and label text are coloured from its title.
        // The sync listener is also attached here, so it is set only on full refreshes.
        if ((dirtyFlags & 0x8L) != 0) {
            br.eti.rav.utils.AdapterUtils.shapeBackgroundColorByPriority(this.highCircle, priorityEnumHighEnumGetTitle);
            br.eti.rav.utils.AdapterUtils.shapeBackgroundSecondColorByPriority(this.highFilter, priorityEnumHighEnumGetTitle);
            br.eti.rav.utils.AdapterUtils.textColorByPriority(this.highText, priorityEnumHighEnumGetTitle);
            br.eti.rav.utils.AdapterUtils.shapeBackgroundColorByPriority(this.lowCircle, priorityEnumLowEnumGetTitle);
            br.eti.rav.utils.AdapterUtils.shapeBackgroundSecondColorByPriority(this.lowFilter, priorityEnumLowEnumGetTitle);
            br.eti.rav.utils.AdapterUtils.textColorByPriority(this.lowText, priorityEnumLowEnumGetTitle);
            br.eti.rav.utils.AdapterUtils.shapeBackgroundColorByPriority(this.mediumCircle, priorityEnumMediumEnumGetTitle);
            br.eti.rav.utils.AdapterUtils.shapeBackgroundSecondColorByPriority(this.mediumFilter, priorityEnumMediumEnumGetTitle);
            br.eti.rav.utils.AdapterUtils.textColorByPriority(this.mediumText, priorityEnumMediumEnumGetTitle);
            this.syncButton.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        br.eti.rav.ui.activities.ActivitiesViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.syncClick();
        }
    }
    /**
     * Starts as all ones so hasPendingBindings is true from construction. Bit 0x1 is
     * hasActivities, 0x4 is the view model and 0x8 is a full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
