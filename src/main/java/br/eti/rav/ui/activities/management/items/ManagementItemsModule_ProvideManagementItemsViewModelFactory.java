/*
 * Supplies ManagementItemViewModel instances for Dagger by delegating construction to
 * ManagementItemsModule.provideManagementItemsViewModel. The factory holds the module and
 * providers for DataManager and SchedulerProvider. get() hands them to provideInstance, which
 * resolves both dependencies and passes the values to the proxy method, where the module builds
 * the view model. The static methods let a caller supply a module and providers, or plain
 * dependency values, without creating a factory object.
 */
package br.eti.rav.ui.activities.management.items;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagementItemsModule_ProvideManagementItemsViewModelFactory
    implements Factory<ManagementItemViewModel> {
  private final ManagementItemsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ManagementItemsModule_ProvideManagementItemsViewModelFactory(ManagementItemsModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ManagementItemViewModel get() {
    // Nothing is cached here, so each call resolves both providers and invokes the module method
    // again.
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static ManagementItemViewModel provideInstance(ManagementItemsModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Java evaluates arguments left to right, so the DataManager provider is queried before the
    // SchedulerProvider one.
    return proxyProvideManagementItemsViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ManagementItemsModule_ProvideManagementItemsViewModelFactory create(
      ManagementItemsModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ManagementItemsModule_ProvideManagementItemsViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static ManagementItemViewModel proxyProvideManagementItemsViewModel(
      ManagementItemsModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If the module returns null, this fails at once with a NullPointerException carrying this
    // message, so null never reaches the object being injected.
    return Preconditions.checkNotNull(instance.provideManagementItemsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
