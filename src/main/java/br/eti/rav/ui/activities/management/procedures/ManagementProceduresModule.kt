/*
 * Dagger module that builds an unscoped ManagementProceduresViewModel from the injected
 * DataManager and SchedulerProvider.
 */
package br.eti.rav.ui.activities.management.procedures

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class ManagementProceduresModule {

    @Provides
    fun provideManagementProceduresViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): ManagementProceduresViewModel =
        ManagementProceduresViewModel(dataManager, schedulerProvider)

}
