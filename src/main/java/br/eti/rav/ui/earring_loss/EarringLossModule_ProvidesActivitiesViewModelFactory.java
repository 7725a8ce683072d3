/*
 * Creates an EarringLossViewModel by calling EarringLossModule.providesActivitiesViewModel with a
 * DataManager and a SchedulerProvider. get() passes the module and providers to provideInstance,
 * which resolves both providers and calls the proxy that rejects a null result. Each get() runs
 * the module method again, since nothing is stored here beyond the module and the two providers.
 */
package br.eti.rav.ui.earring_loss;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EarringLossModule_ProvidesActivitiesViewModelFactory
    implements Factory<EarringLossViewModel> {
  private final EarringLossModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public EarringLossModule_ProvidesActivitiesViewModelFactory(
      EarringLossModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EarringLossViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static EarringLossViewModel provideInstance(
      EarringLossModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The data manager provider is queried before the scheduler provider, once each per call.
    return proxyProvidesActivitiesViewModel(
        module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static EarringLossModule_ProvidesActivitiesViewModelFactory create(
      EarringLossModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new EarringLossModule_ProvidesActivitiesViewModelFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  public static EarringLossViewModel proxyProvidesActivitiesViewModel(
      EarringLossModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // Turns a null return from the module into a NullPointerException with this message, so no
    // injected field receives null from this path.
    return Preconditions.checkNotNull(
        instance.providesActivitiesViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
