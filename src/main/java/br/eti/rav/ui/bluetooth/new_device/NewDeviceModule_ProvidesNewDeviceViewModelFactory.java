/*
 * Produces a NewDeviceViewModel through NewDeviceModule.providesNewDeviceViewModel, feeding it a
 * DataManager and a SchedulerProvider. get calls provideInstance, which resolves both providers on
 * every call and passes the results to proxyProvidesNewDeviceViewModel. That method invokes the
 * module method and rejects a null result. No value is cached here, so each get can yield a
 * separate view model if the module method creates one.
 */
package br.eti.rav.ui.bluetooth.new_device;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewDeviceModule_ProvidesNewDeviceViewModelFactory implements Factory<NewDeviceViewModel> {
  private final NewDeviceModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public NewDeviceModule_ProvidesNewDeviceViewModelFactory(NewDeviceModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public NewDeviceViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static NewDeviceViewModel provideInstance(NewDeviceModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Dependencies are fetched in argument order, the data manager and then the scheduler
    // provider, before the module is called.
    return proxyProvidesNewDeviceViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static NewDeviceModule_ProvidesNewDeviceViewModelFactory create(NewDeviceModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new NewDeviceModule_ProvidesNewDeviceViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static NewDeviceViewModel proxyProvidesNewDeviceViewModel(NewDeviceModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Fails with a NullPointerException carrying this message when the module method returns null.
    return Preconditions.checkNotNull(instance.providesNewDeviceViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
