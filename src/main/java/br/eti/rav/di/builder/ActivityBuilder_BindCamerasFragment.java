/*
 * Makes CamerasFragment injectable. The module links a subcomponent configured with CamerasModule
 * to the fragment through a class-keyed map entry of AndroidInjector factories.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.cameras.CamerasFragment;
import br.eti.rav.ui.cameras.CamerasModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindCamerasFragment.CamerasFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindCamerasFragment {
  private ActivityBuilder_BindCamerasFragment() {}

  /**
   * This map entry lets a lookup by CamerasFragment.class find the subcomponent's Builder. Without
   * it, the dispatching injector rejects injection of that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(CamerasFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CamerasFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = CamerasModule.class)
  public interface CamerasFragmentSubcomponent extends AndroidInjector<CamerasFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CamerasFragment> {}
  }
}
