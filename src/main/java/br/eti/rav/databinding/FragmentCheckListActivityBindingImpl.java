/*
 * Pushes the bound variables into the check-list layout's views. Each active setter stores its
 * value, sets one bit in mDirtyFlags, notifies listeners and calls requestRebind. executeBindings
 * later takes and clears those bits under the object lock, then derives texts, typefaces,
 * drawables and visibilities. It writes only the views whose mask matches. Bit 0x800, set by
 * invalidateAll in the constructor, is part of every mask that writes a view, so the first pass
 * fills every bound view. Three setters only store their value and leave both the flags and the
 * views unchanged.
 */
package br.eti.rav.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.utils.AdapterUtils;

public class FragmentCheckListActivityBindingImpl extends FragmentCheckListActivityBinding  {

    /**
     * A null value tells mapBindings that the layout has no included layouts that need their own
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 17 of the bindings array that mapBindings fills. Slots 0 to 9
     * are found through binding tags instead, which is why the constructor clears tags only on
     * those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sectionsProgress, 10);
        sViewsWithIds.put(R.id.activityCard, 11);
        sViewsWithIds.put(R.id.iconLayout, 12);
        sViewsWithIds.put(R.id.linearLayoutCompat, 13);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 14);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.impediment, 15);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.checkListRecyclerView, 16);
        sViewsWithIds.put(R.id.footer, 17);
    }
    /**
     * The image at slot 2 has no public field. executeBindings sets its icon from the first
     * procedure's inherit type.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    /**
     * mapBindings walks root and fills an 18-slot array, one slot for each view index from 0 to
     * 17, before the private constructor casts each slot.
     */
    public FragmentCheckListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable objects are watched. Each cast must
     * match the view type at that slot, or a ClassCastException is thrown here.
     */
    private FragmentCheckListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            );
        // Clears the tag that mapBindings used to find this view, which frees the view's tag once
        // the reference is held in a field.
        this.activityFirstProcedureText.setTag(null);
        this.activityNumber.setTag(null);
        this.activityProcedureName.setTag(null);
        this.buttonFinishActivity.setTag(null);
        this.buttonNextSection.setTag(null);
        this.buttonPreviousSection.setTag(null);
        this.circleIcon.setTag(null);
        this.constraintLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.sectionTitleTextView.setTag(null);
        // Links root to this binding, so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every bound view even while
        // all variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. This is enough because 0x800
                // appears in every view-writing mask, so it alone forces a full refresh.
                mDirtyFlags = 0x800L;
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
        // Routes a numeric variable id to the matching typed setter. An unknown id changes nothing
        // and returns false. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (37 == variableId) {
            setFirstProcedure((br.eti.rav.data.model.db.Procedure) variable);
        }
        else if (74 == variableId) {
            setPriorityEnum((br.eti.rav.data.model.enums.ActivityPriority) variable);
        }
        else if (2 == variableId) {
            setActivityConstants((br.eti.rav.ui.activities.ActivitiesConstants) variable);
        }
        else if (42 == variableId) {
            setHasPages((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setActivity((br.eti.rav.data.model.db.ActivityObject) variable);
        }
        else if (44 == variableId) {
            setHasPrevious((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setSectionTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setActivityTemplateCode((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setHasNext((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setProceduresCount((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setItems((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstProcedure(@Nullable br.eti.rav.data.model.db.Procedure FirstProcedure) {
        this.mFirstProcedure = FirstProcedure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit, sends no notification and requests no rebind,
     * so neither the views nor hasPendingBindings reflect this call.
     */
    @Override
    public void setPriorityEnum(@Nullable br.eti.rav.data.model.enums.ActivityPriority PriorityEnum) {
        this.mPriorityEnum = PriorityEnum;
    }
    /**
     * Like setPriorityEnum, this only stores the value and schedules nothing.
     */
    @Override
    public void setActivityConstants(@Nullable br.eti.rav.ui.activities.ActivitiesConstants ActivityConstants) {
        this.mActivityConstants = ActivityConstants;
    }
    /**
     * Like setPriorityEnum, this only stores the value and schedules nothing.
     */
    @Override
    public void setHasPages(@Nullable java.lang.Boolean HasPages) {
        this.mHasPages = HasPages;
    }
    @Override
    public void setActivity(@Nullable br.eti.rav.data.model.db.ActivityObject Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHasPrevious(@Nullable java.lang.Boolean HasPrevious) {
        this.mHasPrevious = HasPrevious;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setSectionTitle(@Nullable java.lang.String SectionTitle) {
        this.mSectionTitle = SectionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setActivityTemplateCode(@Nullable java.lang.String ActivityTemplateCode) {
        this.mActivityTemplateCode = ActivityTemplateCode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHasNext(@Nullable java.lang.Boolean HasNext) {
        this.mHasNext = HasNext;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setProceduresCount(@Nullable java.lang.String ProceduresCount) {
        this.mProceduresCount = ProceduresCount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.lang.String Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.eti.rav.data.model.db.Procedure firstProcedure = mFirstProcedure;
        br.eti.rav.data.model.db.ActivityObject activity = mActivity;
        java.lang.Boolean hasPrevious = mHasPrevious;
        java.lang.String sectionTitle = mSectionTitle;
        java.lang.String activityTemplateCode = mActivityTemplateCode;
        java.lang.Boolean hasNext = mHasNext;
        java.lang.String proceduresCount = mProceduresCount;
        java.lang.String items = mItems;

        // Locals start at null, false or 0. Each one is written to a view only under the same mask
        // that computes it, so a default never reaches a view whose bits are clear.
        java.lang.String firstProcedureName = null;
        boolean firstProcedureNameNotNull = false;
        java.lang.String firstProcedureInheritType = null;
        java.lang.String activityUserCreatedName = null;
        boolean activityRead = false;
        Typeface activityReadTypeface = null;
        boolean hasPrevious_ = false;
        int buttonPreviousSectionTextColor = 0;
        Drawable buttonPreviousSectionDrawableStart = null;
        Drawable buttonPreviousSectionBackground = null;
        boolean hasNext_ = false;
        int buttonFinishActivityVisibility = 0;
        int buttonNextSectionVisibility = 0;
        java.lang.String activityName = null;
        java.lang.String activityNameItems = null;
        java.lang.String firstProcedureNameProceduresCount = null;
        java.lang.String activityProcedureNameText = null;

        // 0xe11 joins every input of the procedure-name text: firstProcedure, activity,
        // proceduresCount, items, plus the full-refresh bit.
        if ((dirtyFlags & 0xe11L) != 0) {

                if (firstProcedure != null) {
                    // read firstProcedure.name
                    firstProcedureName = firstProcedure.getName();
                }
                // read firstProcedure.name != null
                firstProcedureNameNotNull = (firstProcedureName) != (null);
            // Records which side of the name choice is needed as a local-only bit: 0x8000 for the
            // procedure name and 0x4000 for the activity fallback. Only that side's string is then
            // built below.
            if((dirtyFlags & 0xe11L) != 0) {
                if(firstProcedureNameNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The inherit type feeds only the circle and the icon, so it is read only under 0x801,
            // not when only the activity or the counts changed.
            if ((dirtyFlags & 0x801L) != 0 && firstProcedure != null) {
                    // read firstProcedure.inheritType
                    firstProcedureInheritType = firstProcedure.getInheritType();
            }
        }
        if ((dirtyFlags & 0x810L) != 0) {

                // With no activity, activityRead stays false and activityUserCreatedName stays
                // null. The texts then turn bold and the creator text is set to null.
                if (activity != null) {
                    // read activity.read
                    activityRead = activity.getRead();
                    // read activity.userCreatedName
                    activityUserCreatedName = activity.getUserCreatedName();
                }
            if((dirtyFlags & 0x810L) != 0) {
                if(activityRead) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // unread activities are shown in bold
                activityReadTypeface = Typeface.defaultFromStyle((activityRead) ? (Typeface.NORMAL) : (Typeface.BOLD));
        }
        if ((dirtyFlags & 0x820L) != 0) {

                // safeUnbox turns a null hasPrevious into false, so a missing value gives the gray
                // colour, the disabled arrow and the disabled background.
                hasPrevious_ = ViewDataBinding.safeUnbox(hasPrevious);
            if((dirtyFlags & 0x820L) != 0) {
                if(hasPrevious_) {
                        dirtyFlags |= 0x2000L | 0x20000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x10000L | 0x100000L;
                }
            }
                // The colour resource is resolved against the button's own context, so the
                // button's theme applies.
                buttonPreviousSectionTextColor = getColorFromResource(buttonPreviousSection, (hasPrevious_) ? (R.color.colorPrimary) : (R.color.colorGrayButton));
                buttonPreviousSectionDrawableStart = AppCompatResources.getDrawable(buttonPreviousSection.getContext(), (hasPrevious_) ? (R.drawable.ic_round_arrow_left_primary_color) : (R.drawable.ic_round_arrow_left_disabled));
                buttonPreviousSectionBackground = AppCompatResources.getDrawable(buttonPreviousSection.getContext(), (hasPrevious_) ? (R.drawable.shape_button_secundary) : (R.drawable.shape_button_secundary_disabled));
        }
        if ((dirtyFlags & 0x900L) != 0) {

                // A null hasNext also unboxes to false. Example: true gives next VISIBLE and
                // finish GONE, while false or null gives next GONE and finish VISIBLE.
                hasNext_ = ViewDataBinding.safeUnbox(hasNext);
            if((dirtyFlags & 0x900L) != 0) {
                if(hasNext_) {
                        dirtyFlags |= 0x80000L | 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L | 0x400000L;
                }
            }
                // the finish button replaces the next button on the last section
                buttonFinishActivityVisibility = ((hasNext_) ? (View.GONE) : (View.VISIBLE));
                buttonNextSectionVisibility = ((hasNext_) ? (View.VISIBLE) : (View.GONE));
        }
        // Built only on the fallback branch. Java string concatenation turns a null part into the
        // text null, so a null name with items "5" gives "null 5".
        if ((dirtyFlags & 0x4000L) != 0) {

                if (activity != null) {
                    // read activity.name
                    activityName = activity.getName();
                }
                activityNameItems = (activityName + " ") + (items);
        }
        // Example: name "Spray" and proceduresCount "3" give "Spray 3"; a null count gives "Spray
        // null".
        if ((dirtyFlags & 0x8000L) != 0) {

                firstProcedureNameProceduresCount = (firstProcedureName + " ") + (proceduresCount);
        }

        // Only the side chosen by firstProcedureNameNotNull was built. The other side is still
        // null, so it must not be picked here.
        if ((dirtyFlags & 0xe11L) != 0) {

                // read firstProcedure.name != null ? firstProcedure.name + " " + proceduresCount : activity.name + " " + items
                activityProcedureNameText = (firstProcedureNameNotNull) ? (firstProcedureNameProceduresCount) : (activityNameItems);
        }
        // batch finished
        if ((dirtyFlags & 0x810L) != 0) {

                // All three texts share one typeface, so the read state shows as font weight
                // across the whole card.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityFirstProcedureText, activityUserCreatedName);
                this.activityFirstProcedureText.setTypeface(activityReadTypeface);
                this.activityNumber.setTypeface(activityReadTypeface);
                this.activityProcedureName.setTypeface(activityReadTypeface);
        }
        // Only the text depends on activityTemplateCode; this view's typeface is set in the 0x810
        // block above.
        if ((dirtyFlags & 0x880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityNumber, activityTemplateCode);
        }
        if ((dirtyFlags & 0xe11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityProcedureName, activityProcedureNameText);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.buttonFinishActivity.setVisibility(buttonFinishActivityVisibility);
            this.buttonNextSection.setVisibility(buttonNextSectionVisibility);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.buttonPreviousSection.setTextColor(buttonPreviousSectionTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.buttonPreviousSection, buttonPreviousSectionDrawableStart);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonPreviousSection, buttonPreviousSectionBackground);
        }
        // When no first procedure is set, a null inherit type is passed to both AdapterUtils
        // helpers.
        if ((dirtyFlags & 0x801L) != 0) {

            AdapterUtils.shapeBackgroundColorByProcedureType(this.circleIcon, firstProcedureInheritType);
            AdapterUtils.iconByProcedureType(this.mboundView2, firstProcedureInheritType, true);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitleTextView, sectionTitle);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x800 before
     * any pass runs. Every read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
