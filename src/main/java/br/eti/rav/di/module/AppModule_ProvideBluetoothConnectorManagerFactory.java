/*
 * Supplies a BluetoothConnectorManager built by AppModule.provideBluetoothConnectorManager from a
 * Context. get() resolves the Context through the stored provider at call time and hands it to the
 * module. A null result becomes a NullPointerException carrying the message below, so callers
 * never receive null.
 */
package br.eti.rav.di.module;

import android.content.Context;

import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBluetoothConnectorManagerFactory
    implements Factory<BluetoothConnectorManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBluetoothConnectorManagerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothConnectorManager get() {
    return provideInstance(module, contextProvider);
  }

  public static BluetoothConnectorManager provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    // The Context is only fetched here, when an instance is requested; create() and the
    // constructor merely store the provider.
    return proxyProvideBluetoothConnectorManager(module, contextProvider.get());
  }

  public static AppModule_ProvideBluetoothConnectorManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideBluetoothConnectorManagerFactory(module, contextProvider);
  }

  public static BluetoothConnectorManager proxyProvideBluetoothConnectorManager(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideBluetoothConnectorManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
