/*
 * Binds iatf_card_status_activity by finding its four views, handing them to the parent and
 * keeping an instance-locked dirty flag. No variable or expression is bound, so executeBindings
 * only resets the flag that invalidateAll raised.
 */
package br.eti.rav.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.eti.rav.R;

public class IatfCardStatusActivityBindingImpl extends IatfCardStatusActivityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root card and the three child ids take slots 1 to 3, which gives mapBindings a
    // count of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardText, 1);
    sViewsWithIds.put(R.id.cardStateCircle, 2);
    sViewsWithIds.put(R.id.cardState, 3);
  }

  // Bit flags of the bindings that still have to be executed
  private long mDirtyFlags = -1L;

  public IatfCardStatusActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IatfCardStatusActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The root card is also one of the parent's view fields, so its tag is cleared through
    // iatfInformationCard rather than through a separate root field.
    this.iatfInformationCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One raised bit is enough for hasPendingBindings to return true until executeBindings sets
      // the flags back to 0.
      mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
