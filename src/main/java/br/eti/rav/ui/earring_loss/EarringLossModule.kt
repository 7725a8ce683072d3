/*
 * Dagger module that builds EarringLossViewModel from the injected DataManager and
 * SchedulerProvider. Since the binding has no scope, each injection gets a new instance.
 */
package br.eti.rav.ui.earring_loss

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class EarringLossModule {
    @Provides
    fun providesActivitiesViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): EarringLossViewModel {
        return EarringLossViewModel(dataManager, schedulerProvider)
    }
}
