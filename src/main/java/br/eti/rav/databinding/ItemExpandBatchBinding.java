/*
 * Declares the typed view holder for the item_expand_batch layout: a card, a name label, a group
 * indicator image and a total-animals label. It also holds two bindable values, a Batch and a
 * total-animals string. Each value has a getter that returns the stored field and an abstract
 * setter left to the concrete subclass. The static inflate and bind overloads pass the layout id
 * to the data binding library to create or find that subclass.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.Batch;

public abstract class ItemExpandBatchBinding extends ViewDataBinding {
  @NonNull
  public final CardView batchItem;

  @NonNull
  public final TextView batchName;

  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final TextView totalAnimalsLabel;

  /**
   * Null until setBatch runs; getBatch returns it as stored.
   */
  @Bindable
  protected Batch mBatch;

  /**
   * Held as text rather than a number, and null until setTotalAnimals runs.
   */
  @Bindable
  protected String mTotalAnimals;

  protected ItemExpandBatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView batchItem, TextView batchName, ImageView groupIndicator, TextView totalAnimalsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the four views found by the subclass; the final fields never change afterwards.
    this.batchItem = batchItem;
    this.batchName = batchName;
    this.groupIndicator = groupIndicator;
    this.totalAnimalsLabel = totalAnimalsLabel;
  }

  public abstract void setBatch(@Nullable Batch batch);

  @Nullable
  public Batch getBatch() {
    return mBatch;
  }

  public abstract void setTotalAnimals(@Nullable String totalAnimals);

  @Nullable
  public String getTotalAnimals() {
    return mTotalAnimals;
  }

  @NonNull
  public static ItemExpandBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. With attachToParent true, the inflated root is added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemExpandBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemExpandBatchBinding>inflateInternal(inflater, R.layout.item_expand_batch, parent, attachToParent, component);
  }

  @NonNull
  public static ItemExpandBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemExpandBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the root detached, without layout params from a parent.
    return ViewDataBinding.<ItemExpandBatchBinding>inflateInternal(inflater, R.layout.item_expand_batch, null, false, component);
  }

  @NonNull
  public static ItemExpandBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemExpandBatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_expand_batch hierarchy. The layout id selects the
    // binding class to build or reuse.
    return (ItemExpandBatchBinding)bind(component, view, R.layout.item_expand_batch);
  }
}
