/*
 * Implements the item_activity_card binding by recording changed variables as bits in a mask and,
 * on each rebind, pushing only the affected values into the views. Construction maps the inflated
 * hierarchy into a 14-slot array, stores the views, clears their tags and calls invalidateAll so
 * the first pass runs every view update. The setters for the activity, first procedure, checklist
 * flag, template code and detail flag each set a bit, notify listeners and request a rebind.
 * executeBindings then snapshots and clears the mask under the instance lock, derives text and
 * drawables, and applies them through TextViewBindingAdapter, ViewBindingAdapter and AdapterUtils.
 */
package br.eti.rav.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.eti.rav.R;
import br.eti.rav.data.model.db.ActivityObject;
import br.eti.rav.data.model.db.Procedure;
import br.eti.rav.data.model.enums.ActivityPriority;
import br.eti.rav.ui.activities.ActivitiesConstants;
import br.eti.rav.utils.AdapterUtils;

public class ItemActivityCardBindingImpl extends ItemActivityCardBinding {

  /**
   * No included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that have an id but no binding expression to array slots 9 to 13; slots 0 to 8 hold
   * the views that receive values, and together they account for the 14 entries passed to
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider9, 9);
    sViewsWithIds.put(R.id.iconLayout, 10);
    sViewsWithIds.put(R.id.linearLayoutCompat, 11);
    sViewsWithIds.put(R.id.linearLayoutCompat2, 12);
    sViewsWithIds.put(R.id.divider8, 13);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Receives its icon from the first procedure's inheritType combined with the checklist flag.
   */
  @NonNull
  private final AppCompatImageView mboundView2;

  @NonNull
  private final View mboundView7;

  @NonNull
  private final AppCompatTextView mboundView8;

  /**
   * mapBindings walks root and fills 14 slots; the private constructor then casts each slot to its
   * view type.
   */
  public ItemActivityCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemActivityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot positions are fixed by the layout, for example slot 4 is activityFirstProcedureText and
    // slot 6 is priority, so reordering these casts would bind the wrong views.
    super(bindingComponent, root, 0
      , (AppCompatTextView) bindings[4]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[3]
      , (View) bindings[1]
      , (View) bindings[13]
      , (View) bindings[9]
      , (ConstraintLayout) bindings[10]
      , (LinearLayoutCompat) bindings[11]
      , (LinearLayoutCompat) bindings[12]
      , (LinearLayout) bindings[6]
      );
    this.activityFirstProcedureText.setTag(null);
    this.activityNumber.setTag(null);
    this.activityProcedureName.setTag(null);
    this.circleIcon.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView7 = (View) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.priority.setTag(null);
    // Associates root with this binding so later lookups from the root view return this instance.
    setRootTag(root);
    // Runs last so that the first pass sees every view field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x400 alone is enough, because every mask guarding a view
        // update in executeBindings includes 0x400.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from a setter or invalidateAll until the next executeBindings clears the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatches a numeric variable id to its typed setter. Unlisted ids return false so the
    // caller knows this layout lacks that variable, and a value of the wrong type fails the cast
    // with ClassCastException.
    boolean variableSet = true;
    if (37 == variableId) {
      setFirstProcedure((Procedure) variable);
    }
    else if (48 == variableId) {
      setIsCheckList((Boolean) variable);
    }
    else if (3 == variableId) {
      setActivityTemplateCode((String) variable);
    }
    else if (74 == variableId) {
      setPriorityEnum((ActivityPriority) variable);
    }
    else if (76 == variableId) {
      setProceduresCount((String) variable);
    }
    else if (2 == variableId) {
      setActivityConstants((ActivitiesConstants) variable);
    }
    else if (53 == variableId) {
      setIsOnDetail((Boolean) variable);
    }
    else if (58 == variableId) {
      setItems((String) variable);
    }
    else if (102 == variableId) {
      setView((View) variable);
    }
    else if (1 == variableId) {
      setActivity((ActivityObject) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 is covered by masks 0x401 and 0x403, which refresh circleIcon and mboundView2.
   */
  public void setFirstProcedure(@Nullable Procedure FirstProcedure) {
    this.mFirstProcedure = FirstProcedure;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  /**
   * Bit 0x2 reaches only mask 0x403, so a change redraws just the mboundView2 icon.
   */
  public void setIsCheckList(@Nullable Boolean IsCheckList) {
    this.mIsCheckList = IsCheckList;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  /**
   * Bit 0x4 feeds only mask 0x404, which sets the activityNumber text.
   */
  public void setActivityTemplateCode(@Nullable String ActivityTemplateCode) {
    this.mActivityTemplateCode = ActivityTemplateCode;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setPriorityEnum(@Nullable ActivityPriority PriorityEnum) {
    this.mPriorityEnum = PriorityEnum;
  }
  public void setProceduresCount(@Nullable String ProceduresCount) {
    this.mProceduresCount = ProceduresCount;
  }
  public void setActivityConstants(@Nullable ActivitiesConstants ActivityConstants) {
    this.mActivityConstants = ActivityConstants;
  }
  /**
   * Bit 0x40 is in mask 0x640, which recomputes and applies the card background.
   */
  public void setIsOnDetail(@Nullable Boolean IsOnDetail) {
    this.mIsOnDetail = IsOnDetail;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  public void setItems(@Nullable String Items) {
    this.mItems = Items;
  }
  public void setView(@Nullable View View) {
    this.mView = View;
  }
  /**
   * Bit 0x200 is in masks 0x600 and 0x640, so a new activity refreshes the priority views, the
   * name text and the background.
   */
  public void setActivity(@Nullable ActivityObject Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: if a setter runs during this pass, it sets its bit again
    // and schedules another pass rather than being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Copies the variables to locals once, so every update in this pass works from the same
    // values.
    Procedure firstProcedure = mFirstProcedure;
    Boolean isCheckList = mIsCheckList;
    String activityTemplateCode = mActivityTemplateCode;
    Boolean isOnDetail = mIsOnDetail;
    ActivityObject activity = mActivity;
    String firstProcedureInheritType = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsCheckList = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsOnDetail = false;
    String activityActivityPriority = null;
    String itemActivityCardBindingActivityActivityUserCreatedName = null;
    boolean activityRead = false;
    Drawable activityReadDrawable = null;
    Drawable backgroundDrawable = null;

        // Example: after setIsCheckList alone, dirtyFlags is 0x2; 0x2 & 0x403 is nonzero, so this
        // block runs, while 0x2 & 0x600 and 0x2 & 0x640 are zero, so the priority views and the
        // background are left untouched.
        if ((dirtyFlags & 0x403L) != 0) {
                if (firstProcedure != null) {
                    firstProcedureInheritType = firstProcedure.getInheritType();
                }
                // A null first procedure leaves the type null, and safeUnbox turns a null Boolean
                // into false.
                androidxDatabindingViewDataBindingSafeUnboxIsCheckList = ViewDataBinding.safeUnbox(isCheckList);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsOnDetail = ViewDataBinding.safeUnbox(isOnDetail);
                // the read state only matters when not on the detail screen
                if(androidxDatabindingViewDataBindingSafeUnboxIsOnDetail) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        // Bit 0x800 exists only in this local copy, and it is what enables the
                        // read-state block below; for example, a null isOnDetail unboxes to false,
                        // sets 0x800, and the activity's read flag then picks the drawable.
                        dirtyFlags |= 0x800L;
                }
        }
        if ((dirtyFlags & 0x600L) != 0) {
                // A null activity leaves the priority and the name null, and both are still passed
                // to the views in the 0x600 block.
                if (activity != null) {
                    // read activity.priority
                    activityActivityPriority = activity.getPriority();
                    // read activity.userCreatedName
                    itemActivityCardBindingActivityActivityUserCreatedName = activity.getUserCreatedName();
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {
                if (activity != null) {
                    // read activity.read
                    activityRead = activity.getRead();
                }
            if(activityRead) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
                Context context = mboundView0.getContext();
                // A null activity leaves activityRead false, so it gets shape_card as if unread.
                activityReadDrawable = ((activityRead) ? (AppCompatResources.getDrawable(context, R.drawable.shape_card_readed)) : (AppCompatResources.getDrawable(context, R.drawable.shape_card)));
        }
        if ((dirtyFlags & 0x640L) != 0) {
                // When isOnDetail is true, the 0x800 block was skipped and activityReadDrawable is
                // still null, so shape_card is loaded here instead.
                backgroundDrawable = ((androidxDatabindingViewDataBindingSafeUnboxIsOnDetail) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_card)) : activityReadDrawable);
        }

        if ((dirtyFlags & 0x600L) != 0) {
            // This view receives the activity's userCreatedName, not a field of the first
            // procedure.
            TextViewBindingAdapter.setText(this.activityFirstProcedureText, itemActivityCardBindingActivityActivityUserCreatedName);
            // One priority string drives the colors of mboundView7, mboundView8 and priority, and
            // it is also mboundView8's text.
            AdapterUtils.shapeBackgroundColorByPriority(this.mboundView7, activityActivityPriority);
            AdapterUtils.textColorByPriority(this.mboundView8, activityActivityPriority);
            TextViewBindingAdapter.setText(this.mboundView8, activityActivityPriority);
            AdapterUtils.shapeBackgroundSecondColorByPriority(this.priority, activityActivityPriority);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Guarded by 0x400 alone, so the bold typefaces are applied only on invalidateAll
            // passes and not on ordinary variable changes.
            this.activityFirstProcedureText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            this.activityNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            this.activityProcedureName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.activityNumber, activityTemplateCode);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            AdapterUtils.shapeBackgroundColorByProcedureType(this.circleIcon, firstProcedureInheritType);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // Runs when either the procedure or the checklist flag changed, because the icon
            // depends on both.
            AdapterUtils.iconByProcedureType(this.mboundView2, firstProcedureInheritType, androidxDatabindingViewDataBindingSafeUnboxIsCheckList);
        }
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call registered zero local observable fields, so there is no field change to react
    // to.
    return false;
  }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
