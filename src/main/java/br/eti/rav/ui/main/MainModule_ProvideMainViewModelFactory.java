/*
 * Creates a MainViewModel by resolving a DataManager and a SchedulerProvider from their providers
 * and passing them to the module's provideMainViewModel method. get forwards to the static
 * provideInstance, which unwraps the providers and calls the static proxy. The proxy lets callers
 * that already hold concrete dependencies skip the providers. Since nothing is cached, each get
 * builds through the module again.
 */
package br.eti.rav.ui.main;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  private final MainModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MainModule_ProvideMainViewModelFactory(MainModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MainViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static MainViewModel provideInstance(MainModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Both providers are resolved on every call, DataManager first, following Java's left-to-right
    // argument order.
    return proxyProvideMainViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static MainModule_ProvideMainViewModelFactory create(MainModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new MainModule_ProvideMainViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static MainViewModel proxyProvideMainViewModel(MainModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // checkNotNull returns the module's result unchanged when it is non-null; otherwise it throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMainViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
