/*
 * Dagger module that builds a new CheckListViewModel from the DataManager and SchedulerProvider
 * each time one is injected.
 */
package br.eti.rav.ui.activities.machines.check_list

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class CheckListModule {

    @Provides
    fun provideCheckListViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): CheckListViewModel =
        CheckListViewModel(dataManager, schedulerProvider)
}
