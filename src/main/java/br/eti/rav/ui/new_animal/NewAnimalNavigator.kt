/*
 * Lists the callbacks that NewAnimalViewModel uses to make the fragment navigate, show messages,
 * or display the birth history or its empty state.
 */
package br.eti.rav.ui.new_animal

import br.eti.rav.data.model.db.BirthHistoricAnimal
import br.eti.rav.ui.base.BaseNavigator

import java.util.ArrayList

interface NewAnimalNavigator: BaseNavigator {

    fun returnToActivitiesFragment()

    fun openConfirmAnimalSaved()

    fun showSuccessMessage()

    fun birthHistoricAnimal(birthHistoricAnimals: ArrayList<BirthHistoricAnimal>)

    fun showEmptyListMessage()
}
