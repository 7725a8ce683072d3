/*
 * Holds the views of the fragment_check_list_activity layout as final fields, plus the last value
 * given to each of eleven bindable variables. The setters are abstract, so a subclass decides how
 * a new value is stored and whether the views are redrawn. The getters only return the stored
 * field. Callers get an instance from the static inflate or bind methods, which reach
 * ViewDataBinding with this layout's resource id, and then feed it values through the setters.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.data.model.db.ActivityObject;
import br.eti.rav.data.model.db.Procedure;
import br.eti.rav.data.model.enums.ActivityPriority;
import br.eti.rav.ui.activities.ActivitiesConstants;

public abstract class FragmentCheckListActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityCard;

  @NonNull
  public final AppCompatTextView activityFirstProcedureText;

  @NonNull
  public final AppCompatTextView activityNumber;

  @NonNull
  public final AppCompatTextView activityProcedureName;

  @NonNull
  public final AppCompatButton buttonFinishActivity;

  @NonNull
  public final AppCompatButton buttonNextSection;

  @NonNull
  public final AppCompatButton buttonPreviousSection;

  @NonNull
  public final RecyclerView checkListRecyclerView;

  @NonNull
  public final View circleIcon;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final AppCompatButton impediment;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final AppCompatTextView sectionTitleTextView;

  @NonNull
  public final ProgressBar sectionsProgress;

  /**
   * Written by the subclass's setActivity. getActivity returns it even before the views have been
   * refreshed from it.
   */
  @Bindable
  protected ActivityObject mActivity;

  @Bindable
  protected Procedure mFirstProcedure;

  @Bindable
  protected String mProceduresCount;

  @Bindable
  protected String mItems;

  @Bindable
  protected String mActivityTemplateCode;

  @Bindable
  protected ActivitiesConstants mActivityConstants;

  @Bindable
  protected ActivityPriority mPriorityEnum;

  @Bindable
  protected String mSectionTitle;

  /**
   * The three flags are boxed Booleans, so null is a legal value alongside true and false. What
   * null means on screen depends on the subclass.
   */
  @Bindable
  protected Boolean mHasPages;

  @Bindable
  protected Boolean mHasNext;

  @Bindable
  protected Boolean mHasPrevious;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch. Each view argument
   * is stored unchanged, so a subclass must pass the views in exactly this order, or the fields
   * point at the wrong widgets.
   */
  protected FragmentCheckListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityCard, AppCompatTextView activityFirstProcedureText,
      AppCompatTextView activityNumber, AppCompatTextView activityProcedureName,
      AppCompatButton buttonFinishActivity, AppCompatButton buttonNextSection,
      AppCompatButton buttonPreviousSection, RecyclerView checkListRecyclerView,
      View circleIcon, ConstraintLayout constraintLayout, LinearLayout footer,
      ConstraintLayout iconLayout, AppCompatButton impediment,
      LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2,
      AppCompatTextView sectionTitleTextView, ProgressBar sectionsProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCard = activityCard;
    this.activityFirstProcedureText = activityFirstProcedureText;
    this.activityNumber = activityNumber;
    this.activityProcedureName = activityProcedureName;
    this.buttonFinishActivity = buttonFinishActivity;
    this.buttonNextSection = buttonNextSection;
    this.buttonPreviousSection = buttonPreviousSection;
    this.checkListRecyclerView = checkListRecyclerView;
    this.circleIcon = circleIcon;
    this.constraintLayout = constraintLayout;
    this.footer = footer;
    this.iconLayout = iconLayout;
    this.impediment = impediment;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.sectionTitleTextView = sectionTitleTextView;
    this.sectionsProgress = sectionsProgress;
  }

  /**
   * Each abstract setter leaves it to the subclass whether the new value reaches the views now,
   * later or not at all. The paired getter never touches the views.
   */
  public abstract void setActivity(@Nullable ActivityObject Activity);

  @Nullable
  public ActivityObject getActivity() {
    return mActivity;
  }

  public abstract void setFirstProcedure(@Nullable Procedure FirstProcedure);

  @Nullable
  public Procedure getFirstProcedure() {
    return mFirstProcedure;
  }

  public abstract void setProceduresCount(@Nullable String ProceduresCount);

  @Nullable
  public String getProceduresCount() {
    return mProceduresCount;
  }

  public abstract void setItems(@Nullable String Items);

  @Nullable
  public String getItems() {
    return mItems;
  }

  public abstract void setActivityTemplateCode(@Nullable String ActivityTemplateCode);

  @Nullable
  public String getActivityTemplateCode() {
    return mActivityTemplateCode;
  }

  public abstract void setActivityConstants(@Nullable ActivitiesConstants ActivityConstants);

  @Nullable
  public ActivitiesConstants getActivityConstants() {
    return mActivityConstants;
  }

  public abstract void setPriorityEnum(@Nullable ActivityPriority PriorityEnum);

  @Nullable
  public ActivityPriority getPriorityEnum() {
    return mPriorityEnum;
  }

  public abstract void setSectionTitle(@Nullable String SectionTitle);

  @Nullable
  public String getSectionTitle() {
    return mSectionTitle;
  }

  public abstract void setHasPages(@Nullable Boolean HasPages);

  @Nullable
  public Boolean getHasPages() {
    return mHasPages;
  }

  public abstract void setHasNext(@Nullable Boolean HasNext);

  @Nullable
  public Boolean getHasNext() {
    return mHasNext;
  }

  public abstract void setHasPrevious(@Nullable Boolean HasPrevious);

  @Nullable
  public Boolean getHasPrevious() {
    return mHasPrevious;
  }

  /**
   * Uses DataBindingUtil's default component, so any binding adapters that come through a
   * component follow that global setting.
   */
  @NonNull
  public static FragmentCheckListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, and the caller must add the view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckListActivityBinding>inflateInternal(inflater, R.layout.fragment_check_list_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent until it is added somewhere.
   */
  @NonNull
  public static FragmentCheckListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckListActivityBinding>inflateInternal(inflater, R.layout.fragment_check_list_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which must be the root of fragment_check_list_activity
   * because that layout id chooses how the view is bound.
   */
  @NonNull
  public static FragmentCheckListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout; a view from another layout makes
    // the lookup or the cast fail.
    return (FragmentCheckListActivityBinding)bind(component, view, R.layout.fragment_check_list_activity);
  }
}
