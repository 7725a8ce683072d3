/*
 * Builds AppDataManager objects for Dagger from five providers: Android Context, preferences
 * helper, database, data API and Bluetooth connector manager. create or the constructor stores the
 * providers, and get delegates to provideInstance, which resolves each provider and calls the
 * AppDataManager constructor; newAppDataManager takes already-resolved values instead.
 */
package br.eti.rav.data;

import android.content.Context;

import br.eti.rav.data.local.db.Database;
import br.eti.rav.data.local.prefs.PreferencesHelper;
import br.eti.rav.data.rest.data.DataApi;
import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> prefsProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<BluetoothConnectorManager> bluetoothConnectorManagerProvider;

  public AppDataManager_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> prefsProvider, Provider<Database> databaseProvider,
      Provider<DataApi> dataApiProvider,
      Provider<BluetoothConnectorManager> bluetoothConnectorManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.databaseProvider = databaseProvider;
    this.dataApiProvider = dataApiProvider;
    this.bluetoothConnectorManagerProvider = bluetoothConnectorManagerProvider;
  }

  /**
   * No instance is cached here, so each call constructs a new AppDataManager; any single-instance
   * scoping has to come from the component wrapping this factory.
   */
  @Override
  public AppDataManager get() {
    return provideInstance(contextProvider, prefsProvider, databaseProvider, dataApiProvider, bluetoothConnectorManagerProvider);
  }

  /**
   * Resolves the providers in parameter order, context first and Bluetooth manager last, so a
   * failure in one provider stops before the later ones are asked.
   */
  public static AppDataManager provideInstance(Provider<Context> contextProvider,
      Provider<PreferencesHelper> prefsProvider, Provider<Database> databaseProvider,
      Provider<DataApi> dataApiProvider,
      Provider<BluetoothConnectorManager> bluetoothConnectorManagerProvider) {
    return new AppDataManager(contextProvider.get(), prefsProvider.get(), databaseProvider.get(), dataApiProvider.get(), bluetoothConnectorManagerProvider.get());
  }

  public static AppDataManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> prefsProvider, Provider<Database> databaseProvider,
      Provider<DataApi> dataApiProvider,
      Provider<BluetoothConnectorManager> bluetoothConnectorManagerProvider) {
    return new AppDataManager_Factory(contextProvider, prefsProvider, databaseProvider, dataApiProvider, bluetoothConnectorManagerProvider);
  }

  /**
   * Skips the providers entirely and passes the given objects straight to the constructor, for
   * callers that already hold each dependency.
   */
  public static AppDataManager newAppDataManager(Context context, PreferencesHelper prefs,
      Database db, DataApi dataApi, BluetoothConnectorManager bluetoothConnectorManager) {
    return new AppDataManager(context, prefs, db, dataApi, bluetoothConnectorManager);
  }
}
