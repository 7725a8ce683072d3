/*
 * Predicate that reads the PERFORM_SECOND_ATTEMPT flag from the animal's iatfData JSON, defaulting
 * to false when the data or the key is missing.
 */
package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.enums.AnimalProcedures

import org.json.JSONObject

object SecondAttemptIatfCheck: (ActivityAnimal) -> Boolean {
    override fun invoke(it: ActivityAnimal) = it.iatfData?.let { iatfData ->
        JSONObject(iatfData).optBoolean(AnimalProcedures.PERFORM_SECOND_ATTEMPT.name, false)
    } ?: false
}
