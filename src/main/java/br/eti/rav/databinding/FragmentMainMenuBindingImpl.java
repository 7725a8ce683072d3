/*
 * Concrete binding for fragment_main_menu that locates its fifteen id views and accepts a
 * MainMenuViewModel without writing anything to the views. sViewsWithIds assigns slots 1 to 15 by
 * view id, and mapBindings fills a sixteen-slot array with the ScrollView root at slot 0. The
 * constructor reorders those slots into the parent's alphabetical parameter list. invalidateAll
 * sets bit 0x2 and requests a rebind, and executeBindings then only clears the flags.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class FragmentMainMenuBindingImpl extends FragmentMainMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its array slot; the slots run 1 to 15 without gaps, and
        // slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerCard, 1);
        sViewsWithIds.put(R.id.profileBtn, 2);
        sViewsWithIds.put(R.id.profileImage, 3);
        sViewsWithIds.put(R.id.userNameTv, 4);
        sViewsWithIds.put(R.id.farmTv, 5);
        sViewsWithIds.put(R.id.versionTv, 6);
        sViewsWithIds.put(R.id.searchBtn, 7);
        sViewsWithIds.put(R.id.activitiesBtn, 8);
        sViewsWithIds.put(R.id.camerasBtn, 9);
        sViewsWithIds.put(R.id.sensorsBtn, 10);
        sViewsWithIds.put(R.id.birthBtn, 11);
        sViewsWithIds.put(R.id.engraveBtn, 12);
        sViewsWithIds.put(R.id.lostEarringBtn, 13);
        sViewsWithIds.put(R.id.connectBtn, 14);
        sViewsWithIds.put(R.id.pointsBtn, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace from slot to parameter: activitiesBtn is slot 8 and comes first, birthBtn is slot
        // 11 and comes second, and headerCard is slot 1 and comes seventh. A view added to the id
        // table needs its slot placed here at the matching parameter position.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root is a ScrollView; casting it to any other type fails at construction.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 pending, so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 in place of the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only between an invalidate and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 103 is the only accepted id. A value of another type throws ClassCastException, and
        // any other id returns false.
        if (103 == variableId) {
            setViewModel((br.eti.rav.ui.main_menu.MainMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.eti.rav.ui.main_menu.MainMenuViewModel ViewModel) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading mViewModel or touching any of the fifteen views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
