package br.eti.rav.ui.activities.management.progress

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.ui.activities.management.progress.Farm.idle
import br.eti.rav.ui.activities.management.progress.Farm.row
import br.eti.rav.ui.activities.management.progress.Farm.startedFrom
import br.eti.rav.ui.activities.management.progress.form.ProgressFormActivity
import br.eti.rav.utils.components.AgroSwitch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J19: one cow's form, opened from the management list of the stand-in farm's "animal" activity with [types] as procedures. */
@RunWith(RobolectricTestRunner::class)
class AnimalFormTest {

    private val types = listOf(
        "PESAGEM", "ECC", "DIAGNOSTICO_GESTACAO", "VACINACAO", "VERMIFUGACAO", "MEDICACAO", "CONTROLE_ECTOPARASITAS",
        "INTERVENCAO_CIRURGICA", "QUARENTENA", "DESCARTE_SANITARIO", "ALTA_QUARENTENA", "ESTACAO_MONTA", "DESMAME",
        "DIAGNOSTICO_TRATAMENTO_ABORTO", "VERIFICACAO_BRINCO_IDENTIFICACAO", "APLICACAO_BRINCO", "INSEMINACAO"
    )
    private val dataManager = Farm.dataManager()
    private val activityId = Farm.download(dataManager, "animal") { activity ->
        activity.procedures = ArrayList(types.map { type ->
            Procedure().apply { procedureId = "proc-$type"; name = type; this.type = type; activityTypeName = "animal"; items = listOf() }
        })
    }.also { Farm.start(dataManager, it) }
    private val screen = Robolectric.buildActivity(ManagementProgressActivity::class.java, Farm.progressIntent(dataManager, activityId))
        .setup().visible().get()

    private fun yes(switch: AgroSwitch) = switch.findViewById<RadioButton>(R.id.radioButtonYes).performClick()

    @Test
    fun everyProcedureWeightScoreAndPregnancyTimeReachTheCowsRow() {
        val list = screen.findViewById<RecyclerView>(R.id.itemsRecyclerView)
        row(list, "Lote: Lote Matrizes").performClick()
        row(list, "BR0001").performClick()
        val toForm = startedFrom(screen)
        val form = Robolectric.buildActivity(ProgressFormActivity::class.java, toForm.intent).setup().visible().get()
        val b = form.binding()
        listOf(b.weightFormStep, b.eccFormStep, b.pregnancyFormStep, b.vaccinationFormStep, b.vermifugationFormStep,
            b.medicationFormStep, b.ectoparasiteControlFormStep, b.surgicalInterventionControlFormStep, b.quarantineFormStep,
            b.sanitaryDisposalFormStep, b.dischargeFromQuarantineFormStep, b.mountStationFormStep, b.weaningFormStep,
            b.abortionTreatmentFormStep, b.earringValidFormStep, b.earringApplicationFormStep, b.inseminationFormStep
        ).forEach { assertEquals(View.VISIBLE, it.visibility) }
        assertEquals(View.GONE, b.reproductiveProblemFormStep.visibility)

        listOf(b.radioVaccination, b.radioVermifugation, b.radioMedication, b.radioEctoparasiteControl, b.radioSurgicalIntervention,
            b.radioQuarantine, b.radioSanitaryDisposal, b.radioDischargeFromQuarantine, b.radioMountStation, b.radioWeaning,
            b.radioEarringApplication, b.radioIsPregnant).forEach { yes(it) }
        b.weight.setText("452")
        b.bodyScoreSeekThreeAndAHalf.performClick()
        assertEquals(View.VISIBLE, b.pregnancyTimeContainer.visibility)

        // A pregnancy time that is not a number stops the save.
        b.pregnancyTimeForm.setText("três")
        b.saveManagementFormButton.performClick()
        assertEquals(form.getString(R.string.invalid_pregnancy_time), ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)

        // 75 days are kept as 2 months.
        b.pregnancyTimeSwitch.isChecked = false
        b.pregnancyTimeForm.setText("75")
        b.saveManagementFormButton.performClick()
        assertTrue(form.isFinishing)
        shadowOf(screen).receiveResult(toForm.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        idle()

        val cow = dataManager.activityAnimalDao.findByActivityIdAndEarring(activityId, "BR0001")!!
        assertTrue(cow.managed)
        assertEquals(452.0, cow.weight!!, 0.0)
        assertEquals(3.5, cow.ecc!!, 0.0)
        assertTrue(cow.pregnant)
        assertEquals(2, cow.pregnancyTime)
        assertEquals(true, cow.validEarring)
        val done = JSONObject(cow.animalProcedures!!)
        types.forEach { assertTrue(it, done.getBoolean(it)) }

        // Reopening the cow shows what was saved.
        val again = Robolectric.buildActivity(ProgressFormActivity::class.java,
            toForm.intent.putExtra("ANIMAL", cow).putExtra("isMachineInitial", true)).setup().get()
        assertEquals("452", again.binding().weight.text.toString())
        assertTrue(again.binding().radioVaccination.checked)
    }
}
