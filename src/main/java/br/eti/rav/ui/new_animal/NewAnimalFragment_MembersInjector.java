/*
 * Fills the newAnimalViewModel field of a NewAnimalFragment through Dagger's MembersInjector.
 * injectMembers asks the stored provider for a view model and passes it to the static setter,
 * which other code can also call with an instance it already has.
 */
package br.eti.rav.ui.new_animal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAnimalFragment_MembersInjector implements MembersInjector<NewAnimalFragment> {
  private final Provider<NewAnimalViewModel> newAnimalViewModelProvider;

  public NewAnimalFragment_MembersInjector(Provider<NewAnimalViewModel> newAnimalViewModelProvider) {
    this.newAnimalViewModelProvider = newAnimalViewModelProvider;
  }

  public static MembersInjector<NewAnimalFragment> create(
      Provider<NewAnimalViewModel> newAnimalViewModelProvider) {
    return new NewAnimalFragment_MembersInjector(newAnimalViewModelProvider);
  }

  @Override
  public void injectMembers(NewAnimalFragment instance) {
    // The provider is asked again on each call, so whether fragments share one view model depends
    // on how that provider is scoped.
    injectNewAnimalViewModel(instance, newAnimalViewModelProvider.get());
  }

  public static void injectNewAnimalViewModel(
      NewAnimalFragment instance, NewAnimalViewModel newAnimalViewModel) {
    instance.newAnimalViewModel = newAnimalViewModel;
  }
}
