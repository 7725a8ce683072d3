/*
 * Provides the injector for MainMenuFragment. The module attaches a subcomponent built with
 * MainMenuModule and binds its Builder into the fragment factory map under MainMenuFragment's
 * class.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.main_menu.MainMenuFragment;
import br.eti.rav.ui.main_menu.MainMenuModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMainMenuFragment.MainMenuFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindMainMenuFragment {
  private ActivityBuilder_BindMainMenuFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MainMenuFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MainMenuFragmentSubcomponent.Builder builder);

  /**
   * Each MainMenuFragment injection builds its own instance of this subcomponent from the Builder
   * below.
   */
  @Subcomponent(modules = MainMenuModule.class)
  public interface MainMenuFragmentSubcomponent extends AndroidInjector<MainMenuFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainMenuFragment> {}
  }
}
