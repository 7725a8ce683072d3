/*
 * Dagger module that builds a new ActivitiesViewModel from the data manager and scheduler provider
 * on each injection.
 */
package br.eti.rav.ui.activities

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class ActivitiesModule {

    @Provides
    fun providesActivitiesViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) = ActivitiesViewModel(dataManager, schedulerProvider)

}
