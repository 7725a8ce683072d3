/*
 * Gives typed access to the views of the fragment_points layout and holds one PointsViewModel
 * variable. Those views are a pie chart, two text views, a linear layout and a recycler view.
 * Callers get an instance through inflate or bind, and each overload ends in either
 * ViewDataBinding.inflateInternal or the base bind with the fragment_points layout id. The
 * concrete subclass then fills the view fields through the protected constructor. The view model
 * is written by the subclass's setViewModel and read back through getViewModel.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.eti.rav.R;
import br.eti.rav.ui.points.PointsViewModel;

import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentPointsBinding extends ViewDataBinding {
  @NonNull
  public final PieChart chart;

  @NonNull
  public final AppCompatTextView explanationPointsTextView;

  @NonNull
  public final AppCompatTextView explanationPointsTitleTextView;

  @NonNull
  public final LinearLayout pointsRecyclerLinearLayout;

  @NonNull
  public final RecyclerView pointsRecyclerView;

  @Bindable
  protected PointsViewModel mViewModel;

  /**
   * Takes views the subclass has already located and stores them in final fields, so every view
   * reference stays fixed for the life of the binding.
   */
  protected FragmentPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PieChart chart, AppCompatTextView explanationPointsTextView,
      AppCompatTextView explanationPointsTitleTextView, LinearLayout pointsRecyclerLinearLayout,
      RecyclerView pointsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.explanationPointsTextView = explanationPointsTextView;
    this.explanationPointsTitleTextView = explanationPointsTitleTextView;
    this.pointsRecyclerLinearLayout = pointsRecyclerLinearLayout;
    this.pointsRecyclerView = pointsRecyclerView;
  }

  public abstract void setViewModel(@Nullable PointsViewModel viewModel);

  @Nullable
  public PointsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component from DataBindingUtil and delegates to the four-argument
   * overload, which does the inflation.
   */
  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsBinding>inflateInternal(inflater, R.layout.fragment_points, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsBinding>inflateInternal(inflater, R.layout.fragment_points, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form assumes the view came
   * from fragment_points.
   */
  public static FragmentPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointsBinding)bind(component, view, R.layout.fragment_points);
  }
}
