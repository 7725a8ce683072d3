/*
 * Turns a list of Procedure records into boolean flags, one per procedure kind, which callers read
 * to decide what a progress form should show. The constructor passes its list straight to setData,
 * which walks every record once. Each record's type string is upper-cased and matched against
 * ProceduresTypes values to set a type flag. Its activityTypeName is checked separately and only
 * drives isFeedManagement. Flags are only ever set to true, so a later setData call adds to
 * earlier results rather than replacing them; hasIATF and hasPregnancyVerification combine several
 * flags into derived answers.
 */
package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.model.db.Procedure
import br.eti.rav.utils.ProceduresTypes
import java.util.Locale

/**
 * The flags are filled during construction, so a new instance already reflects the given list; an
 * empty list leaves every flag false.
 */
class ProgressFormProcedures(procedures: ArrayList<Procedure>) {
    var hasBodyScore = false
    var hasGraze = false

    /**
     * The IATF flags group day codes rather than mapping one code each: D0 and D30 have their own
     * flags, D6 through D9 share one, and D10 through D12 share another. For example, a record of
     * type IATF_D8 sets hasIATFD6_D9.
     */
    var hasIATFD0 = false
    var hasIATFD6_D9 = false
    var hasIATFD10_D12 = false
    var hasIATFD30 = false
    var hasHaymaking = false
    var hasPlanting = false
    var hasWeaning = false
    var hasWeighing = false
    var hasFertilizing = false
    var hasBoarding = false
    var hasIrrigation = false
    var hasMedication = false
    var hasSilage = false
    var isVaccination = false
    var hasQuarantine = false
    var hasDeferment = false
    var hasInsemination = false
    var hasAreaPreparation = false
    var hasVermifugation = false
    var isBatchExchange = false
    var hasFeeding = false
    var hasFenceRenovation = false
    var hasMountStation = false
    var hasTroughCleaning = false
    var hasMineralization = false
    var isPicketExchange = false
    var hasBullEvaluation = false
    var hasDischargeFromQuarantine = false
    var isEarringApplication = false
    var hasWaterFountainCleaning = false
    var hasGrowthControl = false
    var hasMatrixEvaluation = false
    var hasSanitaryDisposal = false
    var hasPesticideApplication = false
    var isPregnantVerification = false
    var hasSurgicalIntervention = false
    var hasEctoparasiteControl = false
    var hasSupplyOfBulky = false
    var isEarringCheck = false
    /**
     * Unlike the other flags, this one comes from the record's activityTypeName, not from its
     * type.
     */
    var isFeedManagement = false
    var hasAbortionTreatment = false

    init {
        setData(procedures)
    }

    /**
     * True when any of the four IATF day groups was seen, so a single IATF_D11 record is enough.
     */
    fun hasIATF(): Boolean {
        return hasIATFD0 || hasIATFD6_D9 || hasIATFD10_D12 || hasIATFD30
    }

    /**
     * Counts as pregnancy verification either an explicit pregnancy-diagnosis record or an IATF
     * record on day 0 or day 30. A list holding only IATF_D7 gives false here even though hasIATF
     * is true.
     */
    fun hasPregnancyVerification(): Boolean {
        return isPregnantVerification || hasIATFD0 || hasIATFD30
    }

    /**
     * Only ever sets flags to true and never clears them, so duplicate records are harmless and
     * repeated calls accumulate. To get a fresh result, build a new instance instead of calling
     * this again.
     */
    fun setData(procedures: ArrayList<Procedure>) {
        if (procedures.isNotEmpty()) {
            for (i in procedures.indices) {
                val procedure = procedures[i]
                // Upper-casing with the device's default locale makes the match case-insensitive
                // for upper-case constant values. A null type stays null and falls through the
                // chain without setting a flag.
                val type = procedure.type?.uppercase(Locale.getDefault())
                // The else-if chain stops at the first matching value, so each record sets at most
                // one type flag. A type that matches no branch sets nothing.
                if (type == ProceduresTypes.ECC.value) {
                    hasBodyScore = true
                } else if (type == ProceduresTypes.ROCO.value) {
                    hasGraze = true
                } else if (type == ProceduresTypes.IATF_D0.value) {
                    hasIATFD0 = true
                } else if (type in arrayOf(
                        ProceduresTypes.IATF_D6.value,
                        ProceduresTypes.IATF_D7.value,
                        ProceduresTypes.IATF_D8.value,
                        ProceduresTypes.IATF_D9.value
                    )
                ) {
                    // Any one of the four day codes D6, D7, D8 or D9 sets this shared flag.
                    hasIATFD6_D9 = true
                } else if (type in arrayOf(
                        ProceduresTypes.IATF_D10.value,
                        ProceduresTypes.IATF_D11.value,
                        ProceduresTypes.IATF_D12.value
                    )
                ) {
                    // Any one of the day codes D10, D11 or D12 sets this shared flag.
                    hasIATFD10_D12 = true
                } else if (type == ProceduresTypes.IATF_D30.value) {
                    hasIATFD30 = true
                } else if (type == ProceduresTypes.FENACAO.value) {
                    hasHaymaking = true
                } else if (type == ProceduresTypes.PLANTIO.value) {
                    hasPlanting = true
                } else if (type == ProceduresTypes.DESMAME.value) {
                    hasWeaning = true
                } else if (type == ProceduresTypes.PESAGEM.value) {
                    hasWeighing = true
                } else if (type == ProceduresTypes.ADUBACAO.value) {
                    hasFertilizing = true
                } else if (type == ProceduresTypes.EMBARQUE.value) {
                    hasBoarding = true
                } else if (type == ProceduresTypes.IRRIGACAO.value) {
                    hasIrrigation = true
                } else if (type == ProceduresTypes.MEDICACAO.value) {
                    hasMedication = true
                } else if (type == ProceduresTypes.ENSILAGEM.value) {
                    hasSilage = true
                } else if (type == ProceduresTypes.VACINACAO.value) {
                    isVaccination = true
                } else if (type == ProceduresTypes.QUARENTENA.value) {
                    hasQuarantine = true
                } else if (type == ProceduresTypes.DIFERIMENTO.value) {
                    hasDeferment = true
                } else if (type == ProceduresTypes.INSEMINACAO.value) {
                    hasInsemination = true
                } else if (type == ProceduresTypes.PREPARO_AREA.value) {
                    hasAreaPreparation = true
                } else if (type == ProceduresTypes.VERMIFUGACAO.value) {
                    hasVermifugation = true
                } else if (type == ProceduresTypes.MUDANCA_LOTE.value) {
                    isBatchExchange = true
                } else if (type == ProceduresTypes.ARRACOAMENTO.value) {
                    hasFeeding = true
                } else if (type == ProceduresTypes.REFORMA_CERCA.value) {
                    hasFenceRenovation = true
                } else if (type == ProceduresTypes.ESTACAO_MONTA.value) {
                    hasMountStation = true
                } else if (type == ProceduresTypes.LIMPEZA_COCHO.value) {
                    hasTroughCleaning = true
                } else if (type == ProceduresTypes.MINERALIZACAO.value) {
                    hasMineralization = true
                } else if (type == ProceduresTypes.TROCA_PIQUETES.value) {
                    isPicketExchange = true
                } else if (type == ProceduresTypes.AVALIACAO_TOURO.value) {
                    hasBullEvaluation = true
                } else if (type == ProceduresTypes.ALTA_QUARENTENA.value) {
                    hasDischargeFromQuarantine = true
                } else if (type == ProceduresTypes.APLICACAO_BRINCO.value) {
                    isEarringApplication = true
                } else if (type == ProceduresTypes.LIMPEZA_BEBEDOURO.value) {
                    hasWaterFountainCleaning = true
                } else if (type == ProceduresTypes.CONTROLE_CRESCIMENTO.value) {
                    hasGrowthControl = true
                } else if (type == ProceduresTypes.AVALIACAO_MATRIZES.value) {
                    hasMatrixEvaluation = true
                } else if (type == ProceduresTypes.DESCARTE_SANITARIO.value) {
                    hasSanitaryDisposal = true
                } else if (type == ProceduresTypes.APLICACAO_DEFENSIVOS.value) {
                    hasPesticideApplication = true
                } else if (type == ProceduresTypes.DIAGNOSTICO_GESTACAO.value) {
                    isPregnantVerification = true
                } else if (type == ProceduresTypes.INTERVENCAO_CIRURGICA.value) {
                    hasSurgicalIntervention = true
                } else if (type == ProceduresTypes.CONTROLE_ECTOPARASITAS.value) {
                    hasEctoparasiteControl = true
                } else if (type == ProceduresTypes.FORNECIMENTO_VOLUMOSOS.value) {
                    hasSupplyOfBulky = true
                } else if (type == ProceduresTypes.VERIFICACAO_BRINCO_IDENTIFICACAO.value) {
                    isEarringCheck = true
                } else if (type == ProceduresTypes.DIAGNOSTICO_TRATAMENTO_ABORTO.value) {
                    hasAbortionTreatment = true
                }
                // Every record must have a non-null activityTypeName; a null throws here and ends
                // the loop, keeping only the flags set by earlier records. Spaces become
                // underscores, so a name like "a b" is compared as "a_b".
                val activityTypeName = procedure.activityTypeName!!.replace(" ", "_")
                // This check runs for every record whether or not its type matched, so one record
                // can set both a type flag and isFeedManagement. The comparison ignores case.
                if (activityTypeName.equals(ProceduresTypes.MANEJO_ALIMENTAR.value, true)) {
                    isFeedManagement = true
                }
            }
        }
    }
}
