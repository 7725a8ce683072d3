/*
 * Dagger module that creates a new, unscoped ManagementItemViewModel for each request, using the
 * injected DataManager and SchedulerProvider.
 */
package br.eti.rav.ui.activities.management.items

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ManagementItemsModule {

    @Provides
    fun provideManagementItemsViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ManagementItemViewModel {
        return ManagementItemViewModel(dataManager, schedulerProvider)
    }
}
