/*
 * Declares injection for ManagementProceduresFragment. Dagger gets a subcomponent that installs
 * ManagementProceduresModule, and the abstract binding below makes its Builder the factory stored
 * for that fragment class.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.activities.management.procedures.ManagementProceduresFragment;
import br.eti.rav.ui.activities.management.procedures.ManagementProceduresModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindManagementProceduresFragment.ManagementProceduresFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindManagementProceduresFragment {
  private ActivityBuilder_BindManagementProceduresFragment() {}

  /**
   * Returns the Builder typed as a generic Fragment factory so it fits the shared map. Dagger
   * implements the method, so it has no body.
   */
  @Binds
  @IntoMap
  @ClassKey(ManagementProceduresFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ManagementProceduresFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ManagementProceduresModule.class)
  public interface ManagementProceduresFragmentSubcomponent extends AndroidInjector<ManagementProceduresFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManagementProceduresFragment> {}
  }
}
