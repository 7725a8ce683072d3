/*
 * Concrete binding for an attachment row. setAttachment stores the attachment, sets dirty bit 0x1,
 * notifies listeners and schedules a rebind. executeBindings then copies the attachment's name
 * into procedureName. Bit 0x2 is the full-rebind bit set by invalidateAll, and the single mask 0x3
 * covers both bits.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.data.model.db.ActivityDetailAttachment;

public class ActivityDetailItemAttachmentBindingImpl extends ActivityDetailItemAttachmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id, so mapBindings fills both slots from binding tags: 0 for the card and 1
     * for the name text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ActivityDetailItemAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDetailItemAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags removes the markers used to map these views.
        this.mboundView0.setTag(null);
        this.procedureName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings tests 0x3, so this bit and the
                // attachment bit both trigger the name update.
                mDirtyFlags = 0x2L;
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
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setAttachment((ActivityDetailAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttachment(@Nullable ActivityDetailAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared under the setter's lock, so a concurrent setAttachment
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String attachmentName = null;
        br.eti.rav.data.model.db.ActivityDetailAttachment attachment = mAttachment;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null attachment leaves the name null, and the text view is set with null.
                if (attachment != null) {
                    // read attachment.name
                    attachmentName = attachment.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.procedureName, attachmentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
