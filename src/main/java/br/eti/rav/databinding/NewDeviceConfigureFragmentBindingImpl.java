/*
 * Wires the new device configuration screen. The constructor maps ten views, creates two click
 * callbacks and schedules a full bind. Setting isManagementPanelSelected shows or hides the radio
 * group on the next bind, and setting the view model stores it for the click handler, which reads
 * it each time a button is pressed. Setters and executeBindings share a dirty mask under a lock:
 * bit 0x1 is the panel flag, 0x2 the view model, and 0x4 a full rebind that also attaches the
 * click listeners.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.eti.rav.R;

public class NewDeviceConfigureFragmentBindingImpl extends NewDeviceConfigureFragmentBinding implements br.eti.rav.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 4 to 9 are found by id; slots 1 to 3 (the radio group and both buttons) come from
        // the layout's binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.pairedReaderTitle, 4);
        sViewsWithIds.put(R.id.frameSpinner, 5);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.chooseDeviceType, 6);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.managementPanelRadioLight, 7);
        sViewsWithIds.put(R.id.managementPanelRadioDark, 8);
        sViewsWithIds.put(br.eti.rav.agrolite.R.id.deviceTypeImage, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public NewDeviceConfigureFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewDeviceConfigureFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.cancelRegisterNewDeviceButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.registerNewDeviceButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new br.eti.rav.generated.callback.OnClickListener(this, 1);
        mCallback2 = new br.eti.rav.generated.callback.OnClickListener(this, 2);
        // Called last, so both listeners exist before the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches the click listeners, so they are set on
                // the bind after invalidateAll and not again when only a variable changes.
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted; any other id returns false and changes nothing.
        if (51 == variableId) {
            setIsManagementPanelSelected((java.lang.Boolean) variable);
        }
        else if (103 == variableId) {
            setViewModel((br.eti.rav.ui.bluetooth.new_device.NewDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsManagementPanelSelected(@Nullable java.lang.Boolean IsManagementPanelSelected) {
        this.mIsManagementPanelSelected = IsManagementPanelSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable br.eti.rav.ui.bluetooth.new_device.NewDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls outside both masks that executeBindings tests, so a new view model
            // updates no view and is simply picked up on the next click.
            mDirtyFlags |= 0x2L;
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
            // Snapshotting and then clearing under the lock means a setter that runs during the
            // bind sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isManagementPanelSelected = mIsManagementPanelSelected;
        int isManagementPanelSelectedVisibility = android.view.View.VISIBLE;

        // Mask 0x5 covers the panel flag and a full rebind, so a view model change alone skips
        // this block.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isManagementPanelSelected)
                boolean isManagementPanelSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isManagementPanelSelected);
        if((dirtyFlags & 0x5L) != 0) {
            if(isManagementPanelSelectedUnboxed) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
                // read safeUnbox(isManagementPanelSelected) ? View.VISIBLE : View.INVISIBLE
                isManagementPanelSelectedVisibility = isManagementPanelSelectedUnboxed ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(isManagementPanelSelectedVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancelRegisterNewDeviceButton.setOnClickListener(mCallback1);
            this.registerNewDeviceButton.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        br.eti.rav.ui.bluetooth.new_device.NewDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Both source ids end in loadDevices on the model current at click time; with no model
        // set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.loadDevices();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.loadDevices();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
