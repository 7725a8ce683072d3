/*
 * Abstract binding for one attachment row. It exposes the row's procedureName text view and holds
 * the bound ActivityDetailAttachment, which the subclass turns into the displayed name. Static
 * inflate and bind helpers create the binding for R.layout.activity_detail_item_attachment or
 * attach it to an existing view, and use DataBindingUtil's default component when none is passed.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.data.model.db.ActivityDetailAttachment;

public abstract class ActivityDetailItemAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView procedureName;

  /**
   * Changed only through setAttachment; getAttachment returns the last value set, or null before
   * any.
   */
  @Bindable
  protected ActivityDetailAttachment mAttachment;

  protected ActivityDetailItemAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView procedureName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.procedureName = procedureName;
  }

  public abstract void setAttachment(@Nullable ActivityDetailAttachment attachment);

  @Nullable
  public ActivityDetailAttachment getAttachment() {
    return mAttachment;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static ActivityDetailItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailItemAttachmentBinding>inflateInternal(inflater, R.layout.activity_detail_item_attachment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is inflated unattached and without parent layout parameters.
   */
  @NonNull
  public static ActivityDetailItemAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailItemAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailItemAttachmentBinding>inflateInternal(inflater, R.layout.activity_detail_item_attachment, null, false, component);
  }

  /**
   * Attaches a binding to a row view already inflated from this layout instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityDetailItemAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailItemAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast holds only when the view came from
    // this layout.
    return (ActivityDetailItemAttachmentBinding)bind(component, view, R.layout.activity_detail_item_attachment);
  }
}
