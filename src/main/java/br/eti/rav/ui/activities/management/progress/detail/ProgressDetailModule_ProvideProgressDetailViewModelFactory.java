/*
 * Supplies ProgressDetailViewModel instances for Dagger by delegating to
 * ProgressDetailModule.provideProgressDetailViewModel. The factory keeps the module and providers
 * for DataManager and SchedulerProvider. get() passes them to provideInstance, which resolves both
 * dependencies and calls the proxy method, where the module constructs the view model. Callers can
 * use the static create, provideInstance and proxy methods directly with providers or concrete
 * values.
 */
package br.eti.rav.ui.activities.management.progress.detail;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressDetailModule_ProvideProgressDetailViewModelFactory
    implements Factory<ProgressDetailViewModel> {
  private final ProgressDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ProgressDetailModule_ProvideProgressDetailViewModelFactory(ProgressDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProgressDetailViewModel get() {
    // Each call rebuilds the view model through the module, because nothing is cached here.
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static ProgressDetailViewModel provideInstance(ProgressDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // The DataManager provider runs first, then the SchedulerProvider one, since arguments are
    // evaluated left to right.
    return proxyProvideProgressDetailViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ProgressDetailModule_ProvideProgressDetailViewModelFactory create(
      ProgressDetailModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ProgressDetailModule_ProvideProgressDetailViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static ProgressDetailViewModel proxyProvideProgressDetailViewModel(
      ProgressDetailModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module stops provisioning with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideProgressDetailViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
