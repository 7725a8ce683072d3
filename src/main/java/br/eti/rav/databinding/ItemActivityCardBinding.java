/*
 * Declares the typed binding for the item_activity_card layout. Ten child views are exposed as
 * public final fields, and ten variables sit in protected @Bindable fields that plain getters
 * return. The setters are abstract, so an implementing class decides how each change reaches the
 * views. Instances come from the inflate and bind factories. All of them resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_activity_card, and
 * they use DataBindingUtil's default component unless one is passed.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.ActivityObject;
import br.eti.rav.data.model.db.Procedure;
import br.eti.rav.data.model.enums.ActivityPriority;
import br.eti.rav.ui.activities.ActivitiesConstants;

public abstract class ItemActivityCardBinding extends ViewDataBinding {
  /**
   * View references are final and are assigned once in the constructor, so each field keeps
   * pointing at the same view for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView activityFirstProcedureText;

  @NonNull
  public final AppCompatTextView activityNumber;

  @NonNull
  public final AppCompatTextView activityProcedureName;

  @NonNull
  public final View circleIcon;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayout priority;

  /**
   * Protected so the implementing setter can assign it directly; getActivity returns this field as
   * stored, which is null until a setter runs.
   */
  @Bindable
  protected ActivityObject mActivity;

  @Bindable
  protected Procedure mFirstProcedure;

  /**
   * Boxed Boolean, so it may be null; readers of getIsCheckList must handle null as well as true
   * and false.
   */
  @Bindable
  protected Boolean mIsCheckList;

  @Bindable
  protected String mProceduresCount;

  @Bindable
  protected String mItems;

  @Bindable
  protected String mActivityTemplateCode;

  @Bindable
  protected View mView;

  @Bindable
  protected Boolean mIsOnDetail;

  /**
   * Holds an ActivitiesConstants instance; this class only stores it and returns it through
   * getActivityConstants.
   */
  @Bindable
  protected ActivitiesConstants mActivityConstants;

  @Bindable
  protected ActivityPriority mPriorityEnum;

  /**
   * Receives views the subclass has already located; the argument order must match the field
   * assignments below, and _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ItemActivityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activityFirstProcedureText, AppCompatTextView activityNumber,
      AppCompatTextView activityProcedureName, View circleIcon, View divider8, View divider9,
      ConstraintLayout iconLayout, LinearLayoutCompat linearLayoutCompat,
      LinearLayoutCompat linearLayoutCompat2, LinearLayout priority) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFirstProcedureText = activityFirstProcedureText;
    this.activityNumber = activityNumber;
    this.activityProcedureName = activityProcedureName;
    this.circleIcon = circleIcon;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.iconLayout = iconLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.priority = priority;
  }

  /**
   * Each setter is abstract, while the paired getter only returns the stored field and triggers no
   * rebind.
   */
  public abstract void setActivity(@Nullable ActivityObject activity);

  @Nullable
  public ActivityObject getActivity() {
    return mActivity;
  }

  public abstract void setFirstProcedure(@Nullable Procedure firstProcedure);

  @Nullable
  public Procedure getFirstProcedure() {
    return mFirstProcedure;
  }

  public abstract void setIsCheckList(@Nullable Boolean isCheckList);

  @Nullable
  public Boolean getIsCheckList() {
    return mIsCheckList;
  }

  public abstract void setProceduresCount(@Nullable String proceduresCount);

  @Nullable
  public String getProceduresCount() {
    return mProceduresCount;
  }

  public abstract void setItems(@Nullable String items);

  @Nullable
  public String getItems() {
    return mItems;
  }

  public abstract void setActivityTemplateCode(@Nullable String activityTemplateCode);

  @Nullable
  public String getActivityTemplateCode() {
    return mActivityTemplateCode;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setIsOnDetail(@Nullable Boolean isOnDetail);

  @Nullable
  public Boolean getIsOnDetail() {
    return mIsOnDetail;
  }

  public abstract void setActivityConstants(@Nullable ActivitiesConstants activityConstants);

  @Nullable
  public ActivitiesConstants getActivityConstants() {
    return mActivityConstants;
  }

  public abstract void setPriorityEnum(@Nullable ActivityPriority priorityEnum);

  @Nullable
  public ActivityPriority getPriorityEnum() {
    return mPriorityEnum;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true, LayoutInflater adds the new
   * hierarchy to root.
   */
  @NonNull
  public static ItemActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of two inflate paths that name R.layout.item_activity_card; the other is the parentless
    // overload below.
    return ViewDataBinding.<ItemActivityCardBinding>inflateInternal(inflater, R.layout.item_activity_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemActivityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityCardBinding>inflateInternal(inflater, R.layout.item_activity_card, null, false, component);
  }

  /**
   * Binds an existing view hierarchy inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemActivityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemActivityCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ItemActivityCardBinding)ViewDataBinding.bind(component, view, R.layout.item_activity_card);
  }
}
