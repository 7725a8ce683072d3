/*
 * Adds the builder of PointsFragmentSubcomponent, which installs PointsModule, to the map of
 * fragment injector factories keyed by PointsFragment's class. dagger.android can then build that
 * subcomponent and inject a PointsFragment through it.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.points.PointsFragment;
import br.eti.rav.ui.points.PointsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindPointsFragment.PointsFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindPointsFragment {
  private ActivityBuilder_BindPointsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PointsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PointsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = PointsModule.class)
  public interface PointsFragmentSubcomponent extends AndroidInjector<PointsFragment> {
    /**
     * The builder is seeded with the fragment instance before the subcomponent is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PointsFragment> {}
  }
}
