/*
 * Dagger module supplying ProgressFormViewModel; the provider is unscoped here, so each request
 * builds a new view model from the injected DataManager and SchedulerProvider.
 */
package br.eti.rav.ui.activities.management.progress.form

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class ProgressFormModule {

    @Provides
    fun provideProgressFormViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): ProgressFormViewModel = ProgressFormViewModel(dataManager, schedulerProvider)
}
