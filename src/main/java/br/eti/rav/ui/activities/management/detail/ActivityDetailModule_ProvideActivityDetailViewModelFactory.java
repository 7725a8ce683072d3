package br.eti.rav.ui.activities.management.detail;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces an ActivityDetailViewModel for Dagger by calling
 * ActivityDetailModule.provideActivityDetailViewModel with a DataManager and a SchedulerProvider
 * taken from their providers. get hands off to the static provideInstance, which resolves the two
 * providers and calls proxyProvideActivityDetailViewModel, where the module's return value is
 * checked for null. The static create and provideInstance give the same construction path to code
 * that holds the module and providers but no factory.
 */
public final class ActivityDetailModule_ProvideActivityDetailViewModelFactory implements Factory<ActivityDetailViewModel> {

    private final ActivityDetailModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public ActivityDetailModule_ProvideActivityDetailViewModelFactory(ActivityDetailModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ActivityDetailViewModel get() {
        return provideInstance(module, dataManagerProvider, schedulerProvider);
    }

    public static ActivityDetailViewModel provideInstance(ActivityDetailModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        // Both providers are queried on every call, in argument order, before the module method is
        // invoked; this factory keeps no result between calls.
        return proxyProvideActivityDetailViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static ActivityDetailModule_ProvideActivityDetailViewModelFactory create(ActivityDetailModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new ActivityDetailModule_ProvideActivityDetailViewModelFactory(module, dataManagerProvider, schedulerProvider);
    }

    public static ActivityDetailViewModel proxyProvideActivityDetailViewModel(ActivityDetailModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // A null from provideActivityDetailViewModel makes this throw a NullPointerException with
        // the given message rather than pass null on.
        return Preconditions.checkNotNull(instance.provideActivityDetailViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
