/*
 * Dagger module that supplies the saved-animal view model. It has no scope annotation, so each
 * injection builds a new SavedAnimalViewModel.
 */
package br.eti.rav.ui.new_animal.saved

import br.eti.rav.data.DataManager
import br.eti.rav.utils.rx.SchedulerProvider

import dagger.Module
import dagger.Provides

@Module
class SavedAnimalModule {

    @Provides
    fun provideNewAnimalFragment(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
    ): SavedAnimalViewModel =
        SavedAnimalViewModel(dataManager, schedulerProvider)
}
