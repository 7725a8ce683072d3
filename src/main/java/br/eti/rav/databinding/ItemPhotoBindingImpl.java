/*
 * Keeps the photo image view in step with the local path of the bound S3File. setPhoto stores the
 * value and sets dirty bit 0x1, while invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings later copies and clears the bits under the object's lock. If either bit was set,
 * it reads the path and pushes it to photoImageView. The remove icon is only located here and is
 * never updated.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class ItemPhotoBindingImpl extends ItemPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The remove icon is found by its id and placed in slot 2. Slots 0 and 1, the root layout
        // and the photo view, come from binding tags instead.
        sViewsWithIds.put(R.id.removeImageView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the number of slots that mapBindings fills: root, photo view and remove
        // icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags drops the markers used while mapping, and setRootTag then marks the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.photoImageView.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even if setPhoto is never called, so a null path still
        // reaches the image view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This id must equal the one passed to notifyPropertyChanged in setPhoto; any other id
        // returns false.
        if (69 == variableId) {
            setPhoto((br.eti.rav.data.model.db.S3File) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoto(@Nullable br.eti.rav.data.model.db.S3File Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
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
            // Because the bits are copied and zeroed under the lock, a setPhoto that lands
            // mid-pass sets a fresh bit and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        br.eti.rav.data.model.db.S3File photo = mPhoto;
        java.lang.String photoLocalPath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null photo leaves the path null, and that null is handed unchanged to
                // setImageUri.
                if (photo != null) {
                    // read photo.localPath
                    photoLocalPath = photo.getLocalPath();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.photoImageView, photoLocalPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photo
        flag 1 (0x2L): null
    flag mapping end*/
}
