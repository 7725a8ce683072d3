/*
 * Sets the savedAnimalViewModel field of a SavedAnimalFragment through Dagger's MembersInjector.
 * injectMembers pulls one SavedAnimalViewModel from the stored provider and passes it to the
 * static setter, which other code can also call directly.
 */
package br.eti.rav.ui.new_animal.saved;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedAnimalFragment_MembersInjector implements MembersInjector<SavedAnimalFragment> {
  private final Provider<SavedAnimalViewModel> savedAnimalViewModelProvider;

  public SavedAnimalFragment_MembersInjector(Provider<SavedAnimalViewModel> savedAnimalViewModelProvider) {
    this.savedAnimalViewModelProvider = savedAnimalViewModelProvider;
  }

  public static MembersInjector<SavedAnimalFragment> create(
      Provider<SavedAnimalViewModel> savedAnimalViewModelProvider) {
    return new SavedAnimalFragment_MembersInjector(savedAnimalViewModelProvider);
  }

  @Override
  public void injectMembers(SavedAnimalFragment instance) {
    injectSavedAnimalViewModel(instance, savedAnimalViewModelProvider.get());
  }

  public static void injectSavedAnimalViewModel(
      SavedAnimalFragment instance, SavedAnimalViewModel savedAnimalViewModel) {
    // Assigns the field directly, so the fragment's field cannot be private and must stay in this
    // package, or this line will not compile.
    instance.savedAnimalViewModel = savedAnimalViewModel;
  }
}
