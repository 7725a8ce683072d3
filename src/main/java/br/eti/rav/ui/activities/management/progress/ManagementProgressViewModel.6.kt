package br.eti.rav.ui.activities.management.progress

import android.util.Log
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.Batch
import br.eti.rav.data.model.enums.ManagementPanelMessageType
import br.eti.rav.ui.activities.management.progress.form.ProgressFormData
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.ProceduresTypes
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder
import java.util.Locale

class ManagementProgressViewModel : BaseViewModel() {
    private lateinit var activityId: String

    private var animalsHolder: AnimalsHolder? = null
    private var animalsHolderBluetooth: AnimalsHolder? = null

    private var batchesHolder: BatchesHolder? = null
    private var bluetoothDeviceHolder: BluetoothDeviceHolder? = null
    private var proceduresManager: ProceduresManager? = null
    private var batches: ArrayList<Batch> = ArrayList()

    /**
     * Applies the filled form to one animal and saves it, returning true on success and false if
     * any step throws; the exception is only logged. Every change goes to both the passed-in
     * animal and, when a stored row for the same activity and earring exists, to that row, so the
     * caller's copy and the database agree.
     */
    private fun addAnimalInformation(animal: ActivityAnimal, progressFormData: ProgressFormData): Boolean {
        return try {
            // The lookup runs before any change so the stored row gets the same values; a null
            // result means the animal is inserted at the end instead of updated.
            val animalDb =
                dataManager.activityAnimalDao.findByActivityIdAndEarring(
                    activityId,
                    animal.earring!!
                )
            animal.managed = true
            if (animalDb != null) {
                animalDb.managed = true
            }
            // Each enabled procedure reads its own form field with !!, so a missing answer for an
            // enabled procedure throws and the method returns false without reaching the save.
            if (proceduresManager!!.hasWeighing) {
                animal.weight = progressFormData.weightString.toDouble()
                if (animalDb != null) {
                    animalDb.weight = progressFormData.weightString.toDouble()
                }
                animal.animalProcedures =
                    setAnimalProcedure(animal, ProceduresTypes.PESAGEM, true)
                if (animalDb != null) {
                    animalDb.animalProcedures =
                        setAnimalProcedure(animalDb, ProceduresTypes.PESAGEM, true)
                }
            }
            // Body score is recorded for both the ECC and the IATF D0 procedures.
            if (proceduresManager!!.hasECC || proceduresManager!!.hasIATFD0) {
                animal.ecc = progressFormData.bodyScore.toDouble()
                if (animalDb != null) {
                    animalDb.ecc = progressFormData.bodyScore.toDouble()
                }
                animal.animalProcedures = setAnimalProcedure(animal, ProceduresTypes.ECC, true)
                if (animalDb != null) {
                    animalDb.animalProcedures =
                        setAnimalProcedure(animalDb, ProceduresTypes.ECC, true)
                }
            }
            if (proceduresManager!!.hasPregnancyVerification()) {
                animal.pregnant = progressFormData.isPregnant!!
                if (animalDb != null) {
                    animalDb.pregnant = progressFormData.isPregnant!!
                }
                // -1 marks "no pregnancy time"; it is kept unless the form gives a time of zero or
                // more, and only then is the pregnancy type copied.
                var pregnancyTime = -1
                if (progressFormData.pregnancyTime != null && progressFormData.pregnancyTime!! >= 0) {
                    // pregnancyType is set only on the passed-in animal, not on the stored row.
                    animal.pregnancyType = progressFormData.pregnancyType!!.value
                    pregnancyTime = progressFormData.pregnancyTime!!
                }
                animal.pregnancyTime = pregnancyTime
                if (animalDb != null) {
                    animalDb.pregnancyTime = pregnancyTime
                }
                animal.animalProcedures =
                    setAnimalProcedure(animal, ProceduresTypes.DIAGNOSTICO_GESTACAO, true)
                if (animalDb != null) {
                    animalDb.animalProcedures =
                        setAnimalProcedure(animalDb, ProceduresTypes.DIAGNOSTICO_GESTACAO, true)
                }
            }
            // Productivity is copied on every save, whatever procedures are enabled.
            animal.productivity = progressFormData.isProductive
            if (animalDb != null) {
                animalDb.productivity = progressFormData.isProductive
            }
            // The matrix and bull evaluations record their outcome from the earring-valid answer,
            // not from a field of their own.
            if (proceduresManager!!.hasAvalicaoMatrizes) {
                animal.animalProcedures = setAnimalProcedure(
                    animal,
                    ProceduresTypes.AVALIACAO_MATRIZES,
                    progressFormData.isEarringValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb,
                        ProceduresTypes.AVALIACAO_MATRIZES,
                        progressFormData.isEarringValid!!
                    )
                }
            }
            if (proceduresManager!!.hasAvalicaoTouro) {
                animal.animalProcedures = setAnimalProcedure(
                    animal,
                    ProceduresTypes.AVALIACAO_TOURO,
                    progressFormData.isEarringValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb,
                        ProceduresTypes.AVALIACAO_TOURO,
                        progressFormData.isEarringValid!!
                    )
                }
            }
            if (proceduresManager!!.isEarringCheck) {
                animal.validEarring = progressFormData.isEarringValid
                if (animalDb != null) {
                    animalDb.validEarring = progressFormData.isEarringValid
                }
                animal.animalProcedures = setAnimalProcedure(
                    animal,
                    ProceduresTypes.VERIFICACAO_BRINCO_IDENTIFICACAO, true
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb,
                        ProceduresTypes.VERIFICACAO_BRINCO_IDENTIFICACAO, true
                    )
                }
            }
            // When both earring check and earring application are enabled, this later assignment
            // wins and validEarring takes the application answer.
            if (proceduresManager!!.isEarringApplication) {
                animal.validEarring = progressFormData.isEarringApplicationValid
                if (animalDb != null) {
                    animalDb.validEarring = progressFormData.isEarringApplicationValid
                }
                Log.d(
                    "EarringValid",
                    progressFormData.isEarringApplicationValid.toString()
                )
                animal.animalProcedures = setAnimalProcedure(
                    animal,
                    ProceduresTypes.APLICACAO_BRINCO, true
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb,
                        ProceduresTypes.APLICACAO_BRINCO, true
                    )
                }
            }
            if (proceduresManager!!.isVaccination) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.VACINACAO,
                    progressFormData.isVaccinationValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.VACINACAO,
                        progressFormData.isVaccinationValid!!
                    )
                }
            }
            // Insemination and IATF D10/D12 both record under the INSEMINACAO procedure.
            if (proceduresManager!!.hasInsemination || proceduresManager!!.hasIATFD10_D12) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.INSEMINACAO,
                    progressFormData.isInseminationValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.INSEMINACAO,
                        progressFormData.isInseminationValid!!
                    )
                }
            }
            if (proceduresManager!!.hasVermifugacao) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.VERMIFUGACAO,
                    progressFormData.isVermifugacaoValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.VERMIFUGACAO,
                        progressFormData.isVermifugacaoValid!!
                    )
                }
            }
            if (proceduresManager!!.hasMedicacao) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.MEDICACAO,
                    progressFormData.isMedicacaoValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.MEDICACAO,
                        progressFormData.isMedicacaoValid!!
                    )
                }
            }
            if (proceduresManager!!.hasControleEctoparasitas) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.CONTROLE_ECTOPARASITAS,
                    progressFormData.isControleEctoparasitaValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.CONTROLE_ECTOPARASITAS,
                        progressFormData.isControleEctoparasitaValid!!
                    )
                }
            }
            if (proceduresManager!!.hasIntervencaoCirurgica) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.INTERVENCAO_CIRURGICA,
                    progressFormData.isIntervencaoCirurgicaValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.INTERVENCAO_CIRURGICA,
                        progressFormData.isIntervencaoCirurgicaValid!!
                    )
                }
            }
            if (proceduresManager!!.hasQuarentena) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.QUARENTENA,
                    progressFormData.isQuarentenaValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.QUARENTENA,
                        progressFormData.isQuarentenaValid!!
                    )
                }
            }
            if (proceduresManager!!.hasDescarteSanitario) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.DESCARTE_SANITARIO,
                    progressFormData.isDescarteSanitarioValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.DESCARTE_SANITARIO,
                        progressFormData.isDescarteSanitarioValid!!
                    )
                }
            }
            if (proceduresManager!!.hasAltaQuarentena) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.ALTA_QUARENTENA,
                    progressFormData.isAltaQuarentenaValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.ALTA_QUARENTENA,
                        progressFormData.isAltaQuarentenaValid!!
                    )
                }
            }
            if (proceduresManager!!.hasEstacaoMonta) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.ESTACAO_MONTA,
                    progressFormData.isEstacaoMontaValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.ESTACAO_MONTA,
                        progressFormData.isEstacaoMontaValid!!
                    )
                }
            }
            // A valid abortion treatment marks the animal as not pregnant, overriding any
            // pregnancy answer set above.
            if (proceduresManager!!.hasTratamentoAborto) {
                animal.pregnant = !progressFormData.isTratamentoAbortoValid!!
                if (animalDb != null) {
                    animalDb.pregnant = !progressFormData.isTratamentoAbortoValid!!
                }
                animal.animalProcedures = setAnimalProcedure(
                    animal,
                    ProceduresTypes.DIAGNOSTICO_TRATAMENTO_ABORTO, true
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb,
                        ProceduresTypes.DIAGNOSTICO_TRATAMENTO_ABORTO, true
                    )
                }
            }
            if (proceduresManager!!.hasIATF()) {
                animal.iatfData =
                    setAnimalIATFData(animal, proceduresManager!!, progressFormData)
                // The first procedure whose type mentions IATF decides which procedure is recorded
                val iatfProcedure =
                    proceduresManager!!.procedures.firstOrNull { it.type!!.uppercase(Locale.ROOT).contains("IATF") }
                // Throws when no procedure type mentions IATF or its value maps to no known type,
                // which returns false with nothing saved.
                val proceduresType =
                    ProceduresTypes.getProcedureTypeByValue(iatfProcedure?.type!!)!!
                animal.animalProcedures =
                    setAnimalProcedure(animal, proceduresType, true)
                if (animalDb != null) {
                    animalDb.iatfData = setAnimalIATFData(
                        animalDb,
                        proceduresManager!!,
                        progressFormData
                    )
                }
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb,
                        proceduresType, true
                    )
                }
            }
            if (proceduresManager!!.hasDesmame) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.DESMAME,
                    progressFormData.isDesmameValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.DESMAME,
                        progressFormData.isDesmameValid!!
                    )
                }
            }
            // managing is cleared only on the passed-in animal, so the stored row is saved without
            // this change when it is updated.
            animal.managing = false
            if (animalDb != null) {
                dataManager.activityAnimalDao.update(animalDb)
            } else {
                dataManager.activityAnimalDao.insert(animal)
            }
            // With batches present, progress is tracked per batch; otherwise only the flat animal
            // list is updated and its totals recounted.
            if (batches.isNotEmpty()) {
                if (batchesHolder != null) {
                    batchesHolder!!.setAnimalManaged(animal)
                }
                for (batch in batches) {
                    // Only the batch holding this animal is re-evaluated, after the save above so
                    // isBatchManaged can see the new state.
                    if (batch.id.equals(animal.batchId, ignoreCase = false)) {
                        batch.complete = isBatchManaged(batch.id!!)
                    }
                }
                getTotalEntitiesByBatches()
            } else {
                if (animalsHolder != null) {
                    animalsHolder!!.setAnimalManaged(animal)
                }
                getTotalEntities()
            }
            // The bluetooth list is updated in both modes, after the save.
            if (animalsHolderBluetooth != null) {
                animalsHolderBluetooth!!.setAnimalManagedByBluetooth(animal)
            }
            if (bluetoothDeviceHolder != null) {
                if (bluetoothDeviceHolder!!.isManagementPanelConnected) {
                    // -1L is passed as the id alongside the SAVE_MANAGED_ANIMAL message, and the
                    // panel is only told when it is connected.
                    updateManagementStatus(-1L, ManagementPanelMessageType.SAVE_MANAGED_ANIMAL)
                }
            }
            true
        } catch (e: java.lang.Exception) {
            Log.e("Error_Manage", e.toString())
            false
        }
    }
}
