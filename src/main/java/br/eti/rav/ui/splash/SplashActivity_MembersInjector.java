/*
 * Gives a SplashActivity its splashViewModel through Dagger's MembersInjector. injectMembers
 * fetches a SplashViewModel from the provider it has held since construction and passes it to the
 * static setter.
 */
package br.eti.rav.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashViewModel> splashViewModelProvider;

  public SplashActivity_MembersInjector(Provider<SplashViewModel> splashViewModelProvider) {
    this.splashViewModelProvider = splashViewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashViewModel> splashViewModelProvider) {
    return new SplashActivity_MembersInjector(splashViewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectSplashViewModel(instance, splashViewModelProvider.get());
  }

  public static void injectSplashViewModel(
      SplashActivity instance, SplashViewModel splashViewModel) {
    // This is a plain field assignment with no null check, so a null argument leaves the field
    // null.
    instance.splashViewModel = splashViewModel;
  }
}
