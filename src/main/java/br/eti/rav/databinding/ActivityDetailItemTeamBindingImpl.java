/*
 * Fills one team row from an ActivityDetailTeamUser: the image from its local path, the name as
 * text, and a leader icon shown only when isLeader is true. mDirtyFlags holds bit 0x1 for a new
 * user and 0x2 for a full invalidation. setUser and invalidateAll set a bit and request a rebind.
 * executeBindings then takes and clears the bits and rewrites all three views if either bit was
 * set. Fields inside the user are not observed, so changing them after binding shows nothing until
 * setUser or invalidateAll runs again.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class ActivityDetailItemTeamBindingImpl extends ActivityDetailItemTeamBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDetailItemTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the four views in the slots the constructor below
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDetailItemTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag lets a later bind() on this root find this binding; invalidateAll ensures the
        // first pass fills every view even before any user is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidation bit alone; for example,
                // a fresh row with no user binds null text and a null path and hides the leader
                // icon.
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
        // Only this id, the one setUser also reports, is accepted; any other returns false and
        // changes nothing.
        if (100 == variableId) {
            setUser((br.eti.rav.data.model.db.ActivityDetailTeamUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable br.eti.rav.data.model.db.ActivityDetailTeamUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        // requestRebind schedules executeBindings instead of running it now, so several setters in
        // a row cost one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setUser arriving mid-pass sets a
        // fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String userLocalPath = null;
        boolean userIsLeader = false;
        int userIsLeaderViewVISIBLEViewGONE = 0;
        br.eti.rav.data.model.db.ActivityDetailTeamUser user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {

                if (user != null) {
                    // read user.name
                    userName = user.getName();
                    // read user.localPath
                    userLocalPath = user.getLocalPath();
                    // read user.isLeader
                    userIsLeader = user.isLeader();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userIsLeader) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read user.isLeader ? View.VISIBLE : View.GONE
                userIsLeaderViewVISIBLEViewGONE = ((userIsLeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            br.eti.rav.utils.AdapterUtils.setImageFromUrl(this.mboundView1, userLocalPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
            // GONE rather than INVISIBLE, so a non-leader row keeps no space for the icon.
            this.mboundView3.setVisibility(userIsLeaderViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
