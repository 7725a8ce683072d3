/*
 * Creates ManagementProgressViewModel instances for Dagger, leaving construction to
 * ManagementProgressModule.provideManagementProgressViewModel. The constructor captures the module
 * together with DataManager and SchedulerProvider providers. get() hands off to provideInstance,
 * which turns the providers into values and calls the proxy method. The proxy method invokes the
 * module and rejects a null result. The static methods are also usable on their own when a caller
 * already holds a module and providers or plain values.
 */
package br.eti.rav.ui.activities.management.progress;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagementProgressModule_ProvideManagementProgressViewModelFactory
    implements Factory<ManagementProgressViewModel> {
  private final ManagementProgressModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ManagementProgressModule_ProvideManagementProgressViewModelFactory(
      ManagementProgressModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ManagementProgressViewModel get() {
    // No result is stored, so every call produces whatever the module method returns at that
    // moment.
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static ManagementProgressViewModel provideInstance(ManagementProgressModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // DataManager is resolved before SchedulerProvider because Java evaluates arguments from left
    // to right, and both are resolved before the module is invoked.
    return proxyProvideManagementProgressViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ManagementProgressModule_ProvideManagementProgressViewModelFactory create(
      ManagementProgressModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ManagementProgressModule_ProvideManagementProgressViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static ManagementProgressViewModel proxyProvideManagementProgressViewModel(
      ManagementProgressModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // The module method must not return null. A null result triggers a NullPointerException with
    // this message at provision time.
    return Preconditions.checkNotNull(instance.provideManagementProgressViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
