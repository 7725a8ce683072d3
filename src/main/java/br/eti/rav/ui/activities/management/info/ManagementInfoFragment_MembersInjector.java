package br.eti.rav.ui.activities.management.info;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes a ManagementInfoViewModel into the managementInfoViewModel field of a
 * ManagementInfoFragment. injectMembers draws the value from the stored Provider and passes it to
 * the static injectManagementInfoViewModel, which performs the assignment and can also be called
 * directly with an existing view model.
 */
public final class ManagementInfoFragment_MembersInjector implements MembersInjector<ManagementInfoFragment> {

    private final Provider<ManagementInfoViewModel> managementInfoViewModelProvider;

    public ManagementInfoFragment_MembersInjector(Provider<ManagementInfoViewModel> managementInfoViewModelProvider) {
        this.managementInfoViewModelProvider = managementInfoViewModelProvider;
    }

    public static MembersInjector<ManagementInfoFragment> create(Provider<ManagementInfoViewModel> managementInfoViewModelProvider) {
        return new ManagementInfoFragment_MembersInjector(managementInfoViewModelProvider);
    }

    @Override
    public void injectMembers(ManagementInfoFragment instance) {
        // Exactly one provider lookup happens per injection, so whether two fragments share a view
        // model is decided by the provider's scope, not here.
        injectManagementInfoViewModel(instance, managementInfoViewModelProvider.get());
    }

    public static void injectManagementInfoViewModel(ManagementInfoFragment instance, ManagementInfoViewModel managementInfoViewModel) {
        instance.managementInfoViewModel = managementInfoViewModel;
    }
}
