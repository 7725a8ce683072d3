/*
 * Builds an EngraveEarringViewModel on demand from a DataManager and a SchedulerProvider, both
 * taken from providers and handed to the module's providesEngraveEarringViewModel method. get
 * delegates to the static provideInstance, which resolves both providers and then calls the static
 * proxy. Code that already holds concrete dependencies can call the proxy directly and skip the
 * providers. Nothing is cached here: each get resolves both providers again and asks the module
 * for a new result.
 */
package br.eti.rav.ui.engrave_earring;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngraveEarringModule_ProvidesEngraveEarringViewModelFactory implements Factory<EngraveEarringViewModel> {
  /**
   * The module instance whose method actually builds the view model; every call to get goes
   * through this same instance.
   */
  private final EngraveEarringModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public EngraveEarringModule_ProvidesEngraveEarringViewModelFactory(EngraveEarringModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EngraveEarringViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static EngraveEarringViewModel provideInstance(EngraveEarringModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Java evaluates arguments left to right, so the DataManager provider is resolved before the
    // SchedulerProvider one, and a failure in the first stops the second from running.
    return proxyProvidesEngraveEarringViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static EngraveEarringModule_ProvidesEngraveEarringViewModelFactory create(
      EngraveEarringModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new EngraveEarringModule_ProvidesEngraveEarringViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static EngraveEarringViewModel proxyProvidesEngraveEarringViewModel(
      EngraveEarringModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on to the caller.
    return Preconditions.checkNotNull(instance.providesEngraveEarringViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
