/*
 * Exposes the DataApi interface to the graph by passing a DataApiImpl, obtained from its provider,
 * through AppModule.provideDataApi. That module method decides which DataApi instance is returned.
 * get(), provideInstance and proxyProvideDataApi form one chain, and create is the static entry
 * that pairs the module with the provider.
 */
package br.eti.rav.di.module;

import br.eti.rav.data.rest.data.DataApi;
import br.eti.rav.data.rest.data.DataApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataApiFactory implements Factory<DataApi> {
  private final AppModule module;

  private final Provider<DataApiImpl> dataApiImplProvider;

  public AppModule_ProvideDataApiFactory(
      AppModule module, Provider<DataApiImpl> dataApiImplProvider) {
    this.module = module;
    this.dataApiImplProvider = dataApiImplProvider;
  }

  @Override
  public DataApi get() {
    return provideInstance(module, dataApiImplProvider);
  }

  public static DataApi provideInstance(
      AppModule module, Provider<DataApiImpl> dataApiImplProvider) {
    return proxyProvideDataApi(module, dataApiImplProvider.get());
  }

  public static AppModule_ProvideDataApiFactory create(
      AppModule module, Provider<DataApiImpl> dataApiImplProvider) {
    return new AppModule_ProvideDataApiFactory(module, dataApiImplProvider);
  }

  public static DataApi proxyProvideDataApi(AppModule instance, DataApiImpl dataApi) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so a DataApi consumer never sees null.
    return Preconditions.checkNotNull(
        instance.provideDataApi(dataApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
