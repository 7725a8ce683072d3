/*
 * Exposes typed references to the views of the fragment_activities layout and three bindable
 * values: a view model, a priority value and a nullable Boolean for whether there are activities.
 * Each static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_activities. When the caller passes no component,
 * DataBindingUtil's default component is used. The view fields are assigned once in the
 * constructor. The three values live in protected fields that the abstract setters update, and a
 * subclass implements those setters to decide which views must refresh.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.enums.ActivityPriority;
import br.eti.rav.ui.activities.ActivitiesViewModel;

public abstract class FragmentActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView activitiesRecyclerView;

  @NonNull
  public final View highCircle;

  @NonNull
  public final LinearLayout highFilter;

  @NonNull
  public final AppCompatTextView highText;

  @NonNull
  public final View lowCircle;

  @NonNull
  public final LinearLayout lowFilter;

  @NonNull
  public final AppCompatTextView lowText;

  @NonNull
  public final View mediumCircle;

  @NonNull
  public final LinearLayout mediumFilter;

  @NonNull
  public final AppCompatTextView mediumText;

  @NonNull
  public final HorizontalScrollView scrollFilter;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final SearchView searchView1;

  @NonNull
  public final LinearLayout syncButton;

  @NonNull
  public final AppCompatTextView withoutActivityText;

  /**
   * The subclass's sync click handler reads this at click time, so replacing it changes which
   * model gets later clicks without re-attaching the listener.
   */
  @Bindable
  protected ActivitiesViewModel mViewModel;

  @Bindable
  protected ActivityPriority mPriorityEnum;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false, which hides the list and shows
   * the panel that replaces it.
   */
  @Bindable
  protected Boolean mHasActivities;

  /**
   * Receives views that the subclass has already located. The subclass passes 0 as
   * _localFieldCount because it tracks no observable fields.
   */
  protected FragmentActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView activitiesRecyclerView, View highCircle, LinearLayout highFilter,
      AppCompatTextView highText, View lowCircle, LinearLayout lowFilter, AppCompatTextView lowText,
      View mediumCircle, LinearLayout mediumFilter, AppCompatTextView mediumText,
      HorizontalScrollView scrollFilter, AppCompatImageView searchIcon, LinearLayout searchView,
      SearchView searchView1, LinearLayout syncButton, AppCompatTextView withoutActivityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesRecyclerView = activitiesRecyclerView;
    this.highCircle = highCircle;
    this.highFilter = highFilter;
    this.highText = highText;
    this.lowCircle = lowCircle;
    this.lowFilter = lowFilter;
    this.lowText = lowText;
    this.mediumCircle = mediumCircle;
    this.mediumFilter = mediumFilter;
    this.mediumText = mediumText;
    this.scrollFilter = scrollFilter;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.searchView1 = searchView1;
    this.syncButton = syncButton;
    this.withoutActivityText = withoutActivityText;
  }

  public abstract void setViewModel(@Nullable ActivitiesViewModel viewModel);

  @Nullable
  public ActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In the shown subclass this only stores the value; the priority colours come from the HIGH,
   * MEDIUM and LOW constants directly.
   */
  public abstract void setPriorityEnum(@Nullable ActivityPriority priorityEnum);

  @Nullable
  public ActivityPriority getPriorityEnum() {
    return mPriorityEnum;
  }

  public abstract void setHasActivities(@Nullable Boolean hasActivities);

  @Nullable
  public Boolean getHasActivities() {
    return mHasActivities;
  }

  /**
   * root supplies layout parameters, and the inflated view is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_activities, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivitiesBinding>inflateInternal(inflater, R.layout.fragment_activities, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_activities, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivitiesBinding>inflateInternal(inflater, R.layout.fragment_activities, null, false, component);
  }

  /**
   * view must already be the root of a fragment_activities layout; the layout id tells
   * ViewDataBinding which binding to build for it.
   */
  @NonNull
  public static FragmentActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivitiesBinding)bind(component, view, R.layout.fragment_activities);
  }
}
