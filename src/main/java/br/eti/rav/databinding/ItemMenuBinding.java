/*
 * Declares the binding type for a menu row with an icon and a title. It exposes the icon view and
 * holds the bindable drawable and title for the subclass. Its inflate and bind helpers for
 * R.layout.item_menu forward to the deprecated overloads with DataBindingUtil's default component.
 */
package br.eti.rav.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class ItemMenuBinding extends ViewDataBinding {
  /**
   * Receives whatever icon drawable is bound, through the subclass's executeBindings.
   */
  @NonNull
  public final AppCompatImageView logoutIcon;

  /**
   * Written by the subclass setter and returned as is by getIconDrawable; null until set.
   */
  @Bindable
  protected Drawable mIconDrawable;

  /**
   * Written by setTitle in the subclass and shown in a text view the subclass keeps privately;
   * null until set.
   */
  @Bindable
  protected String mTitle;

  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoutIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutIcon = logoutIcon;
  }

  public abstract void setIconDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getIconDrawable() {
    return mIconDrawable;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params to the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the row.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_menu on the given view and casts it to this type.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
