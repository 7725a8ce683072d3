/*
 * Supplies the local Database by calling AppModule.provideDatabase with a Context taken from the
 * stored provider. The same two-step path runs on each get(): resolve the Context, then call the
 * module method and null-check its result.
 */
package br.eti.rav.di.module;

import android.content.Context;

import br.eti.rav.data.local.db.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Factory<Database> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Static form of get(), callable with any module and provider pair without a factory instance.
   */
  public static Database provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    return proxyProvideDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(module, contextProvider);
  }

  /**
   * A null Database from the module ends here as a NullPointerException rather than being handed
   * on.
   */
  public static Database proxyProvideDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
