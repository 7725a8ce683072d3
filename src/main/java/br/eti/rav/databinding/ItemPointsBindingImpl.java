/*
 * Binds a Point to a list row: the point's type string is handed to AdapterUtils together with the
 * plain View in binding slot 1, while the text views in slots 2 and 3 are only exposed as fields.
 * setPoint stores the value, sets a dirty bit and asks for a rebind, and the data binding runtime
 * later calls executeBindings, which takes and clears the dirty bits under the object lock before
 * pushing the value to the view. The dirty bits are the only state shared between the setter and
 * the binding pass.
 */
package br.eti.rav.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.utils.AdapterUtils;

public class ItemPointsBindingImpl extends ItemPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 are located by view id; the array built in the constructor has 4 slots in
        // all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pointTypeText, 2);
        sViewsWithIds.put(R.id.scoreText, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ItemPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 4-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills the view even if setPoint is never
        // called; with no point set, the type passed on is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x2 alone makes executeBindings treat
                // everything as changed.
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
        // Any other variable id is refused with false, so the caller can tell the variable does
        // not belong to this layout.
        if (73 == variableId) {
            setPoint((br.eti.rav.data.model.db.Point) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoint(@Nullable br.eti.rav.data.model.db.Point Point) {
        this.mPoint = Point;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released; a setPoint racing with this pass sets its
        // bit again and requests another pass.
        br.eti.rav.data.model.db.Point point = mPoint;
        java.lang.String pointTypeJavaLangString = null;

        // Mask 0x3 matches the point bit or the full-rebind bit; for example the flags 0x2 left by
        // the constructor pass this test, and a null point leaves the type null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (point != null) {
                    // read point.type
                    pointTypeJavaLangString = point.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AdapterUtils.shapeBackgroundColorByProcedureType(this.mboundView1, pointTypeJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): point
        flag 1 (0x2L): null
    flag mapping end*/
}
