/*
 * Connects the login layout to three variables, a Boolean that drives the visibility of one
 * section, a version string and a LoginViewModel, and routes four click sources to view-model
 * methods. Each setter stores its value, ORs its own bit into mDirtyFlags, notifies the property
 * and requests a rebind. executeBindings snapshots and clears the flags under the lock, then
 * updates only the views whose mask overlaps the snapshot. Clicks come back through
 * _internalCallbackOnClick, which reads mViewModel when the click happens and does nothing while
 * it is null.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

/**
 * Implementing the Listener interface lets this binding be passed as the first argument to each
 * OnClickListener built in the constructor.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements br.eti.rav.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 have no entry here and reach mapBindings by another route; loginButton is
        // one of them at slot 5, which is why its tag is cleared below along with the private
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginEmailOrRegistrationEdit, 7);
        sViewsWithIds.put(R.id.emailErrorText, 8);
        sViewsWithIds.put(R.id.loginPasswordEdit, 9);
        sViewsWithIds.put(R.id.loginPasswordError, 10);
        sViewsWithIds.put(R.id.loginNewPasswordEdit, 11);
        sViewsWithIds.put(R.id.loginNewPasswordErrorText, 12);
        sViewsWithIds.put(R.id.loginNewPasswordConfirmEdit, 13);
        sViewsWithIds.put(R.id.loginNewPasswordConfirmErrorText, 14);
        sViewsWithIds.put(R.id.genericErrorLinearLayout, 15);
        sViewsWithIds.put(R.id.genericErrorLabel, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
        sViewsWithIds.put(R.id.recoverPasswordText, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indices 0 through 18, match the highest index used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is alphabetical, not slot order: genericErrorLabel is the second argument
        // but comes from slot 16, and loginButton is the fourth but comes from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // loginButton was already stored by super, so only its tag is cleared here.
        this.loginButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new br.eti.rav.generated.callback.OnClickListener(this, 1);
        mCallback20 = new br.eti.rav.generated.callback.OnClickListener(this, 2);
        mCallback21 = new br.eti.rav.generated.callback.OnClickListener(this, 3);
        mCallback22 = new br.eti.rav.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet each mask in executeBindings (0x9, 0xa and 0x8) contains
                // it, so a full invalidate updates visibility, text and listeners in one pass.
                mDirtyFlags = 0x8L;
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
        // An unknown id leaves variableSet false, telling the caller the value was not taken; a
        // value of the wrong type for a known id fails its cast with ClassCastException.
        if (84 == variableId) {
            setShowNewPassword((java.lang.Boolean) variable);
        }
        else if (101 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setViewModel((br.eti.rav.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowNewPassword(@Nullable java.lang.Boolean ShowNewPassword) {
        // The bit is set under the lock before notifyPropertyChanged and requestRebind, so the
        // rebind they lead to finds 0x1 in its snapshot.
        this.mShowNewPassword = ShowNewPassword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * Bit 0x2 reaches only the text block, whose mask is 0xa.
     */
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, but no mask in executeBindings tests that bit, so the rebind changes no view;
     * the new model takes effect when a click handler next reads mViewModel.
     */
    public void setViewModel(@Nullable br.eti.rav.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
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
            // A setter that runs after this reset marks a fresh bit and asks for its own rebind,
            // so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so both uses of a value in this pass see the same reference.
        java.lang.Boolean showNewPassword = mShowNewPassword;
        java.lang.String version = mVersion;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowNewPassword = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowNewPasswordViewVISIBLEViewGONE = 0;

        // Example: after setShowNewPassword(null) the snapshot is 0x1; 0x1 & 0x9 is nonzero,
        // safeUnbox turns null into false, and mboundView2 is set to GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showNewPassword)
                androidxDatabindingViewDataBindingSafeUnboxShowNewPassword = androidx.databinding.ViewDataBinding.safeUnbox(showNewPassword);


                // read androidx.databinding.ViewDataBinding.safeUnbox(showNewPassword) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowNewPasswordViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowNewPassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowNewPasswordViewVISIBLEViewGONE);
        }
        // Example: setVersion alone gives a snapshot of 0x2; 0x2 & 0xa is nonzero, so the text is
        // updated, while 0x2 & 0x9 is zero and the visibility block is skipped. A null version is
        // passed to the adapter as is.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, version);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback19);
            // These assignments depend only on the 0x8 bit, which only invalidateAll sets, so the
            // variable setters never reattach listeners.
            this.mboundView3.setOnClickListener(mCallback20);
            this.mboundView4.setOnClickListener(mCallback21);
            this.loginButton.setOnClickListener(mCallback22);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number a listener was built with: cases 1 to 3 pass the clicked view to
        // a view-model method, case 4 calls loginClick with no argument, and any other id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                br.eti.rav.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A null view model makes the click a no-op instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changePasswordVisibility(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                br.eti.rav.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changeNewPasswordVisibility(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                br.eti.rav.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changeNewPasswordConfirmVisibility(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                br.eti.rav.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Unlike the other three cases, the clicked view is not forwarded here.
                    viewModel.loginClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): showNewPassword
        flag 1 (0x2L): version
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
