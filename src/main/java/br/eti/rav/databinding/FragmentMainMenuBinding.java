/*
 * Abstract binding for fragment_main_menu that exposes the menu's buttons, header card, profile
 * views and text views as final public fields, and holds a MainMenuViewModel reference. A subclass
 * finds the fifteen views and passes them to the protected constructor in its parameter order, and
 * the constructor stores each in its field. getViewModel returns the last reference stored by the
 * subclass's setViewModel. Static inflate and bind overloads use R.layout.fragment_main_menu and
 * supply DataBindingUtil.getDefaultComponent() when no component is given.
 */
package br.eti.rav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.eti.rav.R;
import br.eti.rav.ui.main_menu.MainMenuViewModel;

public abstract class FragmentMainMenuBinding extends ViewDataBinding {
  /**
   * Nine fields are AppCompatButton. All fields are ordered alphabetically by name, which is not
   * the slot order the subclass uses.
   */
  @NonNull
  public final AppCompatButton activitiesBtn;

  @NonNull
  public final AppCompatButton birthBtn;

  @NonNull
  public final AppCompatButton camerasBtn;

  @NonNull
  public final AppCompatButton connectBtn;

  @NonNull
  public final AppCompatButton engraveBtn;

  @NonNull
  public final TextView farmTv;

  @NonNull
  public final LinearLayout headerCard;

  @NonNull
  public final AppCompatButton lostEarringBtn;

  @NonNull
  public final AppCompatButton pointsBtn;

  /**
   * Typed CardView, not a button class; profileImage is a separate ImageView field.
   */
  @NonNull
  public final CardView profileBtn;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final AppCompatButton searchBtn;

  @NonNull
  public final AppCompatButton sensorsBtn;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView versionTv;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected MainMenuViewModel mViewModel;

  protected FragmentMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton activitiesBtn,
      AppCompatButton birthBtn,
      AppCompatButton camerasBtn,
      AppCompatButton connectBtn,
      AppCompatButton engraveBtn,
      TextView farmTv,
      LinearLayout headerCard,
      AppCompatButton lostEarringBtn,
      AppCompatButton pointsBtn,
      CardView profileBtn,
      ImageView profileImage,
      AppCompatButton searchBtn,
      AppCompatButton sensorsBtn,
      TextView userNameTv,
      TextView versionTv) {
    // The base class is set up first, and the 15 views are then stored as given. Many parameters
    // share a type, so swapped arguments would cross fields without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesBtn = activitiesBtn;
    this.birthBtn = birthBtn;
    this.camerasBtn = camerasBtn;
    this.connectBtn = connectBtn;
    this.engraveBtn = engraveBtn;
    this.farmTv = farmTv;
    this.headerCard = headerCard;
    this.lostEarringBtn = lostEarringBtn;
    this.pointsBtn = pointsBtn;
    this.profileBtn = profileBtn;
    this.profileImage = profileImage;
    this.searchBtn = searchBtn;
    this.sensorsBtn = sensorsBtn;
    this.userNameTv = userNameTv;
    this.versionTv = versionTv;
  }

  /**
   * Subclasses decide whether storing the model also requests a rebind.
   */
  public abstract void setViewModel(@Nullable MainMenuViewModel viewModel);

  @Nullable
  public MainMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the Object component is passed untouched to inflateInternal with this
    // layout's id.
    return ViewDataBinding.<FragmentMainMenuBinding>inflateInternal(inflater, R.layout.fragment_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent, attachToRoot false, and the caller adds the root.
    return ViewDataBinding.<FragmentMainMenuBinding>inflateInternal(inflater, R.layout.fragment_main_menu, null, false, component);
  }

  public static FragmentMainMenuBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_main_menu, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class result to this type for the fragment_main_menu layout id.
    return (FragmentMainMenuBinding)bind(component, view, R.layout.fragment_main_menu);
  }
}
