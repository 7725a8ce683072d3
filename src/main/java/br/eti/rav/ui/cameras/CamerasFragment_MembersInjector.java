/*
 * Fills the camerasViewModel field of a CamerasFragment with a CamerasViewModel drawn from the
 * provider given at construction; injectMembers fetches one value per call and routes it through
 * the static setter.
 */
package br.eti.rav.ui.cameras;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CamerasFragment_MembersInjector implements MembersInjector<CamerasFragment> {
  private final Provider<CamerasViewModel> camerasViewModelProvider;

  public CamerasFragment_MembersInjector(Provider<CamerasViewModel> camerasViewModelProvider) {
    this.camerasViewModelProvider = camerasViewModelProvider;
  }

  public static MembersInjector<CamerasFragment> create(
      Provider<CamerasViewModel> camerasViewModelProvider) {
    return new CamerasFragment_MembersInjector(camerasViewModelProvider);
  }

  @Override
  public void injectMembers(CamerasFragment instance) {
    injectCamerasViewModel(instance, camerasViewModelProvider.get());
  }

  public static void injectCamerasViewModel(
      CamerasFragment instance, CamerasViewModel camerasViewModel) {
    // Plain field assignment that needs package-level access to the field; nothing here rejects a
    // null view model.
    instance.camerasViewModel = camerasViewModel;
  }
}
