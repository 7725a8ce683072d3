/*
 * Declares the typed binding for the text-answer checklist card: final references to its views,
 * the bindable values a card shows, plain getters, and abstract setters that a subclass implements
 * to mark views for rebinding. Static inflate and bind factories create the binding for the
 * check_list_item_text layout or attach it to an existing view. The overloads without a component
 * delegate to the deprecated ones, passing DataBindingUtil's default component. Subclasses pass
 * the located views through the constructor, so each view field is set once and never changes.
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

public abstract class CheckListItemTextBinding extends ViewDataBinding {

    /**
     * View fields are final and set only by the constructor, from views a subclass has already
     * located in the layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView
            addPhotosLabelText;
    @NonNull
    public final android.widget.LinearLayout
            body;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout
            bodyContainer;
    @NonNull
    public final android.widget.LinearLayout
            evidenceLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout
            header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView
            photosRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView
            questionText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout
            textInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText
            textInputEdit;
    /**
     * The m-prefixed fields hold the latest bound values. They start null, and getters return them
     * as stored, so callers must handle null.
     */
    @Bindable
    protected Boolean mIsLast;
    @Bindable
    protected Boolean mHasEvidence;
    @Bindable
    protected String mQuestion;
    @Bindable
    protected String mButtonNextString;
    @Bindable
    protected Boolean mExpanded;
    @Bindable
    protected Boolean mAllComplete;
    @Bindable
    protected String mItemCount;
    @Bindable
    protected Boolean mOptionComplete;

    /**
     * The base class records the binding component, root and local field count first; then each
     * located view is stored in its field.
     */
    protected CheckListItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView addPhotosLabelText
        , android.widget.LinearLayout body
        , androidx.constraintlayout.widget.ConstraintLayout bodyContainer
        , android.widget.LinearLayout evidenceLayout
        , androidx.constraintlayout.widget.ConstraintLayout header
        , androidx.recyclerview.widget.RecyclerView photosRecyclerView
        , androidx.appcompat.widget.AppCompatTextView questionText
        , com.google.android.material.textfield.TextInputLayout textInput
        , com.google.android.material.textfield.TextInputEditText textInputEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhotosLabelText = addPhotosLabelText;
        this.body = body;
        this.bodyContainer = bodyContainer;
        this.evidenceLayout = evidenceLayout;
        this.header = header;
        this.photosRecyclerView = photosRecyclerView;
        this.questionText = questionText;
        this.textInput = textInput;
        this.textInputEdit = textInputEdit;
    }

    /**
     * Each abstract setter is where a subclass decides whether a new value triggers a rebind.
     */
    public abstract void setIsLast(@Nullable java.lang.Boolean IsLast);

    /**
     * Returns the stored value directly, with no computation.
     */
    @Nullable
    public java.lang.String getItemCount() {
        return mItemCount;
    }

    @Nullable
    public java.lang.Boolean  getExpanded() {
        return mExpanded;
    }

    public abstract void setHasEvidence(@Nullable java.lang.Boolean HasEvidence);

    public abstract void setQuestion(@Nullable java.lang.String Question);

    public abstract void setButtonNextString(@Nullable java.lang.String ButtonNextString);

    public abstract void setExpanded(@Nullable java.lang.Boolean Expanded);

    public abstract void setAllComplete(@Nullable java.lang.Boolean AllComplete);

    public abstract void setItemCount(@Nullable java.lang.String ItemCount);

    public abstract void setOptionComplete(@Nullable java.lang.Boolean OptionComplete);

    @Nullable
    public java.lang.Boolean  getOptionComplete() {
        return mOptionComplete;
    }

    @Nullable
    public java.lang.Boolean  getAllComplete() {
        return mAllComplete;
    }

    @Nullable
    public java.lang.Boolean  getHasEvidence() {
        return mHasEvidence;
    }

    @Nullable
    public java.lang.Boolean  getIsLast() {
        return mIsLast;
    }

    @Nullable
    public java.lang.String getQuestion() {
        return mQuestion;
    }

    @Nullable
    public java.lang.String getButtonNextString() {
        return mButtonNextString;
    }

    @NonNull
    public static CheckListItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckListItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the check_list_item_text layout, attaching it to root only when
        // attachToRoot is true, and returns its binding cast to this type.
        return ((CheckListItemTextBinding)androidx.databinding.ViewDataBinding.<CheckListItemTextBinding>inflateInternal(inflater, R.layout.check_list_item_text, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static CheckListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckListItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ((CheckListItemTextBinding)androidx.databinding.ViewDataBinding.<CheckListItemTextBinding>inflateInternal(inflater, R.layout.check_list_item_text, null, false, bindingComponent));
    }
    @NonNull
    public static CheckListItemTextBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CheckListItemTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view came from the check_list_item_text layout.
        return (CheckListItemTextBinding)bind(bindingComponent, view, R.layout.check_list_item_text);
    }
}
