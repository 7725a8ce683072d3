/*
 * Abstract data-binding class for the activity detail layout. It exposes the layout's views that
 * have ids as final fields and holds the bound variables: the view model, the activity, its first
 * procedure, the check-list and other flags, and several display strings.
 * ActivityDetailFragmentBindingImpl implements the setters and reads these fields when it rebinds;
 * the getters just return the last stored value. Static inflate and bind helpers create the
 * binding for R.layout.activity_detail_fragment or attach it to an existing view, and use
 * DataBindingUtil's default component when none is passed.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.data.model.db.ActivityObject;
import br.eti.rav.data.model.db.Procedure;
import br.eti.rav.ui.activities.management.detail.ActivityDetailViewModel;

public abstract class ActivityDetailFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's binding array and
   * never reassigned, so it stays non-null while the binding lives.
   */
  @NonNull
  public final AppCompatTextView activityFirstProcedureText;

  @NonNull
  public final AppCompatTextView activityNumber;

  @NonNull
  public final AppCompatTextView activityProcedureName;

  @NonNull
  public final CardView cardViewActivityProgress;

  /**
   * A plain View whose background colour the subclass sets from the first procedure's type.
   */
  @NonNull
  public final View circleIcon;

  @NonNull
  public final RecyclerView detailItemRecyclerView;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final AppCompatButton impedimentButton;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final NestedScrollView nestedScrollViewActivity;

  @NonNull
  public final LinearLayout priority;

  @NonNull
  public final LinearLayoutCompat startButton;

  @NonNull
  public final AppCompatTextView startContinueActivityText;

  @Bindable
  protected ActivityDetailViewModel mViewModel;

  @Bindable
  protected ActivityObject mActivity;

  @Bindable
  protected Procedure mFirstProcedure;

  /**
   * Boxed so it can hold null; the subclass unboxes null to false before it picks the icon.
   */
  @Bindable
  protected Boolean mIsCheckList;

  @Bindable
  protected String mTeamCount;

  @Bindable
  protected String mManagedItemsCount;

  @Bindable
  protected String mActivityTemplateCode;

  @Bindable
  protected Boolean mHasAnimals;

  @Bindable
  protected Boolean mHasPickets;

  /**
   * Label for the start button; the subclass writes it into startContinueActivityText.
   */
  @Bindable
  protected String mStartContinueButtonText;

  /**
   * _localFieldCount is the number of observable fields tracked for change callbacks. The view
   * arguments arrive in the order the subclass reads them from its binding array.
   */
  protected ActivityDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activityFirstProcedureText, AppCompatTextView activityNumber,
      AppCompatTextView activityProcedureName, CardView cardViewActivityProgress,
      View circleIcon, RecyclerView detailItemRecyclerView, ConstraintLayout iconLayout,
      AppCompatButton impedimentButton, LinearLayoutCompat linearLayoutCompat,
      LinearLayoutCompat linearLayoutCompat2, NestedScrollView nestedScrollViewActivity,
      LinearLayout priority, LinearLayoutCompat startButton,
      AppCompatTextView startContinueActivityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFirstProcedureText = activityFirstProcedureText;
    this.activityNumber = activityNumber;
    this.activityProcedureName = activityProcedureName;
    this.cardViewActivityProgress = cardViewActivityProgress;
    this.circleIcon = circleIcon;
    this.detailItemRecyclerView = detailItemRecyclerView;
    this.iconLayout = iconLayout;
    this.impedimentButton = impedimentButton;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.nestedScrollViewActivity = nestedScrollViewActivity;
    this.priority = priority;
    this.startButton = startButton;
    this.startContinueActivityText = startContinueActivityText;
  }

  /**
   * Each setter is abstract, and ActivityDetailFragmentBindingImpl decides whether a new value
   * marks views stale and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ActivityDetailViewModel viewModel);

  @Nullable
  public ActivityDetailViewModel getViewModel() {
    return mViewModel;
  }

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

  public abstract void setTeamCount(@Nullable String teamCount);

  @Nullable
  public String getTeamCount() {
    return mTeamCount;
  }

  public abstract void setManagedItemsCount(@Nullable String managedItemsCount);

  @Nullable
  public String getManagedItemsCount() {
    return mManagedItemsCount;
  }

  public abstract void setActivityTemplateCode(@Nullable String activityTemplateCode);

  @Nullable
  public String getActivityTemplateCode() {
    return mActivityTemplateCode;
  }

  public abstract void setHasAnimals(@Nullable Boolean hasAnimals);

  @Nullable
  public Boolean getHasAnimals() {
    return mHasAnimals;
  }

  public abstract void setHasPickets(@Nullable Boolean hasPickets);

  @Nullable
  public Boolean getHasPickets() {
    return mHasPickets;
  }

  public abstract void setStartContinueButtonText(@Nullable String startContinueButtonText);

  @Nullable
  public String getStartContinueButtonText() {
    return mStartContinueButtonText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_detail_fragment and returns the binding attached to its
    // root view.
    return ViewDataBinding.<ActivityDetailFragmentBinding>inflateInternal(inflater, R.layout.activity_detail_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated unattached and without parent layout parameters.
   */
  @NonNull
  public static ActivityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailFragmentBinding>inflateInternal(inflater, R.layout.activity_detail_fragment, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_detail_fragment instead of
   * inflating a new one.
   */
  @NonNull
  public static ActivityDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast holds only when the view came from
    // this layout.
    return (ActivityDetailFragmentBinding)bind(component, view, R.layout.activity_detail_fragment);
  }
}
