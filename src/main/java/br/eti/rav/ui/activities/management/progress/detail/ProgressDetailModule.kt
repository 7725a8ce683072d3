/*
 * Gives Dagger a fresh ProgressDetailViewModel on each request, built from the injected
 * DataManager and SchedulerProvider, since the provider has no scope.
 */
package br.eti.rav.ui.activities.management.progress.detail

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class ProgressDetailModule {
    @Provides
    fun provideProgressDetailViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): ProgressDetailViewModel {
        return ProgressDetailViewModel(dataManager, schedulerProvider)
    }
}
