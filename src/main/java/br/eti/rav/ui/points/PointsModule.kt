/*
 * Dagger module that builds a PointsViewModel from the shared DataManager and SchedulerProvider.
 */
package br.eti.rav.ui.points

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class PointsModule {
    @Provides
    fun providePointsFragment(dataManager: DataManager, schedulerProvider: SchedulerProvider): PointsViewModel {
        return PointsViewModel(dataManager, schedulerProvider)
    }
}
