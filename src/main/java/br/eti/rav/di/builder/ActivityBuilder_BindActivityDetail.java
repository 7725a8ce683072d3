/*
 * Defines how ActivityDetailFragment instances get their dependencies: a subcomponent built from
 * ActivityDetailModule, whose Builder is bound as the AndroidInjector factory for that class.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.activities.management.detail.ActivityDetailFragment;
import br.eti.rav.ui.activities.management.detail.ActivityDetailModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindActivityDetail.ActivityDetailFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindActivityDetail {
  /**
   * Private so the class is not meant to be instantiated; Dagger reads only its annotations and
   * abstract bindings.
   */
  private ActivityBuilder_BindActivityDetail() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ActivityDetailFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds a new instance of this subcomponent from its Builder.
   */
  @Subcomponent(modules = ActivityDetailModule.class)
  public interface ActivityDetailFragmentSubcomponent extends AndroidInjector<ActivityDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActivityDetailFragment> {}
  }
}
