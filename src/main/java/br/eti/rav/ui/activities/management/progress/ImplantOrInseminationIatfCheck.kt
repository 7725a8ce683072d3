/*
 * Predicate that is true when the animal's iatfData JSON has RECEIVED_IMPLANT or
 * PERFORM_INSEMINATION set true; absent data or keys give false.
 */
package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.enums.AnimalProcedures

import org.json.JSONObject

object ImplantOrInseminationIatfCheck: (ActivityAnimal) -> Boolean {
    /**
     * Because || short-circuits, the insemination key is read only when the implant flag is false;
     * malformed JSON makes the first JSONObject constructor throw JSONException.
     */
    override fun invoke(it: ActivityAnimal) = it.iatfData?.let { iatfData ->
        JSONObject(iatfData).optBoolean(AnimalProcedures.RECEIVED_IMPLANT.name, false) ||
                JSONObject(
                    iatfData
                ).optBoolean(
                    AnimalProcedures.PERFORM_INSEMINATION.name,
                    false
                )
    } ?: false
}
