/*
 * Registers, under the NewDeviceFragment class key, a factory that builds a
 * NewDeviceFragmentSubcomponent with NewDeviceModule's bindings. dagger.android looks that factory
 * up by the fragment's class and uses the subcomponent to inject the fragment.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.bluetooth.new_device.NewDeviceFragment;
import br.eti.rav.ui.bluetooth.new_device.NewDeviceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindNewDeviceFragment.NewDeviceFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindNewDeviceFragment {
  /**
   * The private constructor keeps this module from being instantiated; its bindings are all
   * abstract.
   */
  private ActivityBuilder_BindNewDeviceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NewDeviceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NewDeviceFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = NewDeviceModule.class)
  public interface NewDeviceFragmentSubcomponent extends AndroidInjector<NewDeviceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewDeviceFragment> {}
  }
}
