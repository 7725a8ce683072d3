/*
 * Sets the managementItemViewModel field of a ManagementItemsFragment, implementing Dagger's
 * MembersInjector contract. create wraps a ManagementItemViewModel provider. injectMembers asks
 * that provider for a value and passes it to the static injectManagementItemViewModel, which
 * assigns the field directly, so the field must stay visible within this package.
 */
package br.eti.rav.ui.activities.management.items;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagementItemsFragment_MembersInjector
    implements MembersInjector<ManagementItemsFragment> {
  private final Provider<ManagementItemViewModel> managementItemViewModelProvider;

  public ManagementItemsFragment_MembersInjector(
      Provider<ManagementItemViewModel> managementItemViewModelProvider) {
    this.managementItemViewModelProvider = managementItemViewModelProvider;
  }

  public static MembersInjector<ManagementItemsFragment> create(
      Provider<ManagementItemViewModel> managementItemViewModelProvider) {
    return new ManagementItemsFragment_MembersInjector(managementItemViewModelProvider);
  }

  @Override
  public void injectMembers(ManagementItemsFragment instance) {
    // get() runs on every injection, so only the supplied provider decides whether two fragments
    // share one view model.
    injectManagementItemViewModel(instance, managementItemViewModelProvider.get());
  }

  public static void injectManagementItemViewModel(ManagementItemsFragment instance,
      ManagementItemViewModel managementItemViewModel) {
    instance.managementItemViewModel = managementItemViewModel;
  }
}
