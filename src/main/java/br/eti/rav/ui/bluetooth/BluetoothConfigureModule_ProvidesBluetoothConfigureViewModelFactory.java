/*
 * Supplies a BluetoothConfigureViewModel by delegating to
 * BluetoothConfigureModule.providesBluetoothConfigureViewModel. The instance method get forwards
 * its three stored fields to the static provideInstance, which pulls a DataManager and a
 * SchedulerProvider out of their providers. It hands them to
 * proxyProvidesBluetoothConfigureViewModel, which runs the module method and rejects a null
 * result. create and the constructor only store their arguments.
 */
package br.eti.rav.ui.bluetooth;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BluetoothConfigureModule_ProvidesBluetoothConfigureViewModelFactory implements Factory<BluetoothConfigureViewModel> {
  /**
   * This module's method builds the view model; a null module makes get throw when the module
   * method is called.
   */
  private final BluetoothConfigureModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public BluetoothConfigureModule_ProvidesBluetoothConfigureViewModelFactory(
      BluetoothConfigureModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BluetoothConfigureViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static BluetoothConfigureViewModel provideInstance(BluetoothConfigureModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return proxyProvidesBluetoothConfigureViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static BluetoothConfigureModule_ProvidesBluetoothConfigureViewModelFactory create(
      BluetoothConfigureModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new BluetoothConfigureModule_ProvidesBluetoothConfigureViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static BluetoothConfigureViewModel proxyProvidesBluetoothConfigureViewModel(
      BluetoothConfigureModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null result throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.providesBluetoothConfigureViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
