/*
 * Builds a CameraViewModel for injection by handing a DataManager and a SchedulerProvider to
 * CameraModule.provideCameraViewModel. get() passes the stored module and both providers to
 * provideInstance, which resolves the providers and calls the null-checking proxy. Every get()
 * repeats this whole path, so whether callers share one view model depends on what the module
 * method returns.
 */
package br.eti.rav.ui.camera;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraModule_ProvideCameraViewModelFactory implements Factory<CameraViewModel> {
  private final CameraModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CameraModule_ProvideCameraViewModelFactory(
      CameraModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CameraViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static CameraViewModel provideInstance(
      CameraModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The data manager is resolved before the scheduler provider, with one get() on each per call.
    return proxyProvideCameraViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static CameraModule_ProvideCameraViewModelFactory create(
      CameraModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CameraModule_ProvideCameraViewModelFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  public static CameraViewModel proxyProvideCameraViewModel(
      CameraModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null from the module method throws a NullPointerException with this message rather than
    // reaching an injected field.
    return Preconditions.checkNotNull(
        instance.provideCameraViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
