/*
 * Makes SplashViewModel instances for Dagger. get pulls a DataManager and a SchedulerProvider from
 * their providers and passes them, with the stored SplashModule, to provideSplashViewModel. The
 * static provideInstance and proxy methods let the same steps run without a factory object, and
 * create only calls the constructor.
 */
package br.eti.rav.ui.splash;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  private final SplashModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SplashModule_ProvideSplashViewModelFactory(
      SplashModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Nothing is cached here: every get call runs the module method again, so whether the view
    // model is new or shared depends only on that method.
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static SplashViewModel provideInstance(
      SplashModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return proxyProvideSplashViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static SplashModule_ProvideSplashViewModelFactory create(
      SplashModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SplashModule_ProvideSplashViewModelFactory(
        module, dataManagerProvider, schedulerProvider);
  }

  public static SplashViewModel proxyProvideSplashViewModel(
      SplashModule instance,
      DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // If provideSplashViewModel returns null, a NullPointerException with this message is thrown
    // instead of null being handed back.
    return Preconditions.checkNotNull(
        instance.provideSplashViewModel(dataManager, schedulerProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
