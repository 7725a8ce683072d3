/*
 * Maps the PreferencesHelper interface to whatever AppModule.providePreferences returns for an
 * AppPreferencesHelper taken from the stored provider. get() runs provideInstance, which resolves
 * that helper and passes it to proxyProvidePreferences. There the module's result is checked for
 * null before it is returned.
 */
package br.eti.rav.di.module;

import br.eti.rav.data.local.prefs.AppPreferencesHelper;
import br.eti.rav.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<AppPreferencesHelper> preferencesProvider;

  public AppModule_ProvidePreferencesFactory(
      AppModule module, Provider<AppPreferencesHelper> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesHelper get() {
    return provideInstance(module, preferencesProvider);
  }

  public static PreferencesHelper provideInstance(
      AppModule module, Provider<AppPreferencesHelper> preferencesProvider) {
    // The concrete helper is requested from its provider on every call; whether the same helper
    // comes back depends on that provider, not on this factory.
    return proxyProvidePreferences(module, preferencesProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(
      AppModule module, Provider<AppPreferencesHelper> preferencesProvider) {
    return new AppModule_ProvidePreferencesFactory(module, preferencesProvider);
  }

  public static PreferencesHelper proxyProvidePreferences(
      AppModule instance, AppPreferencesHelper preferences) {
    return Preconditions.checkNotNull(
        instance.providePreferences(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
