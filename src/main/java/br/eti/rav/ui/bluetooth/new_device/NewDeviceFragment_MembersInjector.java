/*
 * Assigns a NewDeviceViewModel to a NewDeviceFragment's newDeviceViewModel field, taking the value
 * from the provider given at construction. injectMembers fetches the value and the static
 * injectNewDeviceViewModel writes it.
 */
package br.eti.rav.ui.bluetooth.new_device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDeviceFragment_MembersInjector implements MembersInjector<NewDeviceFragment> {
  private final Provider<NewDeviceViewModel> newDeviceViewModelProvider;

  public NewDeviceFragment_MembersInjector(
      Provider<NewDeviceViewModel> newDeviceViewModelProvider) {
    this.newDeviceViewModelProvider = newDeviceViewModelProvider;
  }

  public static MembersInjector<NewDeviceFragment> create(
      Provider<NewDeviceViewModel> newDeviceViewModelProvider) {
    return new NewDeviceFragment_MembersInjector(newDeviceViewModelProvider);
  }

  @Override
  public void injectMembers(NewDeviceFragment instance) {
    injectNewDeviceViewModel(instance, newDeviceViewModelProvider.get());
  }

  public static void injectNewDeviceViewModel(NewDeviceFragment instance,
      NewDeviceViewModel newDeviceViewModel) {
    // This is a direct field write, so the field must not be private in NewDeviceFragment.
    instance.newDeviceViewModel = newDeviceViewModel;
  }
}
