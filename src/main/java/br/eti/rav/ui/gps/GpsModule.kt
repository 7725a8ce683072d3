/*
 * Dagger module that supplies a GpsViewModel built from the injected DataManager and
 * SchedulerProvider.
 */
package br.eti.rav.ui.gps

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class GpsModule {

    @Provides
    fun providesGpsViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider
    ): GpsViewModel {
        return GpsViewModel(
            dataManager, schedulerProvider
        )
    }
}
