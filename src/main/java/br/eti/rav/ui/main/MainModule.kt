/*
 * Dagger module that builds a new MainViewModel from the injected data manager and scheduler
 * provider each time one is requested, because the provider method has no scope.
 */
package br.eti.rav.ui.main

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class MainModule {

    @Provides
    fun provideMainViewModel(dataManager: DataManager,
                             schedulerProvider: SchedulerProvider): MainViewModel =
        MainViewModel(dataManager, schedulerProvider)
}
