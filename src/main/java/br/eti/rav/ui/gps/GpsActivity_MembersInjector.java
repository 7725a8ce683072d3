/*
 * Sets a GpsActivity's gpsViewModel field, taking a fresh value from the provider on each
 * injectMembers call and writing it through the static setter.
 */
package br.eti.rav.ui.gps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GpsActivity_MembersInjector implements MembersInjector<GpsActivity> {
  private final Provider<GpsViewModel> gpsViewModelProvider;

  public GpsActivity_MembersInjector(Provider<GpsViewModel> gpsViewModelProvider) {
    this.gpsViewModelProvider = gpsViewModelProvider;
  }

  public static MembersInjector<GpsActivity> create(
      Provider<GpsViewModel> gpsViewModelProvider) {
    return new GpsActivity_MembersInjector(gpsViewModelProvider);
  }

  @Override
  public void injectMembers(GpsActivity instance) {
    injectGpsViewModel(instance, gpsViewModelProvider.get());
  }

  public static void injectGpsViewModel(GpsActivity instance, GpsViewModel gpsViewModel) {
    // This is a plain field assignment with no null check.
    instance.gpsViewModel = gpsViewModel;
  }
}
