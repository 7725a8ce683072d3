/*
 * Puts a PointsViewModel into a PointsFragment's pointsViewModel field through Dagger's
 * MembersInjector. injectMembers gets a value from the provider and passes it to the static
 * setter.
 */
package br.eti.rav.ui.points;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsFragment_MembersInjector implements MembersInjector<PointsFragment> {
  private final Provider<PointsViewModel> pointsViewModelProvider;

  public PointsFragment_MembersInjector(Provider<PointsViewModel> pointsViewModelProvider) {
    this.pointsViewModelProvider = pointsViewModelProvider;
  }

  public static MembersInjector<PointsFragment> create(
      Provider<PointsViewModel> pointsViewModelProvider) {
    return new PointsFragment_MembersInjector(pointsViewModelProvider);
  }

  @Override
  public void injectMembers(PointsFragment instance) {
    // The provider is asked once per injection, so injecting the same fragment twice replaces the
    // field's value.
    injectPointsViewModel(instance, pointsViewModelProvider.get());
  }

  public static void injectPointsViewModel(
      PointsFragment instance, PointsViewModel pointsViewModel) {
    instance.pointsViewModel = pointsViewModel;
  }
}
