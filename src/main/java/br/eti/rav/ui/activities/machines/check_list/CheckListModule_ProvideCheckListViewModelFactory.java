package br.eti.rav.ui.activities.machines.check_list;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CheckListViewModel to Dagger from CheckListModule.provideCheckListViewModel, feeding
 * it a DataManager and a SchedulerProvider drawn from their providers. get goes through the static
 * provideInstance, which resolves the providers and calls proxyProvideCheckListViewModel to run
 * the module method and reject a null result. Because every step is static apart from get, the
 * same path works without constructing a factory.
 */
public final class CheckListModule_ProvideCheckListViewModelFactory implements Factory<CheckListViewModel> {

    private final CheckListModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public CheckListModule_ProvideCheckListViewModelFactory(CheckListModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CheckListViewModel get() {
        return provideInstance(module, dataManagerProvider, schedulerProvider);
    }

    public static CheckListViewModel provideInstance(CheckListModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        // Each call pulls fresh values from both providers, DataManager before SchedulerProvider,
        // so any reuse of instances comes from the providers, not this factory.
        return proxyProvideCheckListViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static CheckListModule_ProvideCheckListViewModelFactory create(CheckListModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new CheckListModule_ProvideCheckListViewModelFactory(module, dataManagerProvider, schedulerProvider);
    }

    public static CheckListViewModel proxyProvideCheckListViewModel(CheckListModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // If the module method returns null, a NullPointerException carrying this message is
        // thrown instead of handing null to the caller.
        return Preconditions.checkNotNull(instance.provideCheckListViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
