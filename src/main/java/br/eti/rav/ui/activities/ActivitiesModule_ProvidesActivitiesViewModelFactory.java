/*
 * Builds an ActivitiesViewModel for Dagger by taking a DataManager and a SchedulerProvider from
 * their providers and passing them to ActivitiesModule.providesActivitiesViewModel. get delegates
 * to the static provideInstance, which resolves both providers and passes the plain values to
 * proxyProvidesActivitiesViewModel, where the module's result is checked for null. The static
 * create and provideInstance let callers take the same path with or without a factory instance.
 */
package br.eti.rav.ui.activities;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitiesModule_ProvidesActivitiesViewModelFactory implements Factory<ActivitiesViewModel> {

    private final ActivitiesModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public ActivitiesModule_ProvidesActivitiesViewModelFactory(ActivitiesModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ActivitiesViewModel get() {
        return provideInstance(module, dataManagerProvider, schedulerProvider);
    }

    public static ActivitiesViewModel provideInstance(ActivitiesModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        // Both providers are resolved on every call, data manager first, before the module method
        // runs, so nothing is cached here.
        return proxyProvidesActivitiesViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static ActivitiesModule_ProvidesActivitiesViewModelFactory create(ActivitiesModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new ActivitiesModule_ProvidesActivitiesViewModelFactory(module, dataManagerProvider, schedulerProvider);
    }

    public static ActivitiesViewModel proxyProvidesActivitiesViewModel(ActivitiesModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // A null from the module method throws a NullPointerException with this message, so it
        // never reaches the fragment field.
        return Preconditions.checkNotNull(instance.providesActivitiesViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
