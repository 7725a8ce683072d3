/*
 * Sets the searchAnimalViewModel field of a SearchAnimalFragment through Dagger's MembersInjector.
 * injectMembers draws a SearchAnimalViewModel from the stored provider and gives it to the static
 * setter, which can also be called directly with an instance that already exists.
 */
package br.eti.rav.ui.search_animal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAnimalFragment_MembersInjector implements MembersInjector<SearchAnimalFragment> {
  private final Provider<SearchAnimalViewModel> searchAnimalViewModelProvider;

  public SearchAnimalFragment_MembersInjector(Provider<SearchAnimalViewModel> searchAnimalViewModelProvider) {
    this.searchAnimalViewModelProvider = searchAnimalViewModelProvider;
  }

  public static MembersInjector<SearchAnimalFragment> create(
      Provider<SearchAnimalViewModel> searchAnimalViewModelProvider) {
    return new SearchAnimalFragment_MembersInjector(searchAnimalViewModelProvider);
  }

  @Override
  public void injectMembers(SearchAnimalFragment instance) {
    injectSearchAnimalViewModel(instance, searchAnimalViewModelProvider.get());
  }

  public static void injectSearchAnimalViewModel(
      SearchAnimalFragment instance,
      SearchAnimalViewModel searchAnimalViewModel) {
    // This writes the field directly, so the fragment's field cannot be private or this line will
    // not compile.
    instance.searchAnimalViewModel = searchAnimalViewModel;
  }
}
