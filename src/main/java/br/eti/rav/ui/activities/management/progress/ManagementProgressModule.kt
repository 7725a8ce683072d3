/*
 * Dagger module with an unscoped provider that builds a new ManagementProgressViewModel from the
 * injected DataManager and SchedulerProvider on each request.
 */
package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class ManagementProgressModule {
    @Provides
    fun provideManagementProgressViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ManagementProgressViewModel {
        return ManagementProgressViewModel(dataManager, schedulerProvider)
    }
}
