/*
 * Loads one activity and its procedures through DataManager, then turns each procedure's type
 * string into boolean flags that screens query afterwards. All loading happens in the secondary
 * constructor. The no-argument primary constructor leaves the list empty, both references null and
 * every flag false, so each query method then returns false or an empty list. The query methods
 * only combine flags already set, so they reflect the procedures read at construction plus any
 * later direct writes to the public flags. The grouping methods return ProceduresTypes lists in a
 * fixed order that does not depend on the order in which procedures were stored.
 */
package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.DataManager
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.utils.ProceduresTypes
import java.util.Locale

class ProceduresManager() {

    /**
     * Filled once by the secondary constructor. Replacing or editing it later does not recompute
     * any flag.
     */
    var procedures = arrayListOf<Procedure>()
    /**
     * Stays null when the primary constructor is used, since only the secondary constructor
     * assigns it.
     */
    var dataManager : DataManager? = null
    /**
     * Holds whatever activityObjectDao.findById returns for the id given to the secondary
     * constructor.
     */
    var activity : ActivityObject? = null

    /**
     * Every flag starts false and is only ever set to true while procedures are scanned. A flag
     * records that at least one matching procedure exists, not how many.
     */
    var hasECC = false
    var hasRoco = false
    var hasEmbarque = false
    var hasIATFD0 = false
    var hasIATFD6_D9 = false
    var hasIATFD10_D12 = false
    var hasIATFD30 = false
    var hasFenacao = false
    var hasPlantio = false
    var hasDesmame = false
    var hasWeighing = false
    var hasAdubacao = false
    var hasIrrigacao = false
    var hasMedicacao = false
    var hasEnsilagem = false
    var isVaccination = false
    var hasQuarentena = false
    var hasDiferimento = false
    var hasInsemination = false
    var hasPreparoArea = false
    var hasVermifugacao = false
    var isBatchExchange = false
    var hasArracoamento = false
    var hasReformaCerca = false
    var isFeedManagement = false
    var hasAvalicaoTouro = false
    var hasLimpezaCocho = false
    var hasMineralizacao = false
    var hasEstacaoMonta = false
    var isPicketExchange = false
    var hasAltaQuarentena = false
    var isEarringApplication = false
    var hasLimpezaBebedouro = false
    var isPregnantVerification = false
    var hasGrowthControl = false
    var hasAvalicaoMatrizes = false
    var hasDescarteSanitario = false
    var hasTratamentoAborto = false
    var hasAbastecimento = false
    var hasIntervencaoCirurgica = false
    var hasControleEctoparasitas = false
    var hasAplicacaoDefensivos = false
    var hasFornecimentoVolumosos = false
    var isEarringCheck = false



    /**
     * Stores the manager, looks up the activity, and appends every procedure of that activity to
     * the list before any flag is computed. The flags therefore depend on the list being complete
     * at this point.
     */
    constructor(activityId: String, dataManager: DataManager) : this() {
        this.dataManager = dataManager
        this.activity = dataManager.activityObjectDao.findById(activityId)
        procedures.addAll(dataManager.procedureDao.findAllByActivityId(activityId))
        // On this non-null list the check acts as isEmpty. An activity with no procedures skips
        // the scan and keeps all flags false.
        if (!procedures.isNullOrEmpty()){
            procedures.forEach {
                // The type is uppercased with the default locale and then compared with
                // ProceduresTypes values, so "ecc" and "ECC" reach the same branch. A null type
                // yields null, which matches no branch. Since there is no else, any unlisted type
                // sets no flag.
                when (it.type?.uppercase(Locale.getDefault())) {
                    ProceduresTypes.ECC.value -> {
                        hasECC = true
                    }
                    ProceduresTypes.ROCO.value -> {
                        hasRoco = true
                    }
                    ProceduresTypes.IATF_D0.value -> {
                        hasIATFD0 = true
                    }
                    // Days 6 through 9 collapse into one flag. For example, procedures for D7 and
                    // D9 together only set hasIATFD6_D9, and the exact day is not kept.
                    ProceduresTypes.IATF_D6.value,
                    ProceduresTypes.IATF_D7.value,
                    ProceduresTypes.IATF_D8.value,
                    ProceduresTypes.IATF_D9.value -> {
                        hasIATFD6_D9 = true
                    }
                    // Days 10 through 12 likewise share hasIATFD10_D12.
                    ProceduresTypes.IATF_D10.value,
                    ProceduresTypes.IATF_D11.value,
                    ProceduresTypes.IATF_D12.value -> {
                        hasIATFD10_D12 = true
                    }
                    ProceduresTypes.IATF_D30.value -> {
                        hasIATFD30 = true
                    }
                    ProceduresTypes.PLANTIO.value -> {
                        hasPlantio = true
                    }
                    ProceduresTypes.FENACAO.value -> {
                        hasFenacao = true
                    }
                    ProceduresTypes.DESMAME.value -> {
                        hasDesmame = true
                    }
                    ProceduresTypes.PESAGEM.value -> {
                        hasWeighing = true
                    }
                    ProceduresTypes.ADUBACAO.value -> {
                        hasAdubacao = true
                    }
                    ProceduresTypes.IRRIGACAO.value -> {
                        hasIrrigacao = true
                    }
                    ProceduresTypes.MEDICACAO.value -> {
                        hasMedicacao = true
                    }
                    ProceduresTypes.ENSILAGEM.value -> {
                        hasEnsilagem = true
                    }
                    ProceduresTypes.VACINACAO.value -> {
                        isVaccination = true
                    }
                    ProceduresTypes.QUARENTENA.value -> {
                        hasQuarentena = true
                    }
                    ProceduresTypes.ABASTECER.value -> {
                        hasAbastecimento  = true
                    }
                    ProceduresTypes.DIFERIMENTO.value -> {
                        hasDiferimento = true
                    }
                    ProceduresTypes.INSEMINACAO.value -> {
                        hasInsemination = true
                    }
                    ProceduresTypes.PREPARO_AREA.value -> {
                        hasPreparoArea = true
                    }
                    ProceduresTypes.VERMIFUGACAO.value -> {
                        hasVermifugacao = true
                    }
                    ProceduresTypes.MUDANCA_LOTE.value -> {
                        isBatchExchange = true
                    }
                    ProceduresTypes.ARRACOAMENTO.value -> {
                        hasArracoamento = true
                    }
                    ProceduresTypes.REFORMA_CERCA.value -> {
                        hasReformaCerca = true
                    }
                    ProceduresTypes.ESTACAO_MONTA.value -> {
                        hasEstacaoMonta = true
                    }
                    ProceduresTypes.LIMPEZA_COCHO.value -> {
                        hasLimpezaCocho = true
                    }
                    ProceduresTypes.MINERALIZACAO.value -> {
                        hasMineralizacao = true
                    }
                    ProceduresTypes.TROCA_PIQUETES.value -> {
                        isPicketExchange = true
                    }
                    ProceduresTypes.AVALIACAO_TOURO.value -> {
                        hasAvalicaoTouro = true
                    }
                    ProceduresTypes.ALTA_QUARENTENA.value -> {
                        hasAltaQuarentena = true
                    }
                    ProceduresTypes.APLICACAO_BRINCO.value -> {
                        isEarringApplication = true
                    }
                    ProceduresTypes.LIMPEZA_BEBEDOURO.value -> {
                        hasLimpezaBebedouro = true
                    }
                    ProceduresTypes.CONTROLE_CRESCIMENTO.value -> {
                        hasGrowthControl = true
                    }
                    ProceduresTypes.AVALIACAO_MATRIZES.value -> {
                        hasAvalicaoMatrizes = true
                    }
                    ProceduresTypes.DESCARTE_SANITARIO.value -> {
                        hasDescarteSanitario = true
                    }
                    ProceduresTypes.APLICACAO_DEFENSIVOS.value -> {
                        hasAplicacaoDefensivos = true
                    }
                    ProceduresTypes.DIAGNOSTICO_GESTACAO.value -> {
                        isPregnantVerification = true
                    }
                    ProceduresTypes.INTERVENCAO_CIRURGICA.value -> {
                        hasIntervencaoCirurgica = true
                    }
                    ProceduresTypes.CONTROLE_ECTOPARASITAS.value -> {
                        hasControleEctoparasitas = true
                    }
                    ProceduresTypes.FORNECIMENTO_VOLUMOSOS.value -> {
                        hasFornecimentoVolumosos = true
                    }
                    ProceduresTypes.VERIFICACAO_BRINCO_IDENTIFICACAO.value -> {
                        isEarringCheck = true
                    }
                    ProceduresTypes.DIAGNOSTICO_TRATAMENTO_ABORTO.value -> {
                        hasTratamentoAborto = true
                    }
                    ProceduresTypes.EMBARQUE.value -> {
                        hasEmbarque = true
                    }
                }
                // Runs for every procedure, whether or not its type matched above. Spaces in
                // activityTypeName become underscores and the comparison ignores case, so "Foo
                // Bar" is compared as "Foo_Bar". The !! throws NullPointerException for any
                // procedure whose activityTypeName is null, which ends construction partway
                // through the scan.
                if (it.activityTypeName!!.replace(" ", "_").equals(ProceduresTypes.MANEJO_ALIMENTAR.value, ignoreCase = true)){
                    isFeedManagement = true
                }

            }
        }
    }

    /**
     * True when any of the four IATF day-range flags is set.
     */
    fun hasIATF() : Boolean {
        return hasIATFD0 || hasIATFD6_D9 || hasIATFD10_D12 || hasIATFD30
    }

    /**
     * Also counts IATF D0 and D30 procedures as pregnancy checks. The D6–D9 and D10–D12 ranges do
     * not count.
     */
    fun hasPregnancyVerification() : Boolean {
        return isPregnantVerification || hasIATFD0 || hasIATFD30
    }


    /**
     * Equals the without-weighing variant plus the four IATF flags and hasWeighing. For example,
     * an activity whose only procedure is a weighing gives true here but false in the variant
     * below.
     */
    fun hasProcedureToAddInformation() : Boolean{
        return hasIATFD0 || hasIATFD6_D9 || hasIATFD10_D12 || hasIATFD30 ||
                hasWeighing || hasECC || isPregnantVerification || hasAvalicaoMatrizes || hasAvalicaoTouro || isEarringCheck || isEarringApplication || isVaccination || hasInsemination || hasVermifugacao || hasMedicacao || hasControleEctoparasitas || hasIntervencaoCirurgica || hasQuarentena || hasDescarteSanitario || hasAltaQuarentena || hasEstacaoMonta || hasTratamentoAborto || hasDiferimento
    }

    /**
     * Leaves out weighing and every IATF flag. It keeps the remaining per-animal procedures, such
     * as ECC, vaccination and medication.
     */
    fun hasProcedureToAddInformationWithoutWeighing() : Boolean{
        return hasECC || isPregnantVerification || hasAvalicaoMatrizes || hasAvalicaoTouro || isEarringCheck || isEarringApplication || isVaccination || hasInsemination || hasVermifugacao || hasMedicacao || hasControleEctoparasitas || hasIntervencaoCirurgica || hasQuarentena || hasDescarteSanitario || hasAltaQuarentena || hasEstacaoMonta || hasTratamentoAborto || hasDiferimento
    }

    /**
     * Becomes true when weighing, ECC or any IATF flag is set. A set isFeedManagement or
     * isPicketExchange forces false regardless. For example, weighing plus picket exchange gives
     * false.
     */
    fun hideCheckAllAnimals() : Boolean{
        return !isFeedManagement && !isPicketExchange && (hasWeighing || hasECC || hasIATF())
    }

    /**
     * True if any one of five flags is set. Feed management and picket exchange appear here too,
     * the same two that force hideCheckAllAnimals to false.
     */
    fun hasCheckAllAnimalsProcedures() : Boolean{
        return isFeedManagement || isPicketExchange || hasEmbarque || hasLimpezaCocho || hasLimpezaBebedouro
    }

    /**
     * Builds a new list on each call, so callers may modify it. The order is fixed: ARRACOAMENTO,
     * MINERALIZACAO, FORNECIMENTO_VOLUMOSOS. The list is empty when none of these flags is set.
     * The local name shadows the procedures field.
     */
    fun getAlimentarCheckAllProcedures() : ArrayList<ProceduresTypes>{
        val procedures = arrayListOf<ProceduresTypes>()
        if (hasArracoamento) procedures.add(ProceduresTypes.ARRACOAMENTO)
        if (hasMineralizacao) procedures.add(ProceduresTypes.MINERALIZACAO)
        if (hasFornecimentoVolumosos) procedures.add(ProceduresTypes.FORNECIMENTO_VOLUMOSOS)
        return procedures
    }

    /**
     * Checks nine flags in a fixed order, independent of stored procedure order. For example, with
     * hasRoco and hasAdubacao set, the result is [ADUBACAO, ROCO]. With none set, it is an empty
     * new list.
     */
    fun getPastagemCheckAllProcedures() : ArrayList<ProceduresTypes>{
        val procedures = arrayListOf<ProceduresTypes>()
        if (hasAdubacao) procedures.add(ProceduresTypes.ADUBACAO)
        if (hasIrrigacao) procedures.add(ProceduresTypes.IRRIGACAO)
        if (hasPlantio) procedures.add(ProceduresTypes.PLANTIO)
        if (hasPreparoArea) procedures.add(ProceduresTypes.PREPARO_AREA)
        if (hasRoco) procedures.add(ProceduresTypes.ROCO)
        if (hasEnsilagem) procedures.add(ProceduresTypes.ENSILAGEM)
        if (hasFenacao) procedures.add(ProceduresTypes.FENACAO)
        if (hasAplicacaoDefensivos) procedures.add(ProceduresTypes.APLICACAO_DEFENSIVOS)
        if (hasReformaCerca) procedures.add(ProceduresTypes.REFORMA_CERCA)
        return procedures
    }

}
