/*
 * Creates a RegisterDeviceViewModel by calling
 * RegisterDeviceModule.providesRegisterDeviceViewModel with a DataManager and a SchedulerProvider.
 * The factory holds the module and two providers, and get passes them to the static
 * provideInstance. provideInstance resolves the providers and forwards the values to
 * proxyProvidesRegisterDeviceViewModel, which calls the module and checks that the result is not
 * null. The fields are final and set once in the constructor, which create wraps.
 */
package br.eti.rav.ui.bluetooth.register_device;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterDeviceModule_ProvidesRegisterDeviceViewModelFactory implements Factory<RegisterDeviceViewModel> {
  private final RegisterDeviceModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RegisterDeviceModule_ProvidesRegisterDeviceViewModelFactory(RegisterDeviceModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RegisterDeviceViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static RegisterDeviceViewModel provideInstance(RegisterDeviceModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Provider values are obtained anew on each call; any sharing comes from how those providers
    // are bound.
    return proxyProvidesRegisterDeviceViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static RegisterDeviceModule_ProvidesRegisterDeviceViewModelFactory create(
      RegisterDeviceModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RegisterDeviceModule_ProvidesRegisterDeviceViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static RegisterDeviceViewModel proxyProvidesRegisterDeviceViewModel(
      RegisterDeviceModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    // A null from the module is turned into a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.providesRegisterDeviceViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
