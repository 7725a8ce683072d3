/*
 * Supplies `DevicesViewModel` for injection. Each request builds a new instance from the shared
 * `DataManager` and `SchedulerProvider`, as no scope is declared.
 */
package br.eti.rav.ui.devices

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class DevicesModule {

    @Provides
    fun provideDevicesFragment(dataManager: DataManager, schedulerProvider: SchedulerProvider) : DevicesViewModel {
        return DevicesViewModel(dataManager, schedulerProvider)
    }
}
