/*
 * Dagger module that provides a new CamerasViewModel, built from DataManager and
 * SchedulerProvider, for each injection.
 */
package br.eti.rav.ui.cameras

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class CamerasModule {

    @Provides
    fun provideCamerasViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): CamerasViewModel {
        return CamerasViewModel(dataManager, schedulerProvider)

    }

}
