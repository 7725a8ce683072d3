/*
 * Declares the injection path for DevicesFragment. Each time the fragment is injected, Dagger
 * builds a subcomponent from DevicesModule, reaching it through the Builder bound here under the
 * fragment's class key.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.devices.DevicesFragment;
import br.eti.rav.ui.devices.DevicesModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindDevicesFragment.DevicesFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindDevicesFragment {
  private ActivityBuilder_BindDevicesFragment() {}

  /**
   * Binding the Builder to the wildcard Fragment factory type lets it share one map with the other
   * fragment entries.
   */
  @Binds
  @IntoMap
  @ClassKey(DevicesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DevicesFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = DevicesModule.class)
  public interface DevicesFragmentSubcomponent extends AndroidInjector<DevicesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DevicesFragment> {}
  }
}
