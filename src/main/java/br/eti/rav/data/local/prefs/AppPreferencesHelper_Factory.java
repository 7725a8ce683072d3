/*
 * Builds AppPreferencesHelper objects for Dagger, taking a Context from the injected Provider at
 * each get call, so every call yields a new helper.
 */
package br.eti.rav.data.local.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {
  private final Provider<Context> contextProvider;

  public AppPreferencesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferencesHelper get() {
    return provideInstance(contextProvider);
  }

  public static AppPreferencesHelper provideInstance(Provider<Context> contextProvider) {
    return new AppPreferencesHelper(contextProvider.get());
  }

  public static AppPreferencesHelper_Factory create(Provider<Context> contextProvider) {
    return new AppPreferencesHelper_Factory(contextProvider);
  }

  /**
   * Takes the Context directly and bypasses the Provider.
   */
  public static AppPreferencesHelper newAppPreferencesHelper(Context context) {
    return new AppPreferencesHelper(context);
  }
}
