/*
 * Fills a RegisterDeviceFragment's registerDeviceViewModel field. injectMembers gets a value from
 * the stored provider and the static injectRegisterDeviceViewModel assigns it, so the same write
 * can also be done with a view model that was already obtained.
 */
package br.eti.rav.ui.bluetooth.register_device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterDeviceFragment_MembersInjector implements MembersInjector<RegisterDeviceFragment> {
  private final Provider<RegisterDeviceViewModel> registerDeviceViewModelProvider;

  public RegisterDeviceFragment_MembersInjector(
      Provider<RegisterDeviceViewModel> registerDeviceViewModelProvider) {
    this.registerDeviceViewModelProvider = registerDeviceViewModelProvider;
  }

  public static MembersInjector<RegisterDeviceFragment> create(
      Provider<RegisterDeviceViewModel> registerDeviceViewModelProvider) {
    return new RegisterDeviceFragment_MembersInjector(registerDeviceViewModelProvider);
  }

  @Override
  public void injectMembers(RegisterDeviceFragment instance) {
    // A new provider lookup happens on each injection call, and the field is overwritten, not
    // merged.
    injectRegisterDeviceViewModel(instance, registerDeviceViewModelProvider.get());
  }

  public static void injectRegisterDeviceViewModel(RegisterDeviceFragment instance,
      RegisterDeviceViewModel registerDeviceViewModel) {
    instance.registerDeviceViewModel = registerDeviceViewModel;
  }
}
