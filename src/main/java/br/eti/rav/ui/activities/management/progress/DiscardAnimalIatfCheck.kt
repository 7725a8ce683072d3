/*
 * Predicate that reads the DISCARD_ANIMAL flag from the animal's iatfData JSON text, giving false
 * when the data or the key is absent.
 */
package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.enums.AnimalProcedures

import org.json.JSONObject

object DiscardAnimalIatfCheck: (ActivityAnimal) -> Boolean {
    override fun invoke(it: ActivityAnimal) = it.iatfData?.let { iatfData ->
        JSONObject(iatfData).optBoolean(AnimalProcedures.DISCARD_ANIMAL.name, false)
    } ?: false
}
