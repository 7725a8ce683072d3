/*
 * Provides NewAnimalViewModel to Dagger by building it from the injected DataManager and
 * SchedulerProvider on each request.
 */
package br.eti.rav.ui.new_animal

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class NewAnimalModule {

    @Provides
    fun provideNewAnimalFragment(dataManager: DataManager, schedulerProvider: SchedulerProvider): NewAnimalViewModel {
        return NewAnimalViewModel(dataManager, schedulerProvider)
    }
}
