/*
 * Gives Dagger an unscoped provider, so each injection gets a new NewDeviceViewModel built from
 * DataManager and SchedulerProvider.
 */
package br.eti.rav.ui.bluetooth.new_device

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class NewDeviceModule {

    @Provides
    fun providesNewDeviceViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): NewDeviceViewModel =
        NewDeviceViewModel(dataManager, schedulerProvider)
}
