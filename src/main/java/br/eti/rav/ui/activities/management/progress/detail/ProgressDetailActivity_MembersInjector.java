/*
 * Sets the progressDetailViewModel field of a ProgressDetailActivity as a Dagger MembersInjector.
 * create or the constructor stores a ProgressDetailViewModel provider. injectMembers takes a value
 * from that provider and passes it to the static injectProgressDetailViewModel, which assigns the
 * field directly.
 */
package br.eti.rav.ui.activities.management.progress.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressDetailActivity_MembersInjector
    implements MembersInjector<ProgressDetailActivity> {
  private final Provider<ProgressDetailViewModel> progressDetailViewModelProvider;

  public ProgressDetailActivity_MembersInjector(
      Provider<ProgressDetailViewModel> progressDetailViewModelProvider) {
    this.progressDetailViewModelProvider = progressDetailViewModelProvider;
  }

  public static MembersInjector<ProgressDetailActivity> create(
      Provider<ProgressDetailViewModel> progressDetailViewModelProvider) {
    return new ProgressDetailActivity_MembersInjector(progressDetailViewModelProvider);
  }

  @Override
  public void injectMembers(ProgressDetailActivity instance) {
    // This calls get() for each activity injected, so sharing of the view model is decided by the
    // provider alone.
    injectProgressDetailViewModel(instance, progressDetailViewModelProvider.get());
  }

  public static void injectProgressDetailViewModel(ProgressDetailActivity instance,
      ProgressDetailViewModel progressDetailViewModel) {
    // There is no null check, and the field must be accessible from this package.
    instance.progressDetailViewModel = progressDetailViewModel;
  }
}
