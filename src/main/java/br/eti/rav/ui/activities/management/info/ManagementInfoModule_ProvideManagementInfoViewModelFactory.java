package br.eti.rav.ui.activities.management.info;

import br.eti.rav.data.DataManager;
import br.eti.rav.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates a ManagementInfoViewModel for Dagger through
 * ManagementInfoModule.provideManagementInfoViewModel, giving it a DataManager and a
 * SchedulerProvider taken from their providers. get defers to the static provideInstance, which
 * resolves the providers and calls proxyProvideManagementInfoViewModel to run the module method
 * and refuse a null result. Since everything except get is static, callers holding the module and
 * providers can build the view model without a factory instance.
 */
public final class ManagementInfoModule_ProvideManagementInfoViewModelFactory implements Factory<ManagementInfoViewModel> {

    private final ManagementInfoModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public ManagementInfoModule_ProvideManagementInfoViewModelFactory(ManagementInfoModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ManagementInfoViewModel get() {
        return provideInstance(module, dataManagerProvider, schedulerProvider);
    }

    public static ManagementInfoViewModel provideInstance(ManagementInfoModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        // Fresh values are taken from both providers on every call, DataManager first, so this
        // factory never caches a DataManager, SchedulerProvider or view model.
        return proxyProvideManagementInfoViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static ManagementInfoModule_ProvideManagementInfoViewModelFactory create(ManagementInfoModule module, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider) {
        return new ManagementInfoModule_ProvideManagementInfoViewModelFactory(module, dataManagerProvider, schedulerProvider);
    }

    public static ManagementInfoViewModel proxyProvideManagementInfoViewModel(ManagementInfoModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
        // Should the module method return null, this throws a NullPointerException with the
        // message shown instead of giving the caller a null view model.
        return Preconditions.checkNotNull(instance.provideManagementInfoViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
