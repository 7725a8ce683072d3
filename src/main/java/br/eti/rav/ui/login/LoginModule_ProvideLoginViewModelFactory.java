/*
 * Supplies LoginViewModel instances by calling the module's provideLoginViewModel with a
 * DataManager and a SchedulerProvider drawn from their providers. create and the constructor only
 * store the module and the two providers. get then runs provideInstance, which resolves the
 * providers in order and calls the static proxy, and the proxy checks the result for null. No
 * value is remembered between get calls.
 */
package br.eti.rav.ui.login;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LoginModule_ProvideLoginViewModelFactory(LoginModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    // All three references are stored as given and never reassigned; nothing here checks them for
    // null.
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(module, dataManagerProvider, schedulerProvider);
  }

  public static LoginViewModel provideInstance(LoginModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    // The DataManager is obtained before the SchedulerProvider because of left-to-right argument
    // evaluation.
    return proxyProvideLoginViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static LoginModule_ProvideLoginViewModelFactory create(LoginModule module,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new LoginModule_ProvideLoginViewModelFactory(module, dataManagerProvider, schedulerProvider);
  }

  public static LoginViewModel proxyProvideLoginViewModel(LoginModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
