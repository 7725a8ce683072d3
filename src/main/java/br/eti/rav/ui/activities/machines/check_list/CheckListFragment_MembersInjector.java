package br.eti.rav.ui.activities.machines.check_list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the checkListViewModel field of a CheckListFragment. injectMembers takes a value from
 * the stored Provider and routes it through the static injectCheckListViewModel, which can also be
 * called directly with a view model obtained elsewhere.
 */
public final class CheckListFragment_MembersInjector implements MembersInjector<CheckListFragment> {

    private final Provider<CheckListViewModel> checkListViewModelProvider;

    public CheckListFragment_MembersInjector(Provider<CheckListViewModel> checkListViewModelProvider) {
        this.checkListViewModelProvider = checkListViewModelProvider;
    }

    public static MembersInjector<CheckListFragment> create(Provider<CheckListViewModel> checkListViewModelProvider) {
        return new CheckListFragment_MembersInjector(checkListViewModelProvider);
    }

    @Override
    public void injectMembers(CheckListFragment instance) {
        // One provider lookup per injected fragment; sharing of the view model across fragments
        // follows the provider's own scoping.
        injectCheckListViewModel(instance, checkListViewModelProvider.get());
    }

    public static void injectCheckListViewModel(CheckListFragment instance, CheckListViewModel checkListViewModel) {
        instance.checkListViewModel = checkListViewModel;
    }
}
