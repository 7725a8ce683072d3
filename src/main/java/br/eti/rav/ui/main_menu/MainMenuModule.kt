/*
 * Gives Dagger a new MainMenuViewModel per request, built from the injected DataManager and
 * SchedulerProvider.
 */
package br.eti.rav.ui.main_menu

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
class MainMenuModule {

    @Provides
    fun provideMainMenuFragment(dataManager: DataManager, schedulerProvider: SchedulerProvider): MainMenuViewModel {
        return MainMenuViewModel(dataManager, schedulerProvider)
    }
}
