/*
 * Sets the progressFormViewModel field of a ProgressFormActivity. injectMembers pulls a value from
 * the stored provider on each call and hands it to the static injectProgressFormViewModel, which
 * does the plain field write.
 */
package br.eti.rav.ui.activities.management.progress.form;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressFormActivity_MembersInjector implements MembersInjector<ProgressFormActivity> {
  private final Provider<ProgressFormViewModel> progressFormViewModelProvider;

  public ProgressFormActivity_MembersInjector(
      Provider<ProgressFormViewModel> progressFormViewModelProvider) {
    this.progressFormViewModelProvider = progressFormViewModelProvider;
  }

  public static MembersInjector<ProgressFormActivity> create(
      Provider<ProgressFormViewModel> progressFormViewModelProvider) {
    return new ProgressFormActivity_MembersInjector(progressFormViewModelProvider);
  }

  @Override
  public void injectMembers(ProgressFormActivity instance) {
    // Each call asks the provider again, so whether instances repeat depends on how the provider
    // was bound.
    injectProgressFormViewModel(instance, progressFormViewModelProvider.get());
  }

  public static void injectProgressFormViewModel(ProgressFormActivity instance,
      ProgressFormViewModel progressFormViewModel) {
    instance.progressFormViewModel = progressFormViewModel;
  }
}
