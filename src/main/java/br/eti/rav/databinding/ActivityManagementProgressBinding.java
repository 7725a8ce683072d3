/*
 * Binds the views and screen state of the activity_management_progress layout. View references
 * arrive once through the constructor and are kept in final fields, while screen state (view
 * model, activity, procedure, colors, Bluetooth device, item counts and visibility flags) lives in
 * protected @Bindable fields. Setters are abstract, so a concrete subclass decides how a stored
 * value reaches the views; getters only hand back the last stored value. Static inflate overloads
 * build a binding from the layout resource, and bind overloads attach one to an already inflated
 * view. Overloads without a component argument delegate with DataBindingUtil's default component.
 */
package br.eti.rav.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.data.model.db.ActivityObject;
import br.eti.rav.data.model.db.Procedure;
import br.eti.rav.data.model.enums.SystemColors;
import br.eti.rav.ui.activities.management.progress.ManagementProgressViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityManagementProgressBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and only the constructor assigns it, so callers
   * can read these references directly for the whole life of the binding without null checks.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ExpandableListView batchesExpandListView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final FrameLayout cardFrame;

  @NonNull
  public final LinearLayout cardViewActivityProgress;

  @NonNull
  public final LinearLayoutCompat checkAllDiv;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final LinearLayoutCompat chronometerLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatButton controlProgressButton;

  @NonNull
  public final LinearLayoutCompat detailsItemsCard;

  @NonNull
  public final ConstraintLayout expandableHeader;

  @NonNull
  public final LinearLayout expandableInfo;

  @NonNull
  public final LinearLayoutCompat finishProgressButton;

  @NonNull
  public final ConstraintLayout gpsView;

  @NonNull
  public final AppCompatImageView hideInfoIcon;

  @NonNull
  public final AppCompatTextView hideInfoText;

  @NonNull
  public final LinearLayout itemsContainerLinearLayout;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final TextView managedItemsCountTextView;

  /**
   * Typed as plain View, so callers must cast it before using anything beyond the View API.
   */
  @NonNull
  public final View managementDetailView;

  @NonNull
  public final RecyclerView recyclerViewDetailItemProgress;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayoutCompat sendActivityDataButton;

  @NonNull
  public final LinearLayoutCompat subItemsBg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView timerVerticalImage;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ManagementProgressViewModel mViewModel;

  @Bindable
  protected ActivityObject mActivity;

  @Bindable
  protected Procedure mProcedure;

  @Bindable
  protected SystemColors mSystemColor;

  @Bindable
  protected BluetoothDevice mDevice;

  /**
   * Boxed Boolean and Integer types let an unset value stay null, which layout expressions and
   * getters must tell apart from false or 0.
   */
  @Bindable
  protected Boolean mDeviceConnected;

  @Bindable
  protected Boolean mCheckAllDivVisibility;

  @Bindable
  protected Boolean mCheckAll;

  /**
   * Held as text beside the integer counts mManagedItems and mTotalItems; nothing in this class
   * keeps the three in step, so whoever sets one must set the others consistently.
   */
  @Bindable
  protected String mCountManagedItems;

  @Bindable
  protected Integer mManagedItems;

  @Bindable
  protected Integer mTotalItems;

  @Bindable
  protected Boolean mShowGpsButton;

  /**
   * _localFieldCount tells the superclass how many observable local fields it tracks; every other
   * argument is a view reference stored as-is.
   */
  protected ActivityManagementProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView, AppBarLayout appbarLayout,
      ExpandableListView batchesExpandListView, ConstraintLayout buttonsLayout,
      FrameLayout cardFrame, LinearLayout cardViewActivityProgress,
      LinearLayoutCompat checkAllDiv, Chronometer chronometer, LinearLayoutCompat chronometerLayout,
      ConstraintLayout constraintLayout, AppCompatButton controlProgressButton,
      LinearLayoutCompat detailsItemsCard, ConstraintLayout expandableHeader,
      LinearLayout expandableInfo, LinearLayoutCompat finishProgressButton,
      ConstraintLayout gpsView, AppCompatImageView hideInfoIcon, AppCompatTextView hideInfoText,
      LinearLayout itemsContainerLinearLayout, RecyclerView itemsRecyclerView,
      TextView managedItemsCountTextView, View managementDetailView,
      RecyclerView recyclerViewDetailItemProgress, SearchView searchView,
      LinearLayoutCompat sendActivityDataButton, LinearLayoutCompat subItemsBg, TabLayout tabLayout,
      AppCompatImageView timerVerticalImage, Toolbar toolbar) {
    // Java requires the superclass constructor to run first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appbarLayout = appbarLayout;
    this.batchesExpandListView = batchesExpandListView;
    this.buttonsLayout = buttonsLayout;
    this.cardFrame = cardFrame;
    this.cardViewActivityProgress = cardViewActivityProgress;
    this.checkAllDiv = checkAllDiv;
    this.chronometer = chronometer;
    this.chronometerLayout = chronometerLayout;
    this.constraintLayout = constraintLayout;
    this.controlProgressButton = controlProgressButton;
    this.detailsItemsCard = detailsItemsCard;
    this.expandableHeader = expandableHeader;
    this.expandableInfo = expandableInfo;
    this.finishProgressButton = finishProgressButton;
    this.gpsView = gpsView;
    this.hideInfoIcon = hideInfoIcon;
    this.hideInfoText = hideInfoText;
    this.itemsContainerLinearLayout = itemsContainerLinearLayout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.managedItemsCountTextView = managedItemsCountTextView;
    this.managementDetailView = managementDetailView;
    this.recyclerViewDetailItemProgress = recyclerViewDetailItemProgress;
    this.searchView = searchView;
    this.sendActivityDataButton = sendActivityDataButton;
    this.subItemsBg = subItemsBg;
    this.tabLayout = tabLayout;
    this.timerVerticalImage = timerVerticalImage;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding defines what storing a view model triggers; the matching
   * getter reflects only what this setter last stored.
   */
  public abstract void setViewModel(@Nullable ManagementProgressViewModel viewModel);

  @Nullable
  public ManagementProgressViewModel getViewModel() {
    // Returns null until setViewModel has been called with a value.
    return mViewModel;
  }

  public abstract void setActivity(@Nullable ActivityObject activity);

  @Nullable
  public ActivityObject getActivity() {
    // Returns whatever setActivity last stored, or null if it was never called.
    return mActivity;
  }

  public abstract void setProcedure(@Nullable Procedure procedure);

  @Nullable
  public Procedure getProcedure() {
    return mProcedure;
  }

  public abstract void setSystemColor(@Nullable SystemColors systemColor);

  @Nullable
  public SystemColors getSystemColor() {
    return mSystemColor;
  }

  public abstract void setDevice(@Nullable BluetoothDevice device);

  @Nullable
  public BluetoothDevice getDevice() {
    return mDevice;
  }

  public abstract void setDeviceConnected(@Nullable Boolean deviceConnected);

  @Nullable
  public Boolean getDeviceConnected() {
    // A null result means the state was never set, which is not the same as false (device known to
    // be disconnected).
    return mDeviceConnected;
  }

  public abstract void setCheckAllDivVisibility(@Nullable Boolean checkAllDivVisibility);

  @Nullable
  public Boolean getCheckAllDivVisibility() {
    return mCheckAllDivVisibility;
  }

  public abstract void setCheckAll(@Nullable Boolean checkAll);

  @Nullable
  public Boolean getCheckAll() {
    return mCheckAll;
  }

  public abstract void setCountManagedItems(@Nullable String countManagedItems);

  @Nullable
  public String getCountManagedItems() {
    return mCountManagedItems;
  }

  public abstract void setManagedItems(@Nullable Integer managedItems);

  @Nullable
  public Integer getManagedItems() {
    // Returns the last value passed to setManagedItems; it is not recomputed from the item lists.
    return mManagedItems;
  }

  public abstract void setTotalItems(@Nullable Integer totalItems);

  @Nullable
  public Integer getTotalItems() {
    return mTotalItems;
  }

  public abstract void setShowGpsButton(@Nullable Boolean showGpsButton);

  @Nullable
  public Boolean getShowGpsButton() {
    // Returns null until setShowGpsButton is called, so callers treating null as false must do so
    // explicitly.
    return mShowGpsButton;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityManagementProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as Object and passed on unchanged. LayoutInflater rules apply:
    // with attachToRoot true and a non-null root, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityManagementProgressBinding>inflateInternal(inflater, R.layout.activity_management_progress, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityManagementProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityManagementProgressBinding>inflateInternal(inflater, R.layout.activity_management_progress, null, false, component);
  }

  @NonNull
  public static ActivityManagementProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless the app has registered one
    // with setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManagementProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the one-argument overload, forwarding root and attachToRoot unchanged to
    // the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityManagementProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass binds against this layout id and the result is cast to this type, so the view
    // must be the root of an inflated activity_management_progress layout.
    return (ActivityManagementProgressBinding)bind(component, view, R.layout.activity_management_progress);
  }

  public static ActivityManagementProgressBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads without a component do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
