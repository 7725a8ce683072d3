/*
 * Dagger module that makes ActivitiesFragment injectable through dagger-android. It declares a
 * subcomponent whose bindings come from ActivitiesModule, and it publishes that subcomponent's
 * Builder as the injector factory for the fragment's class.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.activities.ActivitiesFragment;
import br.eti.rav.ui.activities.ActivitiesModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindActivitiesFragment.ActivitiesFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindActivitiesFragment {
  private ActivityBuilder_BindActivitiesFragment() {}

  /**
   * Puts the Builder into the class-keyed map that the dispatching injector reads when a fragment
   * asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivitiesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ActivitiesFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ActivitiesModule.class)
  public interface ActivitiesFragmentSubcomponent extends AndroidInjector<ActivitiesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActivitiesFragment> {}
  }
}
