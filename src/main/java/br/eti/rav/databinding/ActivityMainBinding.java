/*
 * Typed view holder for the activity_main layout. It holds four non-null view references, assigned
 * once in the protected constructor, and a view-model slot that subclasses fill through the
 * abstract setViewModel. Instances come only from the static factories: the inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.activity_main, and the bind overloads attach to
 * a view that is already inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its counterpart that takes one.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import br.eti.rav.R;
import br.eti.rav.ui.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationViewSendData;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getViewModel and written only by a subclass's setViewModel, so it stays null until
   * that setter runs.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationViewSendData, DrawerLayout drawer, RecyclerView recyclerItems,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewSendData = animationViewSendData;
    this.drawer = drawer;
    this.recyclerItems = recyclerItems;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot follow LayoutInflater rules. With attachToRoot false, root only
    // supplies layout parameters and the new view is not added to it. With true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // parameters; the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that is found or created for the view, so the view is
    // expected to be the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
