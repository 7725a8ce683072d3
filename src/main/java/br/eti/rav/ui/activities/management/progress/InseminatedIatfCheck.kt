/*
 * Predicate that reads the INSEMINACAO flag, not PERFORM_INSEMINATION, from the animal's iatfData
 * JSON; null data or a missing key gives false.
 */
package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.enums.AnimalProcedures

import org.json.JSONObject

object InseminatedIatfCheck: (ActivityAnimal) -> Boolean {
    override fun invoke(it: ActivityAnimal) = it.iatfData?.let { iatfData ->
        JSONObject(iatfData).optBoolean(AnimalProcedures.INSEMINACAO.name, false)
    } ?: false
}
