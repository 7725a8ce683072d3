/*
 * Declares the typed binding for a page indicator item: one image view plus two bindable Boolean
 * states, whether the page is complete and whether it is the current page. Subclasses implement
 * the setters, and the getters return the stored values, which are null until set. Static inflate
 * and bind factories tie the binding to the check_list_page_indicator_item layout. The overloads
 * without a component use DataBindingUtil's default component.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class CheckListPageIndicatorItemBinding extends ViewDataBinding {

    /**
     * Set once by the constructor from the view a subclass has located.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView
            pageIndicator;
    @Bindable
    protected Boolean mIsPageComplete;
    @Bindable
    protected Boolean mIsCurrentPage;

    protected CheckListPageIndicatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView pageIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
    }

    /**
     * The subclass decides whether setting this value schedules a rebind.
     */
    public abstract void setIsPageComplete(@Nullable java.lang.Boolean IsPageComplete);

    @Nullable
    public java.lang.Boolean  getIsPageComplete() {
        return mIsPageComplete;
    }

    public abstract void setIsCurrentPage(@Nullable java.lang.Boolean IsCurrentPage);

    @Nullable
    public java.lang.Boolean  getIsCurrentPage() {
        return mIsCurrentPage;
    }

    @NonNull
    public static CheckListPageIndicatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckListPageIndicatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates into root only when attachToRoot is true. The cast relies on this layout's
        // binding being of this type.
        return ((CheckListPageIndicatorItemBinding)androidx.databinding.ViewDataBinding.<CheckListPageIndicatorItemBinding>inflateInternal(inflater, R.layout.check_list_page_indicator_item, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static CheckListPageIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckListPageIndicatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view.
        return ((CheckListPageIndicatorItemBinding)androidx.databinding.ViewDataBinding.<CheckListPageIndicatorItemBinding>inflateInternal(inflater, R.layout.check_list_page_indicator_item, null, false, bindingComponent));
    }
    @NonNull
    public static CheckListPageIndicatorItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckListPageIndicatorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from check_list_page_indicator_item for the cast to hold.
        return (CheckListPageIndicatorItemBinding)bind(bindingComponent, view, R.layout.check_list_page_indicator_item);
    }
}
