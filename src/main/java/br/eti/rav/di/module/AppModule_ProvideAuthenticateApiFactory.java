/*
 * Supplies an AuthenticateApi to the dependency graph by delegating to
 * AppModule.provideAuthenticateApi. The factory holds the module and a provider of
 * AuthenticateApiCode. get() pulls an AuthenticateApiCode from that provider, passes it to the
 * module method and rejects a null result. The static helpers run the same steps without a factory
 * instance.
 */
package br.eti.rav.di.module;

import br.eti.rav.data.rest.authenticate.AuthenticateApi;
import br.eti.rav.data.rest.authenticate.AuthenticateApiCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthenticateApiFactory implements Factory<AuthenticateApi> {
  private final AppModule module;

  private final Provider<AuthenticateApiCode> authenticateApiCodeProvider;

  public AppModule_ProvideAuthenticateApiFactory(
      AppModule module, Provider<AuthenticateApiCode> authenticateApiCodeProvider) {
    this.module = module;
    this.authenticateApiCodeProvider = authenticateApiCodeProvider;
  }

  @Override
  public AuthenticateApi get() {
    // No caching here: each get() call asks the provider again and calls the module method again.
    return provideInstance(module, authenticateApiCodeProvider);
  }

  public static AuthenticateApi provideInstance(
      AppModule module, Provider<AuthenticateApiCode> authenticateApiCodeProvider) {
    return proxyProvideAuthenticateApi(module, authenticateApiCodeProvider.get());
  }

  public static AppModule_ProvideAuthenticateApiFactory create(
      AppModule module, Provider<AuthenticateApiCode> authenticateApiCodeProvider) {
    return new AppModule_ProvideAuthenticateApiFactory(module, authenticateApiCodeProvider);
  }

  public static AuthenticateApi proxyProvideAuthenticateApi(
      AppModule instance, AuthenticateApiCode authenticateApiCode) {
    return Preconditions.checkNotNull(
        instance.provideAuthenticateApi(authenticateApiCode),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
