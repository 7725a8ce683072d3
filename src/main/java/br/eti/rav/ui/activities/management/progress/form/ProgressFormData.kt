package br.eti.rav.ui.activities.management.progress.form

import br.eti.rav.data.model.enums.ImplantRemovedType
import br.eti.rav.data.model.enums.OvarianEvaluation
import br.eti.rav.data.model.enums.PregnancyType
import com.google.gson.JsonElement

/**
 * Several defaults are non-null, so a fresh instance already looks answered:
 * anyReproductiveProblem and the attempt and insemination flags are true, and ovarianEvaluation is
 * BIG_FOL. Null is what marks a field as unanswered.
 */
data class ProgressFormData(
    var bodyScore: Float = 1.0F, //Escore Corporal
    var isPregnant: Boolean? = false, // Pregnant or not
    var pregnancyTime: Int? = null, //Pregnancy time
    var pregnancyType: PregnancyType? = null, //Pregnancy type
    var anyReproductiveProblem: Boolean? = true, // If any reproductive problem was found
    var ovarianEvaluation: OvarianEvaluation? = OvarianEvaluation.BIG_FOL, //Evaluation of the ovaries
    var isImplantReceived: Boolean? = false, //If receive implant in IATF
    var isPerformSecondAttempt: Boolean? = true, //If needs to perform a second attempt of IATF
    var isPerformInsemination: Boolean? = true, //If performed an insemination for IATF
    var isDiscardAnimal: Boolean? = false, //If the animal is to be discarded
    var observation: String = "", //Free observation note
    var implantRemovedType: ImplantRemovedType? = ImplantRemovedType.YES, //Response about implant removing
    var weightString: String = "", //Animal weight
    var isProductive: Boolean = false, //If the animal is productive
    var isEarringValid: Boolean? = false, //if Earring in animal in valid status
    var isEarringApplicationValid: Boolean? = false, //if Earring application in animal is valid
    var isVaccinationValid: Boolean? = false, //if Vaccination in animal is valid
    var isInseminationValid: Boolean? = true, //if Insemination in animal is valid
    var isVermifugacaoValid: Boolean? = false, //if Vermifugacao in animal is valid
    var isMedicacaoValid: Boolean? = false, //if Medicacao in animal is valid
    var isControleEctoparasitaValid: Boolean? = false, //if Controle Ectoparasita in animal is valid
    var isIntervencaoCirurgicaValid: Boolean? = false, //if Intervencao Cirurgica in animal is valid
    var isQuarentenaValid: Boolean? = false, //if Quarentena in animal is valid
    var isDescarteSanitarioValid: Boolean? = false, //if Descarte Sanitario in animal is valid
    var isAltaQuarentenaValid: Boolean? = false, //if Alta Quarentena in animal is valid
    var isEstacaoMontaValid: Boolean? = false, //if Estacao Monta in animal is valid
    var isTratamentoAbortoValid: Boolean? = false, //if Tratamento Aborto in animal is valid
    var isDesmameValid: Boolean? = false, //if Desmame in animal is valid
    var selectedBreedingBull: String? = "", //Selected breeding bull for insemination
    var selectedBreedingBullName: String? = "", //Name of the selected breeding bull
    var selectedBreedingBullCode: String? = "", //Code of the selected breeding bull
    var selectedInseminatorName: String? = "", //Selected inseminator for insemination
    var departureNumber: String? = "" //Departure number
) {
    fun implantNotRemoved(): Boolean {
        // This is false when implantRemovedType is null, so an unanswered field reads as neither
        // removed nor not removed.
        return implantRemovedType?.isNotRemoved == true
    }

    // This is also false on null, so this method and implantNotRemoved can both be false at once.
    fun isImplantRemoved(): Boolean {
        return implantRemovedType?.isImplantRemoved == true
    }

    /**
     * Clears the IATF fields that are absent from the given json object
     **/
    fun filterNullValuesOfIATF(
        jsonElement: JsonElement,
        progressFormData: ProgressFormData
    ): ProgressFormData {
        // A key counts as present even when its value is JSON null, so only a wholly missing key
        // clears the field. asJsonObject throws if the element is not an object. The fields are
        // cleared on the progressFormData argument and that same object is returned, not on this
        // instance.
        if (!jsonElement.asJsonObject.has("anyReproductiveProblem")) {
            progressFormData.anyReproductiveProblem = null
        }
        if (!jsonElement.asJsonObject.has("ovarianEvaluation")) {
            progressFormData.ovarianEvaluation = null
        }
        if (!jsonElement.asJsonObject.has("isImplantReceived")) {
            progressFormData.isImplantReceived = null
        }
        if (!jsonElement.asJsonObject.has("isPerformSecondAttempt")) {
            progressFormData.isPerformSecondAttempt = null
        }
        if (!jsonElement.asJsonObject.has("isDiscardAnimal")) {
            progressFormData.isDiscardAnimal = null
        }
        return progressFormData
    }
}
