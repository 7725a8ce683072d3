/*
 * Produces a GpsViewModel by resolving a DataManager provider and a SchedulerProvider provider and
 * passing both values to the module's providesGpsViewModel method. get hands the stored module and
 * providers to provideInstance. provideInstance resolves the providers and then calls the proxy,
 * which invokes the module and rejects a null result. Each get repeats the whole chain, because
 * this class keeps no built instance.
 */
package br.eti.rav.ui.gps;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GpsModule_ProvidesGpsViewModelFactory implements Factory<GpsViewModel> {
  private final GpsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public GpsModule_ProvidesGpsViewModelFactory(GpsModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GpsViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static GpsViewModel provideInstance(GpsModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // The DataManager provider is resolved first, because arguments are evaluated left to right.
    return proxyProvidesGpsViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static GpsModule_ProvidesGpsViewModelFactory create(GpsModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new GpsModule_ProvidesGpsViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static GpsViewModel proxyProvidesGpsViewModel(GpsModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from providesGpsViewModel raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesGpsViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
