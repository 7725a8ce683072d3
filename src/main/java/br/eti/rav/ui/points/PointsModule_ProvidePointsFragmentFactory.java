/*
 * Creates PointsViewModel instances for Dagger by calling PointsModule.providePointsFragment with
 * a DataManager and a SchedulerProvider taken from the stored providers. get hands off to the
 * static provideInstance, which resolves both providers and calls the proxy method. The proxy
 * calls the module and rejects a null result, and create is a static shortcut to the constructor.
 */
package br.eti.rav.ui.points;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointsModule_ProvidePointsFragmentFactory implements Factory<PointsViewModel> {
  private final PointsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PointsModule_ProvidePointsFragmentFactory(
      PointsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PointsViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static PointsViewModel provideInstance(
      PointsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Each get resolves both dependencies again, so any reuse of them depends on how those
    // providers are scoped.
    return proxyProvidePointsFragment(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static PointsModule_ProvidePointsFragmentFactory create(
      PointsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PointsModule_ProvidePointsFragmentFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  public static PointsViewModel proxyProvidePointsFragment(
      PointsModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null view model from the module ends here as a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.providePointsFragment(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
