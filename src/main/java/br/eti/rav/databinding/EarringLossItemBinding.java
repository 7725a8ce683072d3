/*
 * Abstract binding for the earring_loss_item layout that holds one bindable String and offers
 * static factories to inflate that layout or to wrap a view already inflated from it. Each inflate
 * or bind overload without a component argument forwards to the overload that takes
 * DataBindingUtil's default component. Those overloads reach ViewDataBinding.inflateInternal or
 * bind with R.layout.earring_loss_item. The subclass EarringLossItemBindingImpl implements
 * setEarring to fill mEarring, and getEarring reads that value back.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class EarringLossItemBinding extends ViewDataBinding {
  /**
   * Last value passed to setEarring; null until then, and getEarring returns it unchanged.
   */
  @Bindable
  protected String mEarring;

  protected EarringLossItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind so that the bound text follows it.
   */
  public abstract void setEarring(@Nullable String earring);

  @Nullable
  public String getEarring() {
    return mEarring;
  }

  @NonNull
  public static EarringLossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarringLossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the Object component is passed untouched to inflateInternal together with
    // this layout's resource id.
    return ViewDataBinding.<EarringLossItemBinding>inflateInternal(inflater, R.layout.earring_loss_item, root, attachToRoot, component);
  }

  @NonNull
  public static EarringLossItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarringLossItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view tree.
    return ViewDataBinding.<EarringLossItemBinding>inflateInternal(inflater, R.layout.earring_loss_item, null, false, component);
  }

  public static EarringLossItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarringLossItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this type for a view inflated from earring_loss_item.
    return (EarringLossItemBinding)bind(component, view, R.layout.earring_loss_item);
  }
}
