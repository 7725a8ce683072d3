/*
 * Binds fragment_points by locating its six views, passing five of them to the parent constructor
 * and keeping the root LinearLayout in its own field. The dirty-flag state in mDirtyFlags is read
 * and written only while synchronized on the instance. invalidateAll raises a flag and requests a
 * rebind, and executeBindings only clears the flag without writing to any view.
 */
package br.eti.rav.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.eti.rav.agrolite.R;
import br.eti.rav.ui.points.PointsViewModel;

public class FragmentPointsBindingImpl extends FragmentPointsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
    // five ids take slots 1 to 5 and mapBindings is given a count of 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.explanationPointsTitleTextView, 1);
    sViewsWithIds.put(R.id.explanationPointsTextView, 2);
    sViewsWithIds.put(R.id.chart, 3);
    sViewsWithIds.put(R.id.pointsRecyclerLinearLayout, 4);
    sViewsWithIds.put(R.id.pointsRecyclerView, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Bit flags of the bindings that still have to be executed
  private long mDirtyFlags = -1L;

  public FragmentPointsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPointsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot numbers follow sViewsWithIds: 3 is the chart, 2 the explanation text, 1 the title,
    // 4 the linear layout and 5 the recycler view.
    super(bindingComponent, root, 0
        , (com.github.mikephil.charting.charts.PieChart) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with a single bit, so hasPendingBindings reports work until the
    // first executeBindings resets the flags to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of viewModel
    if (103 == variableId) {
      setViewModel((PointsViewModel) variable);
    }
    else {
      // Any id other than the view model's leaves the binding untouched and reports false to the
      // caller.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PointsViewModel ViewModel) {
    // Only stores the reference; no dirty bit is raised and no rebind is requested here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
