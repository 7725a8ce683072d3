/*
 * Sets the cameraViewModel field of a CameraFragment from a CameraViewModel provider held since
 * construction; injectMembers asks the provider once per call and passes the result to the static
 * setter.
 */
package br.eti.rav.ui.camera;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<CameraViewModel> cameraViewModelProvider;

  public CameraFragment_MembersInjector(Provider<CameraViewModel> cameraViewModelProvider) {
    this.cameraViewModelProvider = cameraViewModelProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<CameraViewModel> cameraViewModelProvider) {
    return new CameraFragment_MembersInjector(cameraViewModelProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    injectCameraViewModel(instance, cameraViewModelProvider.get());
  }

  public static void injectCameraViewModel(
      CameraFragment instance, CameraViewModel cameraViewModel) {
    // Writes the field directly, so the field must be visible from this package; a null view model
    // is stored as is, with no check here.
    instance.cameraViewModel = cameraViewModel;
  }
}
