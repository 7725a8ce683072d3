/*
 * Builds a ProgressFormViewModel by calling the module's provideProgressFormViewModel with a
 * DataManager and a SchedulerProvider. get delegates to the static provideInstance, which resolves
 * both providers and passes the values to proxyProvideProgressFormViewModel. That method runs the
 * module method and checks its result for null. The static methods can be used without a factory
 * instance.
 */
package br.eti.rav.ui.activities.management.progress.form;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressFormModule_ProvideProgressFormViewModelFactory implements Factory<ProgressFormViewModel> {
  private final ProgressFormModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ProgressFormModule_ProvideProgressFormViewModelFactory(ProgressFormModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ProgressFormViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static ProgressFormViewModel provideInstance(ProgressFormModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Both providers are resolved on every call, the data manager first, before the module method
    // runs.
    return proxyProvideProgressFormViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ProgressFormModule_ProvideProgressFormViewModelFactory create(
      ProgressFormModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ProgressFormModule_ProvideProgressFormViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static ProgressFormViewModel proxyProvideProgressFormViewModel(ProgressFormModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so it never reaches the injected field.
    return Preconditions.checkNotNull(instance.provideProgressFormViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
