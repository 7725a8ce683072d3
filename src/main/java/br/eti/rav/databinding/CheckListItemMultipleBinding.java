/*
 * Declares the view references and bindable state for the check__list_item_multiple layout and
 * leaves the setters to a subclass. Static inflate methods inflate that layout through
 * inflateInternal and return its binding, and bind attaches a binding to an already inflated view.
 * The getters return whatever the last setter stored, so each stays null until its setter has run.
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

/**
 * A concrete subclass must implement all eight setters and pass in the already cast views. Its
 * setVariable routes variable ids to these setters.
 */
public abstract class CheckListItemMultipleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addPhotosLabelText;
    @NonNull
    public final android.widget.LinearLayout body;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyContainer;
    @NonNull
    public final android.widget.LinearLayout checkBoxContainer;
    @NonNull
    public final android.widget.LinearLayout evidenceLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photosRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView questionText;
    /**
     * This bindable state is written by the subclass setters and read both by the getters below
     * and by the subclass when it binds views.
     */
    @Bindable
    protected String mItemCount;
    @Bindable
    protected Boolean mExpanded;
    @Bindable
    protected Boolean mOptionComplete;
    @Bindable
    protected Boolean mAllComplete;
    @Bindable
    protected Boolean mHasEvidence;
    @Bindable
    protected Boolean mIsLast;
    @Bindable
    protected String mQuestion;
    @Bindable
    protected String mButtonNextString;

    /**
     * Only stores references. _localFieldCount goes straight to ViewDataBinding, and each view
     * must already be cast to the type declared here.
     */
    protected CheckListItemMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView addPhotosLabelText,
            android.widget.LinearLayout body,
            androidx.constraintlayout.widget.ConstraintLayout bodyContainer,
            android.widget.LinearLayout checkBoxContainer,
            android.widget.LinearLayout evidenceLayout,
            androidx.constraintlayout.widget.ConstraintLayout header,
            androidx.recyclerview.widget.RecyclerView photosRecyclerView,
            androidx.appcompat.widget.AppCompatTextView questionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhotosLabelText = addPhotosLabelText;
        this.body = body;
        this.bodyContainer = bodyContainer;
        this.checkBoxContainer = checkBoxContainer;
        this.evidenceLayout = evidenceLayout;
        this.header = header;
        this.photosRecyclerView = photosRecyclerView;
        this.questionText = questionText;
    }

    public abstract void setIsLast(@Nullable Boolean isLast);

    public abstract void setHasEvidence(@Nullable Boolean hasEvidence);

    public abstract void setQuestion(@Nullable String question);

    public abstract void setButtonNextString(@Nullable String buttonNextString);

    public abstract void setExpanded(@Nullable Boolean expanded);

    public abstract void setAllComplete(@Nullable Boolean allComplete);

    public abstract void setItemCount(@Nullable String itemCount);

    public abstract void setOptionComplete(@Nullable Boolean optionComplete);

    @Nullable
    public String getItemCount() {
        return mItemCount;
    }

    @Nullable
    public Boolean getExpanded() {
        return mExpanded;
    }

    @Nullable
    public Boolean getOptionComplete() {
        return mOptionComplete;
    }

    @Nullable
    public Boolean getAllComplete() {
        return mAllComplete;
    }

    @Nullable
    public Boolean getHasEvidence() {
        return mHasEvidence;
    }

    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }

    @Nullable
    public String getQuestion() {
        return mQuestion;
    }

    @Nullable
    public String getButtonNextString() {
        return mButtonNextString;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
     * layout parameters and the inflated view is not added to it.
     */
    @NonNull
    public static CheckListItemMultipleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate overloads delegate here or call inflateInternal with the same layout id.
     */
    @NonNull
    @Deprecated
    public static CheckListItemMultipleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckListItemMultipleBinding>inflateInternal(inflater, R.layout.check__list_item_multiple, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static CheckListItemMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckListItemMultipleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CheckListItemMultipleBinding>inflateInternal(inflater, R.layout.check__list_item_multiple, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static CheckListItemMultipleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckListItemMultipleBinding bind(@NonNull View view, @Nullable Object component) {
        return (CheckListItemMultipleBinding)bind(component, view, R.layout.check__list_item_multiple);
    }
}
