/*
 * Fills one machine row from an ActivityMachine. Its type becomes the title, its fuel quantity and
 * unit fill the weight texts, and its managed flag picks the text colors, an image tint and the
 * card background. setMachine stores the object, sets bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings swaps the flags out under the lock and, when either bit is set,
 * recomputes every derived value and writes all views together. Views come from mapBindings,
 * partly by layout tag and partly by id through sViewsWithIds.
 */
package br.eti.rav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.utils.AdapterUtils;

public class ItemMachineBindingImpl extends ItemMachineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here are found by resource id rather than by binding tag and stored in
        // slots 7 to 9 of the ten-slot array. They are exposed to callers, but executeBindings
        // never writes them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkboxMachine, 7);
        sViewsWithIds.put(R.id.checkedImageView, 8);
        sViewsWithIds.put(R.id.weightConstraint, 9);
    }

    /**
     * Bound views that the base class does not expose are held here: the root, the card whose
     * background changes, and the title text.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 6 are filled from tags and slots 7 to 9 from ids. Each cast must line up with
        // the matching base constructor parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the tags that mapping used on the tagged views, now that the views are captured.
        this.animalWeight.setTag(null);
        this.animalWeightLabel.setTag(null);
        this.checkedImageBackground.setTag(null);
        this.machineFuelQtdLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-refresh bit is enough, because every view written here depends
                // only on the machine.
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
        // Only the machine variable is accepted; any other id returns false.
        if (59 == variableId) {
            setMachine((br.eti.rav.data.model.db.ActivityMachine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMachine(@Nullable br.eti.rav.data.model.db.ActivityMachine Machine) {
        this.mMachine = Machine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setMachine call made during binding
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.eti.rav.data.model.db.ActivityMachine machine = mMachine;
        java.lang.String machineFuelQtdLabel = null;
        int machineManageditemTitleColorAndroidColorWhiteColorBlack = 0;
        int machineManagedIsGNVMachineFuelMachineFuelQtdMachineFuelQtdNullMachineFuelQtd01 = 1;
        java.lang.String machineFuelQtd = null;
        java.lang.String machineType = null;
        boolean machineManaged = false;
        android.graphics.drawable.Drawable machineManagedcardManagedcardboolean0cardManaged1 = null;
        float machineFuelQtdUnboxed = 0.0F;
        int machineManagedcheckedImageTrueImageTrueColorPrimaryColorGray = 0;
        boolean machineIsGNVMachineFuel = false;
        java.lang.Float machineFuelQtd1 = null;

        // Mask 0x3 covers a new machine or a full refresh, and either one recomputes everything.
        // With a null machine every read is skipped, so managed is false, the unit becomes lts and
        // the quantity stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (machine != null) {
                    // read machine.managed
                    machineManaged = machine.getManaged();
                    // read machine.isGNVFuel()
                    machineIsGNVMachineFuel = machine.isGNVFuel();
                    // read machine.fuelQtd
                    machineFuelQtd1 = machine.getFuelQtd();
                    // read machine.type
                    machineType = machine.getType();
                }
                // Managed rows get white title text, a colorPrimary tint on the check background
                // and the managed card shape. Other rows get black text, a gray tint and the plain
                // shape. Each color is read through its target view.
                if((dirtyFlags & 0x3L) != 0) {
                    if(machineManaged) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // GNV fuel is shown in m³ and any other fuel in lts; the unit text is picked just
                // below from isGNVFuel.
                if((dirtyFlags & 0x3L) != 0) {
                    if(machineIsGNVMachineFuel) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read machine.managed ? @color/colorWhite : @color/colorBlack
                    machineManageditemTitleColorAndroidColorWhiteColorBlack = ((machineManaged) ? (getColorFromResource(mboundView3, R.color.colorWhite)) : (getColorFromResource(mboundView3, R.color.colorBlack)));
                    // read machine.managed ? @color/colorPrimary : @color/gray
                    machineManagedcheckedImageTrueImageTrueColorPrimaryColorGray = ((machineManaged) ? (getColorFromResource(checkedImageBackground, R.color.colorPrimary)) : (getColorFromResource(checkedImageBackground, R.color.gray)));
                    // read machine.managed ? @drawable/shape_card_managed : @drawable/shape_card
                    machineManagedcardManagedcardboolean0cardManaged1 = ((machineManaged) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_card_managed)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_card)));
                    // read machine.isGNVFuel() ? "m³" : "lts"
                    machineFuelQtdLabel = ((machineIsGNVMachineFuel) ? ("m³") : ("lts"));
                    // read safeUnbox(machine.fuelQtd)
                    machineFuelQtdUnboxed = ViewDataBinding.safeUnbox(machineFuelQtd1);
                    // read machine.fuelQtd != null ? machine.fuelQtd.toString() : @null
                    machineFuelQtd = ((machineFuelQtd1 != null) ? (machineFuelQtd1.toString()) : null);


                if((dirtyFlags & 0x3L) != 0) {
                    if(machineFuelQtdUnboxed > 0.0F) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // safeUnbox turns a null quantity into 0, so null, zero and negative quantities
                // all give flag 0 and hide the weight views. Example: fuelQtd 12.5 gives the text
                // "12.5", flag 1 and visible views; null gives null text and GONE.
                if(machineFuelQtdUnboxed > 0.0F) {
                    // read safeUnbox(machine.fuelQtd) > 0 ? 1 : 0
                    machineManagedIsGNVMachineFuelMachineFuelQtdMachineFuelQtdNullMachineFuelQtd01 = 1;
                }
                else {
                    // read safeUnbox(machine.fuelQtd) > 0 ? 1 : 0
                    machineManagedIsGNVMachineFuelMachineFuelQtdMachineFuelQtdNullMachineFuelQtd01 = 0;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0/1 flag sets the visibility of the quantity, its unit and the layout
            // around them, so all three show or hide together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.animalWeight, machineFuelQtd);
            this.animalWeight.setVisibility(((machineManagedIsGNVMachineFuelMachineFuelQtdMachineFuelQtdNullMachineFuelQtd01 != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.animalWeightLabel, machineFuelQtdLabel);
            this.animalWeightLabel.setVisibility(((machineManagedIsGNVMachineFuelMachineFuelQtdMachineFuelQtdNullMachineFuelQtd01 != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // Hands the managed flag to AdapterUtils.setTextItemColor for the unit label.
            AdapterUtils.setTextItemColor(this.animalWeightLabel, machineManaged);
            // setImageTintList exists only from API 21, so on older devices the managed or gray
            // tint is not applied.
            if (getBuildSdkInt() >= 21) {
                this.checkedImageBackground.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(machineManagedcheckedImageTrueImageTrueColorPrimaryColorGray));
            }
            this.machineFuelQtdLayout.setVisibility(((machineManagedIsGNVMachineFuelMachineFuelQtdMachineFuelQtdNullMachineFuelQtd01 != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // The card background and the title color follow the managed flag, and the title text
            // is the machine type.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, machineManagedcardManagedcardboolean0cardManaged1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, machineType);
            this.mboundView3.setTextColor(machineManageditemTitleColorAndroidColorWhiteColorBlack);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
