/*
 * Sets the managementProceduresViewModel field of a ManagementProceduresFragment, following
 * Dagger's MembersInjector contract. The injector keeps one ManagementProceduresViewModel provider
 * given through create or the constructor. injectMembers fetches a value from it and delegates to
 * the static injectManagementProceduresViewModel. That method writes the field without any check,
 * so the field must not be private and a null from the provider is stored as is.
 */
package br.eti.rav.ui.activities.management.procedures;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagementProceduresFragment_MembersInjector
    implements MembersInjector<ManagementProceduresFragment> {
  private final Provider<ManagementProceduresViewModel> managementProceduresViewModelProvider;

  public ManagementProceduresFragment_MembersInjector(
      Provider<ManagementProceduresViewModel> managementProceduresViewModelProvider) {
    this.managementProceduresViewModelProvider = managementProceduresViewModelProvider;
  }

  public static MembersInjector<ManagementProceduresFragment> create(
      Provider<ManagementProceduresViewModel> managementProceduresViewModelProvider) {
    return new ManagementProceduresFragment_MembersInjector(managementProceduresViewModelProvider);
  }

  @Override
  public void injectMembers(ManagementProceduresFragment instance) {
    // A new get() call is made for each fragment injected, so reuse of a view model depends only
    // on the provider.
    injectManagementProceduresViewModel(instance, managementProceduresViewModelProvider.get());
  }

  public static void injectManagementProceduresViewModel(ManagementProceduresFragment instance,
      ManagementProceduresViewModel managementProceduresViewModel) {
    instance.managementProceduresViewModel = managementProceduresViewModel;
  }
}
