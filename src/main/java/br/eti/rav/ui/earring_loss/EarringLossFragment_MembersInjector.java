/*
 * Assigns an EarringLossViewModel to the earringLossViewModel field of an EarringLossFragment from
 * its own provider. Whether the fragment and the activity receive the same view model depends on
 * that provider's binding, not on this class.
 */
package br.eti.rav.ui.earring_loss;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarringLossFragment_MembersInjector
    implements MembersInjector<EarringLossFragment> {
  private final Provider<EarringLossViewModel> earringLossViewModelProvider;

  public EarringLossFragment_MembersInjector(
      Provider<EarringLossViewModel> earringLossViewModelProvider) {
    this.earringLossViewModelProvider = earringLossViewModelProvider;
  }

  public static MembersInjector<EarringLossFragment> create(
      Provider<EarringLossViewModel> earringLossViewModelProvider) {
    return new EarringLossFragment_MembersInjector(earringLossViewModelProvider);
  }

  @Override
  public void injectMembers(EarringLossFragment instance) {
    injectEarringLossViewModel(instance, earringLossViewModelProvider.get());
  }

  public static void injectEarringLossViewModel(
      EarringLossFragment instance, EarringLossViewModel earringLossViewModel) {
    // Sets the field directly, which needs package access to it; a null argument is written as is.
    instance.earringLossViewModel = earringLossViewModel;
  }
}
