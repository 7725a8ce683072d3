/*
 * Gives typed access to three views of the item_activity layout (a circle icon, a disabled
 * indicator and a title) and holds three bindable variables. Those variables are an
 * ActivityObject, an ActivitiesConstants instance and a View. The setters are abstract, so the
 * subclass decides which of them trigger a rebind, and the getters return the stored fields. All
 * inflate and bind factories pass the item_activity layout id to ViewDataBinding.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.ActivityObject;
import br.eti.rav.ui.activities.ActivitiesConstants;

public abstract class ItemActivityBinding extends ViewDataBinding {
  /**
   * Typed only as View, so without a cast just View methods such as visibility and background are
   * available on these two fields.
   */
  @NonNull
  public final View circleIcon;

  @NonNull
  public final View iconDisabled;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected ActivityObject mActivity;

  @Bindable
  protected ActivitiesConstants mActivityConstants;

  /**
   * A View held as a data variable, separate from the view fields above.
   */
  @Bindable
  protected View mView;

  protected ItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleIcon, View iconDisabled, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIcon = circleIcon;
    this.iconDisabled = iconDisabled;
    this.titleText = titleText;
  }

  public abstract void setActivity(@Nullable ActivityObject activity);

  @Nullable
  public ActivityObject getActivity() {
    return mActivity;
  }

  public abstract void setActivityConstants(@Nullable ActivitiesConstants activityConstants);

  @Nullable
  public ActivitiesConstants getActivityConstants() {
    return mActivityConstants;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Supplies the default component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivityBinding>inflateInternal(inflater, R.layout.item_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivityBinding>inflateInternal(inflater, R.layout.item_activity, null, false, component);
  }

  public static ItemActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_activity.
   */
  @Deprecated
  public static ItemActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActivityBinding)bind(component, view, R.layout.item_activity);
  }
}
