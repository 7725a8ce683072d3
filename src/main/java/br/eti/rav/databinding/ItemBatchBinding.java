/*
 * Declares the view handles and the bindable Batch for a batch list row, leaving setBatch to a
 * subclass that also refreshes the views. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.item_batch. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.Batch;

public abstract class ItemBatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout batchItem;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final AppCompatImageView checkboxBatch;

  /**
   * Holds the last value given to setBatch. getBatch returns it as is, which is null until one is
   * set.
   */
  @Bindable
  protected Batch mBatch;

  /**
   * After the superclass records the root and local field count, this only stores the three view
   * references, in parameter order.
   */
  protected ItemBatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout batchItem, TextView batchName, AppCompatImageView checkboxBatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchItem = batchItem;
    this.batchName = batchName;
    this.checkboxBatch = checkboxBatch;
  }

  public abstract void setBatch(@Nullable Batch batch);

  @Nullable
  public Batch getBatch() {
    return mBatch;
  }

  @NonNull
  public static ItemBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBatchBinding>inflateInternal(inflater, R.layout.item_batch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBatchBinding>inflateInternal(inflater, R.layout.item_batch, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from item_batch.
   */
  public static ItemBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBatchBinding)bind(component, view, R.layout.item_batch);
  }
}
