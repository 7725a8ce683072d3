/*
 * Keeps the farm header row in sync with two values. The setters store the value, set its dirty
 * bit, notify listeners and request a rebind; executeBindings then consumes the bits to set the
 * farm name text and to swap the arrow between up and down drawables. The invalidate-all bit 0x4
 * is part of both masks, so the constructor's first pass sets both views. Dirty bits are read and
 * cleared under the object's lock.
 */
package br.eti.rav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public class FarmExpandableItemBindingImpl extends FarmExpandableItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only icLocation is found by id. The arrow and the text fill indices 2 and 1, and the root
    // LinearLayout is index 0, four slots in all.
    sViewsWithIds.put(R.id.icLocation, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView currentFarmNameTextView;

  public FarmExpandableItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FarmExpandableItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 2 becomes arrow and index 3 becomes icLocation, in the superclass parameter order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    this.arrow.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The name text view is held here rather than in the parent, so only this class writes to it.
    this.currentFarmNameTextView = (android.widget.TextView) bindings[1];
    this.currentFarmNameTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 belongs to both the arrow mask 0x6 and the text mask 0x5.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids match the setters' notifyPropertyChanged calls; 35 is the same id
    // ExpandableActivitiesCardBindingImpl uses for its expanded value. Any other id returns false.
    if (26 == variableId) {
      setCurrentFarmName((String) variable);
    }
    else if (35 == variableId) {
      setExpanded((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCurrentFarmName(@Nullable String CurrentFarmName) {
    this.mCurrentFarmName = CurrentFarmName;
    synchronized(this) {
      // Bit 0x1 is only in the text mask 0x5, so renaming the farm does not reload the arrow.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setExpanded(@Nullable Boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized(this) {
      // Bit 0x2 is only in the arrow mask 0x6.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a concurrent setter's new bit survives for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String currentFarmName = mCurrentFarmName;
    java.lang.Boolean expanded = mExpanded;
    android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableArrowContextRBaselineKeyboardArrowUp24arrowContextRBaselineKeyboardArrowDown24 = null;

    // safeUnbox maps null to false. For example, expanded null or FALSE gives the down arrow, and
    // TRUE gives the up arrow, loaded with the arrow's context.
    if ((dirtyFlags & 0x6L) != 0) {

        // read Boolean.TRUE.equals(expanded)
        boolean javaLangBooleanExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
      if((dirtyFlags & 0x6L) != 0) {
        if(javaLangBooleanExpanded) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }


        // read expanded ? @drawable/ic_baseline_keyboard_arrow_up_24 : @drawable/ic_baseline_keyboard_arrow_down_24
        androidxAppcompatResourcesGetDrawableArrowContextRBaselineKeyboardArrowUp24arrowContextRBaselineKeyboardArrowDown24 = ((javaLangBooleanExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(arrow.getContext(), R.drawable.ic_baseline_keyboard_arrow_up_24)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(arrow.getContext(), R.drawable.ic_baseline_keyboard_arrow_down_24)));
    }
    // The drawable is applied only after it has been computed, under the same 0x6 mask.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrow, androidxAppcompatResourcesGetDrawableArrowContextRBaselineKeyboardArrowUp24arrowContextRBaselineKeyboardArrowDown24);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Set only when the name bit or the invalidate-all bit is present, so toggling expanded
      // leaves the text untouched.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentFarmNameTextView, currentFarmName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): currentFarmName
      flag 1 (0x2L): expanded
      flag 2 (0x4L): null
      flag 3 (0x8L): expanded ? @drawable/ic_baseline_keyboard_arrow_up_24 : @drawable/ic_baseline_keyboard_arrow_down_24
      flag 4 (0x10L): expanded ? @drawable/ic_baseline_keyboard_arrow_up_24 : @drawable/ic_baseline_keyboard_arrow_down_24
    flag mapping end*/
}
