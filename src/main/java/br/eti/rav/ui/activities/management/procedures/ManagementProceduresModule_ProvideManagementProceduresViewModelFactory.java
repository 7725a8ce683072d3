/*
 * Produces ManagementProceduresViewModel objects for Dagger by calling
 * ManagementProceduresModule.provideManagementProceduresViewModel. The module and the DataManager
 * and SchedulerProvider providers are fixed at construction. Each get() travels through
 * provideInstance, which resolves the two providers, to the proxy method, which invokes the module
 * and checks its result. The static create, provideInstance and proxy methods let a caller work at
 * whichever level it has inputs for: providers, or concrete dependency values.
 */
package br.eti.rav.ui.activities.management.procedures;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagementProceduresModule_ProvideManagementProceduresViewModelFactory
    implements Factory<ManagementProceduresViewModel> {
  private final ManagementProceduresModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ManagementProceduresModule_ProvideManagementProceduresViewModelFactory(
      ManagementProceduresModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ManagementProceduresViewModel get() {
    // The factory keeps no instance, so repeated calls each reach the module method.
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static ManagementProceduresViewModel provideInstance(ManagementProceduresModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Both providers are resolved before the module runs, DataManager first because arguments are
    // evaluated left to right.
    return proxyProvideManagementProceduresViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ManagementProceduresModule_ProvideManagementProceduresViewModelFactory create(
      ManagementProceduresModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ManagementProceduresModule_ProvideManagementProceduresViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static ManagementProceduresViewModel proxyProvideManagementProceduresViewModel(
      ManagementProceduresModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from the module raises a NullPointerException with this message instead of handing
    // null to the injected fragment.
    return Preconditions.checkNotNull(instance.provideManagementProceduresViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
