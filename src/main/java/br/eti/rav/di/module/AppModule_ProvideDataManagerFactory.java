/*
 * Turns AppModule.provideDataManager into a DataManager provider. Each get first obtains an
 * AppDataManager from appDataManagerProvider, then asks the module to expose it as a DataManager.
 * Nothing here caches the result, so every get asks the provider and the module again.
 */
package br.eti.rav.di.module;

import br.eti.rav.data.AppDataManager;
import br.eti.rav.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(module, appDataManagerProvider);
  }

  public static DataManager provideInstance(AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    // The dependency is resolved before the module method runs, so a failure in the provider
    // surfaces before provideDataManager is called.
    return proxyProvideDataManager(module, appDataManagerProvider.get());
  }

  public static AppModule_ProvideDataManagerFactory create(AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new AppModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  public static DataManager proxyProvideDataManager(AppModule instance, AppDataManager appDataManager) {
    // A null result fails fast with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideDataManager(appDataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
