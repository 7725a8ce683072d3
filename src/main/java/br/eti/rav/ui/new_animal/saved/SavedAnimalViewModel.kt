/*
 * Forwards the saved screen's exit and new-animal actions to the navigator. init must run first,
 * because navigator is lateinit and both actions read it.
 */
package br.eti.rav.ui.new_animal.saved

import br.eti.rav.data.DataManager
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.rx.SchedulerProvider

class SavedAnimalViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {

    private lateinit var navigator : SavedAnimalNavigator

    fun init() {
        navigator = getNavigator() as SavedAnimalNavigator
    }

    fun exit() = navigator.exit()

    fun newAnimal() = navigator.newAnimal()
}
