/*
 * Dagger module that builds a new, unscoped BluetoothConfigureViewModel from the injected data
 * manager and scheduler provider.
 */
package br.eti.rav.ui.bluetooth

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class BluetoothConfigureModule {

    @Provides
    fun providesBluetoothConfigureViewModel(
            dataManager: DataManager, schedulerProvider: SchedulerProvider): BluetoothConfigureViewModel {

        return BluetoothConfigureViewModel(dataManager, schedulerProvider)
    }
}
