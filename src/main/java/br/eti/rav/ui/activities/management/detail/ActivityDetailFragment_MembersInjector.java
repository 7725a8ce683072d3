package br.eti.rav.ui.activities.management.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activityDetailViewModel field of an ActivityDetailFragment. injectMembers obtains the
 * view model from the held Provider and passes it to the static injectActivityDetailViewModel,
 * which writes the field and can also be used on its own with a view model the caller already has.
 */
public final class ActivityDetailFragment_MembersInjector implements MembersInjector<ActivityDetailFragment> {

    private final Provider<ActivityDetailViewModel> activityDetailViewModelProvider;

    public ActivityDetailFragment_MembersInjector(Provider<ActivityDetailViewModel> activityDetailViewModelProvider) {
        this.activityDetailViewModelProvider = activityDetailViewModelProvider;
    }

    public static MembersInjector<ActivityDetailFragment> create(Provider<ActivityDetailViewModel> activityDetailViewModelProvider) {
        return new ActivityDetailFragment_MembersInjector(activityDetailViewModelProvider);
    }

    @Override
    public void injectMembers(ActivityDetailFragment instance) {
        // The provider is asked once per injectMembers call, so each fragment gets whatever that
        // provider returns at that moment, shared or new according to its scope.
        injectActivityDetailViewModel(instance, activityDetailViewModelProvider.get());
    }

    public static void injectActivityDetailViewModel(ActivityDetailFragment instance, ActivityDetailViewModel activityDetailViewModel) {
        instance.activityDetailViewModel = activityDetailViewModel;
    }
}
