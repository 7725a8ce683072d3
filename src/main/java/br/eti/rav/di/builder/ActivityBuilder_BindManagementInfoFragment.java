/*
 * Hooks ManagementInfoFragment into dagger-android. The module declares a subcomponent that
 * installs ManagementInfoModule and binds that subcomponent's Builder as the AndroidInjector
 * factory keyed by the fragment's class.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.activities.management.info.ManagementInfoFragment;
import br.eti.rav.ui.activities.management.info.ManagementInfoModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindManagementInfoFragment.ManagementInfoFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindManagementInfoFragment {
  private ActivityBuilder_BindManagementInfoFragment() {}

  /**
   * Only one binding per class key may exist across all installed modules; a second one fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ManagementInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ManagementInfoFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ManagementInfoModule.class)
  public interface ManagementInfoFragmentSubcomponent extends AndroidInjector<ManagementInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManagementInfoFragment> {}
  }
}
