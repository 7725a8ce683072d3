/*
 * Holds the views of a portal list item card and offers the usual ways to create them: inflate
 * builds the portal_list_item layout together with its binding, and bind wraps a view already
 * inflated from it. The item exposes a batch name and two quantity texts along with labels and
 * frames. It declares no bindable variables, so the caller sets any text directly on these fields.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class PortalListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView batchNameTv;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final TextView qntCoferredTv;

  @NonNull
  public final TextView qntTotalTv;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView5;

  /**
   * The subclass casts the nine views and passes them in exactly this order. Several share the
   * TextView or FrameLayout type, so a swap would compile yet bind the wrong view.
   */
  protected PortalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batchNameTv, FrameLayout frameLayout2, FrameLayout frameLayout3,
      FrameLayout frameLayout4, TextView qntCoferredTv, TextView qntTotalTv, TextView textView11,
      TextView textView13, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchNameTv = batchNameTv;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.qntCoferredTv = qntCoferredTv;
    this.qntTotalTv = qntTotalTv;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView5 = textView5;
  }

  @NonNull
  public static PortalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent, as every
    // overload without a component does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PortalListItemBinding>inflateInternal(inflater, R.layout.portal_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PortalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached card that the caller must attach to
    // a hierarchy.
    return ViewDataBinding.<PortalListItemBinding>inflateInternal(inflater, R.layout.portal_list_item, null, false, component);
  }

  public static PortalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to find the binding for this view; the cast fails if
    // the view came from a different layout.
    return (PortalListItemBinding)bind(component, view, R.layout.portal_list_item);
  }
}
