/*
 * Dagger module that builds the LoginViewModel injected into LoginActivity from the provided
 * DataManager and SchedulerProvider.
 */
package br.eti.rav.ui.login

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class LoginModule {

    @Provides
    fun provideLoginViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): LoginViewModel {
        return LoginViewModel(dataManager, schedulerProvider)
    }
}
