/*
 * Wires BluetoothConfigureFragment into dagger-android injection. It declares a subcomponent that
 * installs BluetoothConfigureModule and binds that subcomponent's Builder as the fragment's
 * AndroidInjector.Factory, under the fragment's class key.
 */
package br.eti.rav.di.builder;

import androidx.fragment.app.Fragment;

import br.eti.rav.ui.bluetooth.BluetoothConfigureFragment;
import br.eti.rav.ui.bluetooth.BluetoothConfigureModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindBluetoothConfigureFragment.BluetoothConfigureFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindBluetoothConfigureFragment {
  private ActivityBuilder_BindBluetoothConfigureFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BluetoothConfigureFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BluetoothConfigureFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = BluetoothConfigureModule.class)
  public interface BluetoothConfigureFragmentSubcomponent extends AndroidInjector<BluetoothConfigureFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BluetoothConfigureFragment> {}
  }
}
