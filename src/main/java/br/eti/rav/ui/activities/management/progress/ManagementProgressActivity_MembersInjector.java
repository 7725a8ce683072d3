/*
 * Sets the managementProgressViewModel field of a ManagementProgressActivity through Dagger's
 * MembersInjector interface. A ManagementProgressViewModel provider is stored when the injector is
 * built, either by create or by the constructor. injectMembers pulls one value from that provider
 * and assigns it through the static injectManagementProgressViewModel. The assignment accesses the
 * field directly, so the field must stay accessible within this package.
 */
package br.eti.rav.ui.activities.management.progress;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagementProgressActivity_MembersInjector
    implements MembersInjector<ManagementProgressActivity> {
  private final Provider<ManagementProgressViewModel> managementProgressViewModelProvider;

  public ManagementProgressActivity_MembersInjector(
      Provider<ManagementProgressViewModel> managementProgressViewModelProvider) {
    this.managementProgressViewModelProvider = managementProgressViewModelProvider;
  }

  public static MembersInjector<ManagementProgressActivity> create(
      Provider<ManagementProgressViewModel> managementProgressViewModelProvider) {
    return new ManagementProgressActivity_MembersInjector(managementProgressViewModelProvider);
  }

  @Override
  public void injectMembers(ManagementProgressActivity instance) {
    // The provider is consulted on every injection, so a recreated activity receives whatever that
    // provider returns then.
    injectManagementProgressViewModel(instance, managementProgressViewModelProvider.get());
  }

  public static void injectManagementProgressViewModel(ManagementProgressActivity instance,
      ManagementProgressViewModel managementProgressViewModel) {
    instance.managementProgressViewModel = managementProgressViewModel;
  }
}
