/*
 * Dagger module that creates a new, unscoped ManagementInfoViewModel for each request, using the
 * injected DataManager and SchedulerProvider.
 */
package br.eti.rav.ui.activities.management.info

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ManagementInfoModule {

    @Provides
    fun provideManagementInfoViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ManagementInfoViewModel {
        return ManagementInfoViewModel(dataManager, schedulerProvider)
    }
}
