/*
 * Keeps the GPS device list and the searching message mutually exclusive: whenever the searching
 * flag changes, executeBindings shows the message and hides the list, or the reverse. setSearching
 * stores the value, sets dirty bit 0x1, announces the change and requests a rebind. invalidateAll
 * sets bit 0x2, and the constructor calls it so the first pass sets both visibilities. Access to
 * the flag field is guarded by the object lock.
 */
package br.eti.rav.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChooseGpsBluetoothAlertBindingImpl extends ChooseGpsBluetoothAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ChooseGpsBluetoothAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three views are mapped: the root layout at 0, the device recycler at 1 and the searching
        // text at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChooseGpsBluetoothAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.gpsDevicesRecycler.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.searchingDevicesTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so both visibilities are recomputed from the
                // current flag.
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
        // Only the searching id is accepted; any other id returns false.
        if (79 == variableId) {
            setSearching((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearching(@Nullable java.lang.Boolean Searching) {
        this.mSearching = Searching;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost between executeBindings reading the
            // flags and clearing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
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
            // Snapshot and clear in one locked step; setter calls made after this add bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mSearching = this.mSearching;
        boolean androidxDatabindingViewDataBindingSafeUnboxMSearching = false;
        int viewsSearchingDevicesTextViewAndroidViewVISIBLEViewsSearchingDevicesTextViewAndroidViewGONE = 0;
        int viewGpsDevicesRecyclerAndroidViewVISIBLEViewGpsDevicesRecyclerAndroidViewGONE = 0;

        // Null unboxes to false. For example, setSearching(true) sets 0x1, so the text becomes
        // VISIBLE and the recycler GONE. setSearching(null) or setSearching(false) gives the
        // recycler VISIBLE and the text GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read searching
                androidxDatabindingViewDataBindingSafeUnboxMSearching = androidx.databinding.ViewDataBinding.safeUnbox(mSearching);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMSearching) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read searching ? VISIBLE : GONE
                viewsSearchingDevicesTextViewAndroidViewVISIBLEViewsSearchingDevicesTextViewAndroidViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMSearching) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read searching ? GONE : VISIBLE
                viewGpsDevicesRecyclerAndroidViewVISIBLEViewGpsDevicesRecyclerAndroidViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMSearching) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated in the same pass from one boolean, so exactly one of them is
            // visible after each bind.
            this.gpsDevicesRecycler.setVisibility(viewGpsDevicesRecyclerAndroidViewVISIBLEViewGpsDevicesRecyclerAndroidViewGONE);
            this.searchingDevicesTextView.setVisibility(viewsSearchingDevicesTextViewAndroidViewVISIBLEViewsSearchingDevicesTextViewAndroidViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searching
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): searching is false
        flag 3 (0x8L), flag 5 (0x20L): searching is true
    flag mapping end*/
}
