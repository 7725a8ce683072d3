/*
 * Dagger module that builds a new CameraViewModel from DataManager and SchedulerProvider for each
 * injection, because the provider is unscoped.
 */
package br.eti.rav.ui.camera

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class CameraModule {

    @Provides
    fun provideCameraViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : CameraViewModel {
        return CameraViewModel(dataManager, schedulerProvider)

    }

}
