/*
 * Pushes the card's four values into its views. Each setter stores its value, sets its own dirty
 * bit, notifies listeners and requests a rebind; executeBindings later reads and clears the bits
 * under the lock and updates only the views whose inputs changed. The header text is built from
 * the day of week and the activity count, its color depends on whether the number-of-day string
 * equals "LATE_ACTIVITIES", and the arrow flips between up and down with the expanded flag.
 * invalidateAll sets a separate bit that every mask includes, so a full refresh redraws all three
 * outputs.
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

public class ExpandableActivitiesCardBindingImpl extends ExpandableActivitiesCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only imageView6 needs an id lookup. The arrow and the header text fill indices 2 and 1
    // without an id entry, and index 0 is the root LinearLayout, giving the 4 slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.imageView6, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ExpandableActivitiesCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ExpandableActivitiesCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 2 is the arrow, index 3 is imageView6 and index 1 is the header text, matching the
    // superclass parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Tags on the bound views are cleared after mapping, and setRootTag then links the root to
    // this binding.
    this.groupIndicator.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the invalidate-all bit. It appears in all three masks used by executeBindings
      // (0x19, 0x12, 0x14), so every view update runs.
      mDirtyFlags = 0x10L;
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
    // These ids match the ones each setter passes to notifyPropertyChanged. A value of the wrong
    // type for a matching id fails the cast with ClassCastException, and an unknown id returns
    // false without changing anything.
    if (28 == variableId) {
      setDayOfWeek((String) variable);
    }
    else if (66 == variableId) {
      setNumberDayOfWeek((String) variable);
    }
    else if (35 == variableId) {
      setExpanded((Boolean) variable);
    }
    else if (67 == variableId) {
      setNumberOfActivities((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDayOfWeek(@Nullable String DayOfWeek) {
    this.mDayOfWeek = DayOfWeek;
    synchronized(this) {
      // Bit 0x1 is part of the header-text mask 0x19 only.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    // requestRebind schedules executeBindings instead of updating the view at once, so several
    // setter calls in a row can share one pass.
    super.requestRebind();
  }

  @Override
  public void setNumberDayOfWeek(@Nullable String NumberDayOfWeek) {
    this.mNumberDayOfWeek = NumberDayOfWeek;
    synchronized(this) {
      // Bit 0x2 is only in mask 0x12, so a new number-of-day string recolors the header without
      // rebuilding its text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void setExpanded(@Nullable Boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized(this) {
      // Bit 0x4 is only in the arrow mask 0x14.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setNumberOfActivities(@Nullable String NumberOfActivities) {
    this.mNumberOfActivities = NumberOfActivities;
    synchronized(this) {
      // Bit 0x8 sits in the text mask 0x19 alongside 0x1, because the text uses both values.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is taken and cleared under the lock. A setter that runs during the pass then
      // sets fresh bits and schedules another rebind, instead of its change being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dayOfWeek = mDayOfWeek;
    java.lang.String numberDayOfWeek = mNumberDayOfWeek;
    java.lang.String javaLangStringDayOfWeekNumberOfActivities = null;
    java.lang.Boolean expanded = mExpanded;
    android.graphics.drawable.Drawable androidxAppcompatResourcesGetDrawableGroupIndicatorContextRBaselineKeyboardArrowUp24groupIndicatorContextRBaselineKeyboardArrowDown24 = null;
    java.lang.String numberOfActivities = mNumberOfActivities;
    boolean javaLangStringNumberDayOfWeekLATEACTIVITIES = false;
    int textView2Android = 0;

    // Mask 0x19 means dayOfWeek, numberOfActivities or invalidate-all. Null values are
    // concatenated as "null"; for example, "Monday" with a null count gives "Monday (null) ".
    if ((dirtyFlags & 0x19L) != 0) {



          // read dayOfWeek + " (" + numberOfActivities + ") "
          javaLangStringDayOfWeekNumberOfActivities = (((dayOfWeek) + (" (")) + (numberOfActivities)) + (") ");
    }
    // The check is String.equals on the literal, so a null numberDayOfWeek never matches and takes
    // the colorPrimary branch.
    if ((dirtyFlags & 0x12L) != 0) {

        // read numberDayOfWeek == "LATE_ACTIVITIES"
        javaLangStringNumberDayOfWeekLATEACTIVITIES = ("LATE_ACTIVITIES").equals(numberDayOfWeek);
      if((dirtyFlags & 0x12L) != 0) {
        if(javaLangStringNumberDayOfWeekLATEACTIVITIES) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }


        // read numberDayOfWeek == "LATE_ACTIVITIES" ? @color/red_dark : @color/colorPrimary
        textView2Android = ((javaLangStringNumberDayOfWeekLATEACTIVITIES) ? (getColorFromResource(textView2, R.color.red_dark)) : (getColorFromResource(textView2, R.color.colorPrimary)));
    }
    // safeUnbox turns a null expanded into false, so null shows the down arrow and only TRUE shows
    // the up arrow. Both drawables load through AppCompatResources using the arrow's own context.
    if ((dirtyFlags & 0x14L) != 0) {



        // read Boolean.TRUE.equals(expanded) ? @drawable/ic_baseline_keyboard_arrow_up_24 : @drawable/ic_baseline_keyboard_arrow_down_24
        androidxAppcompatResourcesGetDrawableGroupIndicatorContextRBaselineKeyboardArrowUp24groupIndicatorContextRBaselineKeyboardArrowDown24 = ((androidx.databinding.ViewDataBinding.safeUnbox(expanded)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(groupIndicator.getContext(), R.drawable.ic_baseline_keyboard_arrow_up_24)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(groupIndicator.getContext(), R.drawable.ic_baseline_keyboard_arrow_down_24)));
    }
    // Views are written only after all values are computed. Each write uses the same mask as its
    // value, so a view whose inputs did not change is left alone.
    if ((dirtyFlags & 0x14L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.groupIndicator, androidxAppcompatResourcesGetDrawableGroupIndicatorContextRBaselineKeyboardArrowUp24groupIndicatorContextRBaselineKeyboardArrowDown24);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, javaLangStringDayOfWeekNumberOfActivities);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      // textView2Android holds a color int resolved by getColorFromResource, not a resource id.
      this.textView2.setTextColor(textView2Android);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are tracked, so field changes never set dirty bits here.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dayOfWeek
      flag 1 (0x2L): numberDayOfWeek
      flag 2 (0x4L): expanded
      flag 3 (0x8L): numberOfActivities
      flag 4 (0x10L): null
      flag 5 (0x20L): expanded ? @drawable/ic_baseline_keyboard_arrow_up_24 : @drawable/ic_baseline_keyboard_arrow_down_24
      flag 6 (0x40L): expanded ? @drawable/ic_baseline_keyboard_arrow_up_24 : @drawable/ic_baseline_keyboard_arrow_down_24
      flag 7 (0x80L): numberDayOfWeek == "LATE_ACTIVITIES" ? @color/red_dark : @color/colorPrimary
      flag 8 (0x100L): numberDayOfWeek == "LATE_ACTIVITIES" ? @color/red_dark : @color/colorPrimary
    flag mapping end*/
}
