/*
 * Produces a CamerasViewModel by passing a DataManager and a SchedulerProvider to
 * CamerasModule.provideCamerasViewModel. get() forwards the module and providers to
 * provideInstance, which pulls one value from each provider and calls the proxy that checks the
 * module's result for null. Nothing is cached here, so each get() calls the module method again.
 */
package br.eti.rav.ui.cameras;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CamerasModule_ProvideCamerasViewModelFactory
    implements Factory<CamerasViewModel> {
  private final CamerasModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CamerasModule_ProvideCamerasViewModelFactory(
      CamerasModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CamerasViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static CamerasViewModel provideInstance(
      CamerasModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Resolution order is data manager first, then scheduler provider, once each per call.
    return proxyProvideCamerasViewModel(
        module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static CamerasModule_ProvideCamerasViewModelFactory create(
      CamerasModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CamerasModule_ProvideCamerasViewModelFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  public static CamerasViewModel proxyProvideCamerasViewModel(
      CamerasModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // below instead of returning it.
    return Preconditions.checkNotNull(
        instance.provideCamerasViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
