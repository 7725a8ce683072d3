/*
 * Gives typed access to four views of the iatf_card_status_activity layout: a ConstraintLayout
 * card, a card text view, a circle container and a state text view. It declares no bindable
 * variables, so a binding here serves only to reach these views. All inflate and bind factories
 * pass the layout id to ViewDataBinding, and a concrete subclass supplies the views to the
 * protected constructor.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;

public abstract class IatfCardStatusActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardState;

  @NonNull
  public final LinearLayoutCompat cardStateCircle;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final ConstraintLayout iatfInformationCard;

  /**
   * Stores the located views in final fields; iatfInformationCard receives the root view, which
   * the subclass takes from slot 0.
   */
  protected IatfCardStatusActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardState, LinearLayoutCompat cardStateCircle,
      TextView cardText, ConstraintLayout iatfInformationCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardState = cardState;
    this.cardStateCircle = cardStateCircle;
    this.cardText = cardText;
    this.iatfInformationCard = iatfInformationCard;
  }

  /**
   * Supplies the default component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static IatfCardStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IatfCardStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IatfCardStatusActivityBinding>inflateInternal(inflater, R.layout.iatf_card_status_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static IatfCardStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IatfCardStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IatfCardStatusActivityBinding>inflateInternal(inflater, R.layout.iatf_card_status_activity, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view was inflated from
   * iatf_card_status_activity.
   */
  public static IatfCardStatusActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IatfCardStatusActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (IatfCardStatusActivityBinding)bind(component, view, R.layout.iatf_card_status_activity);
  }
}
