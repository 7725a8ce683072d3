/*
 * Sets the bluetoothConfigureViewModel field of a BluetoothConfigureFragment. injectMembers asks
 * the stored provider for a value and passes it to the static injectBluetoothConfigureViewModel,
 * which performs the field write.
 */
package br.eti.rav.ui.bluetooth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothConfigureFragment_MembersInjector implements MembersInjector<BluetoothConfigureFragment> {
  private final Provider<BluetoothConfigureViewModel> bluetoothConfigureViewModelProvider;

  public BluetoothConfigureFragment_MembersInjector(
      Provider<BluetoothConfigureViewModel> bluetoothConfigureViewModelProvider) {
    this.bluetoothConfigureViewModelProvider = bluetoothConfigureViewModelProvider;
  }

  public static MembersInjector<BluetoothConfigureFragment> create(
      Provider<BluetoothConfigureViewModel> bluetoothConfigureViewModelProvider) {
    return new BluetoothConfigureFragment_MembersInjector(bluetoothConfigureViewModelProvider);
  }

  @Override
  public void injectMembers(BluetoothConfigureFragment instance) {
    // The provider is queried on each injection, so injecting the same fragment twice overwrites
    // the field with whatever the provider returns the second time.
    injectBluetoothConfigureViewModel(instance, bluetoothConfigureViewModelProvider.get());
  }

  public static void injectBluetoothConfigureViewModel(BluetoothConfigureFragment instance,
      BluetoothConfigureViewModel bluetoothConfigureViewModel) {
    instance.bluetoothConfigureViewModel = bluetoothConfigureViewModel;
  }
}
