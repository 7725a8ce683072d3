/*
 * Binds the item_points layout to a Point value. The static inflate and bind methods create an
 * instance for that layout or attach one to an existing view. The public pointTypeText and
 * scoreText views give callers direct access to both text views. setPoint is abstract, so a
 * subclass stores the value and refreshes the views, and getPoint only reads the stored field.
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
import br.eti.rav.data.model.db.Point;

public abstract class ItemPointsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView pointTypeText;

  @NonNull
  public final AppCompatTextView scoreText;

  /**
   * Last value given to setPoint; it is null before the first call.
   */
  @Bindable
  protected Point mPoint;

  /**
   * The view arguments arrive already located, and the fields are final after this constructor.
   */
  protected ItemPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView pointTypeText,
      AppCompatTextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointTypeText = pointTypeText;
    this.scoreText = scoreText;
  }

  public abstract void setPoint(@Nullable Point point);

  @Nullable
  public Point getPoint() {
    return mPoint;
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the new root is not
    // added to it.
    return ViewDataBinding.<ItemPointsBinding>inflateInternal(inflater, R.layout.item_points, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater builds no layout params from the root's XML attributes.
    return ViewDataBinding.<ItemPointsBinding>inflateInternal(inflater, R.layout.item_points, null, false, component);
  }

  public static ItemPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_points layout for this cast to hold.
    return (ItemPointsBinding)bind(component, view, R.layout.item_points);
  }
}
