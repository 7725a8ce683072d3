/*
 * Dagger factory that builds DataApiImpl from a PreferencesHelper provider; get() asks the
 * provider again on every call, and create() returns a new factory each time it is called.
 */
package br.eti.rav.data.rest.data;

import br.eti.rav.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataApiImpl_Factory implements Factory<DataApiImpl> {
  /**
   * Held for the factory's whole life and read once per get() call.
   */
  private final Provider<PreferencesHelper> prefsProvider;

  public DataApiImpl_Factory(Provider<PreferencesHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DataApiImpl get() {
    return provideInstance(prefsProvider);
  }

  public static DataApiImpl provideInstance(Provider<PreferencesHelper> prefsProvider) {
    return new DataApiImpl(prefsProvider.get());
  }

  public static DataApiImpl_Factory create(Provider<PreferencesHelper> prefsProvider) {
    return new DataApiImpl_Factory(prefsProvider);
  }

  /**
   * Skips the provider for callers that already hold a PreferencesHelper.
   */
  public static DataApiImpl newDataApiImpl(PreferencesHelper prefs) {
    return new DataApiImpl(prefs);
  }
}
