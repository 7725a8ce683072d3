/*
 * Actions that the saved-animal view model forwards to its host fragment.
 */
package br.eti.rav.ui.new_animal.saved

import br.eti.rav.ui.base.BaseNavigator

interface SavedAnimalNavigator : BaseNavigator {
    fun exit()
    fun newAnimal()
}
