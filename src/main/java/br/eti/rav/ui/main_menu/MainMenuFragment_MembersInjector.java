/*
 * Fills a MainMenuFragment's mainMenuViewModel field. injectMembers draws one value from the
 * provider and passes it to the static setter, which writes the field directly. Calling
 * injectMembers again takes a new value from the provider and overwrites the field.
 */
package br.eti.rav.ui.main_menu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuFragment_MembersInjector implements MembersInjector<MainMenuFragment> {
  private final Provider<MainMenuViewModel> mainMenuViewModelProvider;

  public MainMenuFragment_MembersInjector(Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    this.mainMenuViewModelProvider = mainMenuViewModelProvider;
  }

  public static MembersInjector<MainMenuFragment> create(
      Provider<MainMenuViewModel> mainMenuViewModelProvider) {
    return new MainMenuFragment_MembersInjector(mainMenuViewModelProvider);
  }

  @Override
  public void injectMembers(MainMenuFragment instance) {
    injectMainMenuViewModel(instance, mainMenuViewModelProvider.get());
  }

  public static void injectMainMenuViewModel(MainMenuFragment instance,
      MainMenuViewModel mainMenuViewModel) {
    // A direct assignment, so the field must be visible from this package; a null value would be
    // stored as is.
    instance.mainMenuViewModel = mainMenuViewModel;
  }
}
