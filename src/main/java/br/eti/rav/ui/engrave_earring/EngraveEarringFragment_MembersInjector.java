/*
 * Fills an EngraveEarringFragment's view-model field from a provider. create wraps the provider in
 * an injector, and injectMembers takes one value from it and passes it to the static setter, which
 * writes the field. The provider is asked again on every injectMembers call, so injecting the same
 * fragment twice stores whatever the provider returns the second time.
 */
package br.eti.rav.ui.engrave_earring;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EngraveEarringFragment_MembersInjector implements MembersInjector<EngraveEarringFragment> {
  private final Provider<EngraveEarringViewModel> engraveEarringViewModelProvider;

  public EngraveEarringFragment_MembersInjector(
      Provider<EngraveEarringViewModel> engraveEarringViewModelProvider) {
    this.engraveEarringViewModelProvider = engraveEarringViewModelProvider;
  }

  public static MembersInjector<EngraveEarringFragment> create(
      Provider<EngraveEarringViewModel> engraveEarringViewModelProvider) {
    return new EngraveEarringFragment_MembersInjector(engraveEarringViewModelProvider);
  }

  @Override
  public void injectMembers(EngraveEarringFragment instance) {
    injectEngraveEarringViewModel(instance, engraveEarringViewModelProvider.get());
  }

  public static void injectEngraveEarringViewModel(EngraveEarringFragment instance,
      EngraveEarringViewModel engraveEarringViewModel) {
    // The field is written directly, so it must not be private; the value is stored without a null
    // check.
    instance.engraveEarringViewModel = engraveEarringViewModel;
  }
}
