/*
 * Dagger module that builds a SplashViewModel from the graph's DataManager and SchedulerProvider.
 * Being unscoped, it creates a new instance for each injection.
 */
package br.eti.rav.ui.splash

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class SplashModule {

    @Provides
    fun provideSplashViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): SplashViewModel {
        return SplashViewModel(dataManager,
            schedulerProvider
        )
    }
}
