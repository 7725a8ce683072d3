/*
 * Dagger module that builds a new EngraveEarringViewModel from the data manager and scheduler
 * provider on each injection.
 */
package br.eti.rav.ui.engrave_earring

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class EngraveEarringModule {

    @Provides
    fun providesEngraveEarringViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): EngraveEarringViewModel {
        return EngraveEarringViewModel(dataManager, schedulerProvider)
    }
}
