/*
 * Dagger module that builds a new, unscoped RegisterDeviceViewModel from the injected DataManager
 * and SchedulerProvider on every injection.
 */
package br.eti.rav.ui.bluetooth.register_device

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class RegisterDeviceModule {

    @Provides
    fun providesRegisterDeviceViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): RegisterDeviceViewModel =
        RegisterDeviceViewModel(dataManager, schedulerProvider)
}
