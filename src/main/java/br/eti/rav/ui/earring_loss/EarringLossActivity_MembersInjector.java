/*
 * Assigns an EarringLossViewModel to the earringLossViewModel field of an EarringLossActivity,
 * taking the value from the provider given at construction. injectMembers calls the provider once
 * per injection and passes the value to the static setter.
 */
package br.eti.rav.ui.earring_loss;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarringLossActivity_MembersInjector
    implements MembersInjector<EarringLossActivity> {
  private final Provider<EarringLossViewModel> earringLossViewModelProvider;

  public EarringLossActivity_MembersInjector(
      Provider<EarringLossViewModel> earringLossViewModelProvider) {
    this.earringLossViewModelProvider = earringLossViewModelProvider;
  }

  public static MembersInjector<EarringLossActivity> create(
      Provider<EarringLossViewModel> earringLossViewModelProvider) {
    return new EarringLossActivity_MembersInjector(earringLossViewModelProvider);
  }

  @Override
  public void injectMembers(EarringLossActivity instance) {
    injectEarringLossViewModel(instance, earringLossViewModelProvider.get());
  }

  public static void injectEarringLossViewModel(
      EarringLossActivity instance, EarringLossViewModel earringLossViewModel) {
    // Direct write to the activity's field; it must be visible from this package, and a null value
    // is stored unchecked.
    instance.earringLossViewModel = earringLossViewModel;
  }
}
