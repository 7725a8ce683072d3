/*
 * Fills the activitiesViewModel field of an ActivitiesFragment from the held Provider.
 * injectMembers fetches the value and hands it to the static injectActivitiesViewModel, which
 * callers can also use to assign a view model they already hold.
 */
package br.eti.rav.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesFragment_MembersInjector implements MembersInjector<ActivitiesFragment> {

    private final Provider<ActivitiesViewModel> activitiesViewModelProvider;

    public ActivitiesFragment_MembersInjector(Provider<ActivitiesViewModel> activitiesViewModelProvider) {
        this.activitiesViewModelProvider = activitiesViewModelProvider;
    }

    public static MembersInjector<ActivitiesFragment> create(Provider<ActivitiesViewModel> activitiesViewModelProvider) {
        return new ActivitiesFragment_MembersInjector(activitiesViewModelProvider);
    }

    @Override
    public void injectMembers(ActivitiesFragment instance) {
        // get is called once per injection, so whether fragments share a view model depends on how
        // the provider is scoped.
        injectActivitiesViewModel(instance, activitiesViewModelProvider.get());
    }

    public static void injectActivitiesViewModel(ActivitiesFragment instance, ActivitiesViewModel activitiesViewModel) {
        instance.activitiesViewModel = activitiesViewModel;
    }
}
