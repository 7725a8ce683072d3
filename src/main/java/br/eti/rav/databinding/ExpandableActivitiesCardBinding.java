/*
 * Abstract binding for the expandable activities card layout. It exposes three views as public
 * final fields and holds four nullable bindable values (day of week, a number-of-day string, an
 * expanded flag and an activity count) whose setters a subclass supplies. Every inflate and bind
 * helper funnels into ViewDataBinding with the expandable_activities_card layout, using the
 * default DataBindingComponent when none is given. Getters return the stored field directly, so
 * they see whatever the last setter stored.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableActivitiesCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView2;

  /**
   * Written by the subclass setter and read by its executeBindings. The field is protected so the
   * subclass can assign it.
   */
  @Bindable
  protected String mDayOfWeek;

  @Bindable
  protected String mNumberDayOfWeek;

  /**
   * A boxed Boolean, so it may be null. The subclass reads null as false when it picks the arrow
   * drawable.
   */
  @Bindable
  protected Boolean mExpanded;

  @Bindable
  protected String mNumberOfActivities;

  /**
   * The view arguments arrive already cast from the subclass's mapped array. _localFieldCount is
   * the number of observed fields the base class tracks.
   */
  protected ExpandableActivitiesCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView groupIndicator, ImageView imageView6, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupIndicator = groupIndicator;
    this.imageView6 = imageView6;
    this.textView2 = textView2;
  }

  public abstract void setDayOfWeek(@Nullable String dayOfWeek);

  @Nullable
  public String getDayOfWeek() {
    return mDayOfWeek;
  }

  public abstract void setNumberDayOfWeek(@Nullable String numberDayOfWeek);

  @Nullable
  public String getNumberDayOfWeek() {
    return mNumberDayOfWeek;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setNumberOfActivities(@Nullable String numberOfActivities);

  @Nullable
  public String getNumberOfActivities() {
    return mNumberOfActivities;
  }

  @NonNull
  public static ExpandableActivitiesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot keep their LayoutInflater
    // meaning, so with attachToRoot false the view takes layout params from root but is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableActivitiesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpandableActivitiesCardBinding>inflateInternal(inflater, br.eti.rav.R.layout.expandable_activities_card, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableActivitiesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableActivitiesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any ViewGroup.
    return ViewDataBinding.<ExpandableActivitiesCardBinding>inflateInternal(inflater, br.eti.rav.R.layout.expandable_activities_card, null, false, component);
  }

  public static ExpandableActivitiesCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableActivitiesCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from the
    // expandable_activities_card layout.
    return (ExpandableActivitiesCardBinding)bind(component, view, br.eti.rav.R.layout.expandable_activities_card);
  }
}
