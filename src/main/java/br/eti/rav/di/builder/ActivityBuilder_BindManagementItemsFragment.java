/*
 * Lets ManagementItemsFragment receive injected members. A subcomponent configured with
 * ManagementItemsModule is declared, and its Builder is exposed as the fragment's injector factory
 * in the class-keyed map.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.activities.management.items.ManagementItemsFragment;
import br.eti.rav.ui.activities.management.items.ManagementItemsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindManagementItemsFragment.ManagementItemsFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindManagementItemsFragment {
  /**
   * Private constructor: only Dagger reads this class, through its annotations.
   */
  private ActivityBuilder_BindManagementItemsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ManagementItemsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ManagementItemsFragmentSubcomponent.Builder builder);

  /**
   * ManagementItemsModule's bindings stay inside this subcomponent, next to those inherited from
   * the parent component.
   */
  @Subcomponent(modules = ManagementItemsModule.class)
  public interface ManagementItemsFragmentSubcomponent extends AndroidInjector<ManagementItemsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManagementItemsFragment> {}
  }
}
