/*
 * Supplies a DevicesViewModel, not a fragment, by calling DevicesModule.provideDevicesFragment
 * with a DataManager and a SchedulerProvider. get() hands the module and both providers to
 * provideInstance, which resolves them and goes through the proxy that null-checks the module's
 * result. The factory keeps no instance, so every get() builds through the module method again.
 */
package br.eti.rav.ui.devices;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DevicesModule_ProvideDevicesFragmentFactory
    implements Factory<DevicesViewModel> {
  private final DevicesModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DevicesModule_ProvideDevicesFragmentFactory(
      DevicesModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DevicesViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static DevicesViewModel provideInstance(
      DevicesModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Each call draws one data manager and then one scheduler provider, in that order.
    return proxyProvideDevicesFragment(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static DevicesModule_ProvideDevicesFragmentFactory create(
      DevicesModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DevicesModule_ProvideDevicesFragmentFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  public static DevicesViewModel proxyProvideDevicesFragment(
      DevicesModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null result from provideDevicesFragment fails fast with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(
        instance.provideDevicesFragment(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
