/*
 * Lets RegisterDeviceFragment be injected through dagger.android. The module declares a
 * subcomponent that uses RegisterDeviceModule and puts that subcomponent's builder into the map of
 * injector factories for androidx fragments. The injector looks the builder up by the fragment's
 * class.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.bluetooth.register_device.RegisterDeviceFragment;
import br.eti.rav.ui.bluetooth.register_device.RegisterDeviceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBuilder_BindRegisterDeviceFragment.RegisterDeviceFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindRegisterDeviceFragment {
  private ActivityBuilder_BindRegisterDeviceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterDeviceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RegisterDeviceFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = RegisterDeviceModule.class)
  public interface RegisterDeviceFragmentSubcomponent
      extends AndroidInjector<RegisterDeviceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterDeviceFragment> {}
  }
}
