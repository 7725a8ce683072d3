/*
 * Binds an audio list row. The constructor maps the row's views into numbered slots, hands five of
 * them to the base class and keeps the ConstraintLayout root from slot 0 in mboundView0. Rebinding
 * is tracked by mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings only clears it, writing nothing to the views. The audio value passed to
 * setVariable or setAudio is held in mAudio.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class ItemAudioBindingImpl extends ItemAudioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 5, and the 6 passed to mapBindings counts the root plus these five.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playButtonItem, 1);
        sViewsWithIds.put(R.id.audioItemDateText, 2);
        sViewsWithIds.put(R.id.audioSizeText, 3);
        sViewsWithIds.put(R.id.progressBarAudioItem, 4);
        sViewsWithIds.put(R.id.deleteAudioButton, 5);
    }
    /**
     * Starts as -1, with every bit set. The constructor's invalidateAll replaces it with 0x2,
     * which is still nonzero, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by the slot sViewsWithIds gave its id: bindings[5] is
        // deleteAudioButton and bindings[1] is playButtonItem. Argument position, not slot number,
        // decides which base field each view fills.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.progressindicator.ProgressIndicator) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation and is enough to make hasPendingBindings
                // report true.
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
        // 10 is the id of the "audio" variable
        if (10 == variableId) {
            setAudio((br.eti.rav.data.model.db.S3File) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudio(@Nullable br.eti.rav.data.model.db.S3File Audio) {
        this.mAudio = Audio;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
