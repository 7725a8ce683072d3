/*
 * Declares the view references and bindable model values for the procedure card, and static
 * factories that inflate or bind the activity_detail_item_procedure layout. Inflation and binding
 * go through ViewDataBinding, which returns an instance of a concrete subclass. That subclass
 * implements the four abstract setters and decides which of them cause a view update. The getters
 * only return the last value a setter stored.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.data.model.common.ActivityDetailSubItem;
import br.eti.rav.data.model.db.Procedure;

public abstract class ActivityDetailItemProcedureBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat itemsContainerLinearLayout;
    @NonNull
    public final TextView labelProcedureName;
    @NonNull
    public final AppCompatImageView procedureSidebar;
    @NonNull
    public final RecyclerView recyclerItems;
    @NonNull
    public final AppCompatImageView seeMoreImg;
    @NonNull
    public final LinearLayoutCompat seeMoreLayout;
    @NonNull
    public final TextView seeMoreText;
    @NonNull
    public final TextView subDescText;
    @NonNull
    public final TextView subItemDescText;
    @NonNull
    public final TextView titleRecycler;
    /**
     * The model values are written only by subclass setters; each may be null, including the two
     * Boolean flags.
     */
    @Bindable
    protected Procedure mProcedure;
    @Bindable
    protected ActivityDetailSubItem mSubitem;
    @Bindable
    protected Boolean mIsManagementProgressActivity;
    @Bindable
    protected Boolean mContainsSeveralProcedures;

    /**
     * Subclasses pass views they have already found, in this fixed order. _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ActivityDetailItemProcedureBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayoutCompat itemsContainerLinearLayout,
            TextView labelProcedureName, AppCompatImageView procedureSidebar,
            RecyclerView recyclerItems, AppCompatImageView seeMoreImg,
            LinearLayoutCompat seeMoreLayout, TextView seeMoreText, TextView subDescText,
            TextView subItemDescText, TextView titleRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsContainerLinearLayout = itemsContainerLinearLayout;
        this.labelProcedureName = labelProcedureName;
        this.procedureSidebar = procedureSidebar;
        this.recyclerItems = recyclerItems;
        this.seeMoreImg = seeMoreImg;
        this.seeMoreLayout = seeMoreLayout;
        this.seeMoreText = seeMoreText;
        this.subDescText = subDescText;
        this.subItemDescText = subItemDescText;
        this.titleRecycler = titleRecycler;
    }

    /**
     * Whether setting this redraws anything depends on the subclass implementation; the getter
     * below returns the stored value either way.
     */
    public abstract void setProcedure(@Nullable Procedure procedure);

    public Procedure getProcedure() {
        return mProcedure;
    }

    public abstract void setSubitem(@Nullable ActivityDetailSubItem subitem);

    public ActivityDetailSubItem getSubitem() {
        return mSubitem;
    }

    public abstract void setIsManagementProgressActivity(@Nullable Boolean isManagementProgressActivity);

    public Boolean getIsManagementProgressActivity() {
        return mIsManagementProgressActivity;
    }

    public abstract void setContainsSeveralProcedures(@Nullable Boolean containsSeveralProcedures);

    public Boolean getContainsSeveralProcedures() {
        return mContainsSeveralProcedures;
    }

    @NonNull
    public static ActivityDetailItemProcedureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used. When
        // attachToRoot is false, the parent only supplies layout parameters and the view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailItemProcedureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailItemProcedureBinding>inflateInternal(inflater, R.layout.activity_detail_item_procedure, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDetailItemProcedureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailItemProcedureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailItemProcedureBinding>inflateInternal(inflater, R.layout.activity_detail_item_procedure, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityDetailItemProcedureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailItemProcedureBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id is passed so the lookup targets activity_detail_item_procedure; the result
        // is cast to this type.
        return (ActivityDetailItemProcedureBinding)bind(component, view, R.layout.activity_detail_item_procedure);
    }
}
