/*
 * Injects a DevicesViewModel into the devicesViewModel field of a DevicesFragment; the provider
 * stored at construction is queried once per injectMembers call and its value is handed to the
 * static setter.
 */
package br.eti.rav.ui.devices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  private final Provider<DevicesViewModel> devicesViewModelProvider;

  public DevicesFragment_MembersInjector(Provider<DevicesViewModel> devicesViewModelProvider) {
    this.devicesViewModelProvider = devicesViewModelProvider;
  }

  public static MembersInjector<DevicesFragment> create(
      Provider<DevicesViewModel> devicesViewModelProvider) {
    return new DevicesFragment_MembersInjector(devicesViewModelProvider);
  }

  @Override
  public void injectMembers(DevicesFragment instance) {
    injectDevicesViewModel(instance, devicesViewModelProvider.get());
  }

  public static void injectDevicesViewModel(
      DevicesFragment instance, DevicesViewModel devicesViewModel) {
    // The field is set directly, so it must be reachable from this package; a null argument is
    // assigned without complaint.
    instance.devicesViewModel = devicesViewModel;
  }
}
