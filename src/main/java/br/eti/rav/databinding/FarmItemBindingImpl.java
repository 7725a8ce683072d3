/*
 * Shows one farm name in a list row. setFarmName stores the name, sets bit 0x1, notifies listeners
 * and requests a rebind, and executeBindings writes the name to the text view when that bit or the
 * invalidate-all bit 0x2 is present. The constructor maps three views and calls invalidateAll, so
 * the first pass always sets the text, even when the name is still null.
 */
package br.eti.rav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public class FarmItemBindingImpl extends FarmItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The icon is index 2 by id, the text is index 1 and the root LinearLayout is index 0,
    // matching the 3 slots given to mapBindings.
    sViewsWithIds.put(R.id.icLocation, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public FarmItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FarmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    // Tags are cleared after mapping, and setRootTag then links the root to this binding.
    this.farmNameTextView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is covered by the text mask 0x3, so a full refresh rewrites the name.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 36 matches the id the setter passes to notifyPropertyChanged. Other ids return false, and a
    // non-String value fails the cast.
    if (36 == variableId) {
      setFarmName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFarmName(@Nullable String FarmName) {
    this.mFarmName = FarmName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter racing this pass schedules a fresh rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String farmName = mFarmName;

    // Mask 0x3 matches either bit. For example, after setFarmName alone, the flags are 0x1 and the
    // text is rewritten.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.farmNameTextView, farmName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes are ignored.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): farmName
      flag 1 (0x2L): null
    flag mapping end*/
}
