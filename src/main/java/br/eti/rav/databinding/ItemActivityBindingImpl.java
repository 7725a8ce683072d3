/*
 * Renders one ActivityObject into the item_activity views. Its priority sets the circle icon's
 * background, its type picks an agriculture or construction drawable, its disabled flag sets the
 * indicator's visibility, and it also fills the title and date text. Of the three variables only
 * setActivity raises a dirty bit and requests a rebind, so changing activityConstants or view
 * alone refreshes nothing. Bit 0x4 marks a changed activity and 0x8 is the full invalidation;
 * executeBindings writes every view whenever either bit is present. mDirtyFlags is accessed only
 * while synchronized on the instance.
 */
package br.eti.rav.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import br.eti.rav.R;
import br.eti.rav.data.model.db.ActivityObject;
import br.eti.rav.ui.activities.ActivitiesConstants;

public class ItemActivityBindingImpl extends ItemActivityBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final AppCompatImageView mboundView2;

  @NonNull
  private final AppCompatTextView mboundView4;

  // Bit flags of the bindings that still have to be executed
  private long mDirtyFlags = -1L;

  public ItemActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the circle icon, 5 the disabled indicator and 3 the title; slots 0, 2 and 4 stay
    // in this class as mboundView fields.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Each bound view's tag is cleared once the view has been placed in its field.
    this.circleIcon.setTag(null);
    this.iconDisabled.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Starts with bit 0x8, so the first executeBindings writes every view even before any activity
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // variable ids: 2 = activityConstants, 102 = view, 1 = activity
    if (2 == variableId) {
      setActivityConstants((br.eti.rav.ui.activities.ActivitiesConstants) variable);
    }
    else if (102 == variableId) {
      setView((android.view.View) variable);
    }
    else if (1 == variableId) {
      setActivity((br.eti.rav.data.model.db.ActivityObject) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivityConstants(@Nullable ActivitiesConstants ActivityConstants) {
    this.mActivityConstants = ActivityConstants;
  }

  @Override
  public void setView(@Nullable View View) {
    this.mView = View;
  }

  @Override
  public void setActivity(@Nullable ActivityObject Activity) {
    this.mActivity = Activity;
    // Bit 0x4 is the activity's dirty bit; raising it under the lock keeps it consistent with the
    // snapshot taken in executeBindings.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of property id 1, the same id setVariable maps to activity, before
    // scheduling the rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step, so a setter that runs while this method
    // continues raises a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean activityDisabled = null;
    br.eti.rav.data.model.db.ActivityObject activity = mActivity;
    java.lang.String activityPriority = null;
    java.lang.String activityName = null;
    boolean propertySetPriorityEquals = false;
    int viewVISIBLEViewGONE = 0;
    java.lang.String activityType = null;
    boolean activityDisabledBooleanValueJavaLangObjectNullBooleanFalse = false;
    // Holds the icon drawable chosen below from the activity's type.
    android.graphics.drawable.Drawable mboundView2AndroidxAppcompatContentResResourcesGetDrawableMboundView2ContextBaselineAgriculture24InteropIntegerMboundView2ContextBaselineConstruction24Interop = null;

    // Mask 0xc is 0x4 | 0x8, so this block runs when the activity changed or everything was
    // invalidated.
    if ((dirtyFlags & 0xcL) != 0) {



        // With a null activity every read value stays null, so the type test below gives false and
        // the unboxed disabled flag gives false.
        if (activity != null) {
          // read activity.priority
          activityPriority = activity.getPriority();
          // read activity.name
          activityName = activity.getName();
          // read activity.type
          activityType = activity.getType();
          // read activity.disabled
          activityDisabled = activity.getDisabled();
        }


        // read "management".equals(activity.type)
        propertySetPriorityEquals = ("management").equals(activityType);
        // propertySetPriorityEquals is true only when the type is exactly "management"; the
        // comparison is case-sensitive, and a null type gives false because equals is called on
        // the literal.
        if((dirtyFlags & 0xcL) != 0) {
          if(propertySetPriorityEquals) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        // read activity.disabled.booleanValue()
        activityDisabledBooleanValueJavaLangObjectNullBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(activityDisabled);
        if((dirtyFlags & 0xcL) != 0) {
          if(activityDisabledBooleanValueJavaLangObjectNullBooleanFalse) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


        // read "management".equals(activity.type) ? @drawable/baseline_agriculture_24 : @drawable/baseline_construction_24
        mboundView2AndroidxAppcompatContentResResourcesGetDrawableMboundView2ContextBaselineAgriculture24InteropIntegerMboundView2ContextBaselineConstruction24Interop = propertySetPriorityEquals ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.baseline_agriculture_24) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.baseline_construction_24);
        // read activity.disabled.booleanValue() ? View.VISIBLE : View.GONE
        viewVISIBLEViewGONE = (activityDisabledBooleanValueJavaLangObjectNullBooleanFalse) ? View.VISIBLE : View.GONE;
    }
    // Writes all five views in one pass. For example, type "management" with disabled Boolean.TRUE
    // gives the agriculture drawable and a VISIBLE indicator. Type "field" with disabled null
    // gives the construction drawable and GONE, because safeUnbox turns null into false.
    if ((dirtyFlags & 0xcL) != 0) {

      // The priority string, possibly null, is passed unchanged to AdapterUtils to color the
      // circle's background.
      br.eti.rav.utils.AdapterUtils.shapeBackgroundColorByPriority(this.circleIcon, activityPriority);
      this.iconDisabled.setVisibility(viewVISIBLEViewGONE);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidxAppcompatContentResResourcesGetDrawableMboundView2ContextBaselineAgriculture24InteropIntegerMboundView2ContextBaselineConstruction24Interop);
      // Passes the whole activity, possibly null, rather than a single field, so AdapterUtils
      // picks which value to show.
      br.eti.rav.utils.AdapterUtils.getTimeFromDateString(this.mboundView4, activity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityName);
    }
  }
}
