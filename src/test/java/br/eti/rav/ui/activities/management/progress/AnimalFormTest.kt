/*
 * Drives the real ManagementProgressActivity and ProgressFormActivity under Robolectric for the
 * "animal" activity, with all seventeen procedure types attached so that every form step appears.
 * Each instance stores the activity through Farm, starts it with one open Progress row and brings
 * up the list screen. openForm clicks the batch and then the cow, and builds the form from the
 * intent the list started. returnFrom hands the form's result back to the list, after which the
 * tests read the stored cow from activityAnimalDao. The last test connects a shadowed classic
 * Bluetooth scale and checks that its reading becomes the cow's weight.
 */
package br.eti.rav.ui.activities.management.progress

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.ui.activities.management.progress.Farm.idle
import br.eti.rav.ui.activities.management.progress.Farm.row
import br.eti.rav.ui.activities.management.progress.Farm.startedFrom
import br.eti.rav.ui.activities.management.progress.form.ProgressFormActivity
import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager
import br.eti.rav.utils.bluetoothle.BluetoothLeService
import br.eti.rav.utils.bluetoothle.TextUtil
import br.eti.rav.utils.components.AgroSwitch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** One cow's form, opened from the management list of the stand-in farm's "animal" activity with [types] as procedures. */
@RunWith(RobolectricTestRunner::class)
class AnimalFormTest {

    /**
     * One Procedure is built per type, and every one of them must end up true in the saved cow's
     * animalProcedures.
     */
    private val types = listOf(
        "PESAGEM", "ECC", "DIAGNOSTICO_GESTACAO", "VACINACAO", "VERMIFUGACAO", "MEDICACAO", "CONTROLE_ECTOPARASITAS",
        "INTERVENCAO_CIRURGICA", "QUARENTENA", "DESCARTE_SANITARIO", "ALTA_QUARENTENA", "ESTACAO_MONTA", "DESMAME",
        "DIAGNOSTICO_TRATAMENTO_ABORTO", "VERIFICACAO_BRINCO_IDENTIFICACAO", "APLICACAO_BRINCO", "INSEMINACAO"
    )
    /**
     * Property initializers run top to bottom, so the activity and its open row are stored before
     * the screen is built over them.
     */
    private val dataManager = Farm.dataManager()
    /**
     * change replaces the template's procedures with one per type, each with no items.
     */
    private val activityId = Farm.download(dataManager, "animal") { activity ->
        activity.procedures = ArrayList(types.map { type ->
            Procedure().apply { procedureId = "proc-$type"; name = type; this.type = type; activityTypeName = "animal"; items = listOf() }
        })
    }.also { Farm.start(dataManager, it) }
    /**
     * Built with the intent the detail screen sends, then set up and made visible so its list lays
     * out rows.
     */
    private val screen = Robolectric.buildActivity(ManagementProgressActivity::class.java, Farm.progressIntent(dataManager, activityId))
        .setup().visible().get()

    /**
     * An AgroSwitch is answered by clicking its yes radio button, as a user would.
     */
    private fun yes(switch: AgroSwitch) = switch.findViewById<RadioButton>(R.id.radioButtonYes).performClick()

    /** Opens [earring]'s form from the list, as a click on the cow does. */
    private fun openForm(earring: String): Pair<ProgressFormActivity, Intent> {
        val list = screen.findViewById<RecyclerView>(R.id.itemsRecyclerView)
        // The batch row is clicked first, before the cow's row is looked up.
        row(list, "Lote: Lote Matrizes").performClick()
        row(list, earring).performClick()
        // The intent the list started for a result; returnFrom delivers the result back under that
        // same intent.
        val toForm = startedFrom(screen).intent
        return Robolectric.buildActivity(ProgressFormActivity::class.java, toForm).setup().visible().get() to toForm
    }

    private fun returnFrom(form: ProgressFormActivity, toForm: Intent) {
        // The save must have finished the form, or there would be no result to deliver.
        assertTrue(form.isFinishing)
        // Hands the form's result code and intent to the list screen, then runs the main looper so
        // the list can act on it.
        shadowOf(screen).receiveResult(toForm, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        idle()
    }

    /**
     * Polls for at most 5 s and then asserts, so a timeout shows up as a failed assertion rather
     * than an exception.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        assertTrue(condition())
    }

    @Test
    fun everyProcedureWeightScoreAndPregnancyTimeReachTheCowsRow() {
        val (form, toForm) = openForm("BR0001")
        val b = form.binding()
        listOf(b.weightFormStep, b.eccFormStep, b.pregnancyFormStep, b.vaccinationFormStep, b.vermifugationFormStep,
            b.medicationFormStep, b.ectoparasiteControlFormStep, b.surgicalInterventionControlFormStep, b.quarantineFormStep,
            b.sanitaryDisposalFormStep, b.dischargeFromQuarantineFormStep, b.mountStationFormStep, b.weaningFormStep,
            b.abortionTreatmentFormStep, b.earringValidFormStep, b.earringApplicationFormStep, b.inseminationFormStep
        ).forEach { assertEquals(View.VISIBLE, it.visibility) }
        // The reproductive problem step stays hidden with these types.
        assertEquals(View.GONE, b.reproductiveProblemFormStep.visibility)

        // Yes on every switch; the pregnancy yes is what shows the pregnancy time field checked
        // next.
        listOf(b.radioVaccination, b.radioVermifugation, b.radioMedication, b.radioEctoparasiteControl, b.radioSurgicalIntervention,
            b.radioQuarantine, b.radioSanitaryDisposal, b.radioDischargeFromQuarantine, b.radioMountStation, b.radioWeaning,
            b.radioEarringApplication, b.radioIsPregnant).forEach { yes(it) }
        b.weight.setText("452.5")
        // The three-and-a-half body score button is expected to store an ecc of 3.5.
        b.bodyScoreSeekThreeAndAHalf.performClick()
        assertEquals(View.VISIBLE, b.pregnancyTimeContainer.visibility)

        // A pregnancy time that is not a number stops the save.
        b.pregnancyTimeForm.setText("três")
        b.saveManagementFormButton.performClick()
        assertEquals(form.getString(R.string.invalid_pregnancy_time), ShadowToast.getTextOfLatestToast())
        // The refused save leaves the form open, so nothing is returned to the list.
        assertFalse(form.isFinishing)

        // 75 days are kept as 2 months.
        b.pregnancyTimeSwitch.isChecked = false
        b.pregnancyTimeForm.setText("75")
        b.saveManagementFormButton.performClick()
        returnFrom(form, toForm)

        val cow = dataManager.activityAnimalDao.findByActivityIdAndEarring(activityId, "BR0001")!!
        assertTrue(cow.managed)
        assertEquals(452.5, cow.weight!!, 0.0)
        assertEquals(3.5, cow.ecc!!, 0.0)
        assertTrue(cow.pregnant)
        assertEquals(2, cow.pregnancyTime)
        assertEquals(true, cow.validEarring)
        // animalProcedures is a JSON object keyed by procedure type.
        val done = JSONObject(cow.animalProcedures!!)
        types.forEach { assertTrue(it, done.getBoolean(it)) }

        // Reopening the cow shows what was saved, and saving it unchanged keeps it.
        val again = Robolectric.buildActivity(ProgressFormActivity::class.java,
            toForm.putExtra("ANIMAL", cow).putExtra("isMachineInitial", true)).setup().get()
        // Reopened with the stored cow and isMachineInitial, the form fills its fields from the
        // saved values.
        assertEquals("452.5", again.binding().weight.text.toString())
        assertTrue(again.binding().radioVaccination.checked)
        again.binding().saveManagementFormButton.performClick()
        returnFrom(again, toForm)
        // Saving without changes keeps the stored weight.
        assertEquals(452.5, dataManager.activityAnimalDao.findByActivityIdAndEarring(activityId, "BR0001")!!.weight!!, 0.0)
    }

    @Test
    fun aPregnancyTimeInDaysIsShownInDaysWhenTheCowIsReopened() {
        val (form, toForm) = openForm("BR0001")
        val b = form.binding()
        b.weight.setText("452.5")
        yes(b.radioIsPregnant)
        // With the switch off the entry is read as days, which are stored as months.
        b.pregnancyTimeSwitch.isChecked = false
        b.pregnancyTimeForm.setText("60")
        b.saveManagementFormButton.performClick()
        returnFrom(form, toForm)

        val cow = dataManager.activityAnimalDao.findByActivityIdAndEarring(activityId, "BR0001")!!
        val again = Robolectric.buildActivity(ProgressFormActivity::class.java,
            toForm.putExtra("ANIMAL", cow).putExtra("isMachineInitial", true)).setup().get()
        // The reopened form still shows days with the switch off, although pregnancyTime holds
        // months.
        assertEquals(listOf(false, "60"), listOf(again.binding().pregnancyTimeSwitch.isChecked, again.binding().pregnancyTimeForm.text.toString()))
        again.binding().saveManagementFormButton.performClick()
        returnFrom(again, toForm)
        // Saving unchanged keeps 60 days as 2 months rather than reading the shown value again.
        assertEquals(2, dataManager.activityAnimalDao.findByActivityIdAndEarring(activityId, "BR0001")!!.pregnancyTime)
    }

    @Test
    fun theConnectedScalesReadingIsTheCowsWeight() {
        // A scale paired over classic Bluetooth (Robolectric's shadows), as the saved devices connect at start.
        val app = RuntimeEnvironment.getApplication()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // Permissions and an enabled adapter must be in place before init, and the binder is
        // registered so that binding to BluetoothLeService reaches the service Robolectric set up.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(adapter).setEnabled(true)
        val binder = Robolectric.setupService(BluetoothLeService::class.java).onBind(Intent())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BluetoothLeService::class.java), binder)
        val bluetooth = dataManager.bluetoothConnectorManager
        bluetooth.init(screen)
        idle()
        // A remote device given a name and the classic type through its shadow.
        val scale = adapter.getRemoteDevice("4C:E1:73:00:00:01")
            .also { shadowOf(it).setName("PB55 0012"); shadowOf(it).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC) }
        // The socket the manager opens for the scale's serial UUID; mDevice is set by reflection
        // so the socket reports the scale as its device.
        val socket = shadowOf(scale.createRfcommSocketToServiceRecord(BluetoothConnectorManager.BLUETOOTH_SCALE_SERIAL_UUID)
            .also { ReflectionHelpers.setField(it, "mDevice", scale) })
        assertTrue(bluetooth.connectToNewDevice(scale.address))
        // The connection is only checked once the holder reports a weight scale, polling the main
        // looper meanwhile.
        waitFor { bluetooth.bluetoothDeviceHolder.isWeightScaleConnected() }

        val (form, toForm) = openForm("BR0002")
        val b = form.binding()
        // The weight button is visible while the scale is connected.
        assertEquals(View.VISIBLE, b.getWeightButton.visibility)
        b.getWeightButton.performClick()
        // Waiting for bytes on the socket's output makes sure the request was written before a
        // reply is fed.
        waitFor { socket.outputStreamSink.available() > 0 }
        // The reply the form is expected to turn into 50.0 in the weight field.
        socket.inputStreamFeeder.write(TextUtil.fromHexString("05 F4 01 01 01"))
        waitFor { b.weight.text.toString() == "50.0" }
        b.saveManagementFormButton.performClick()
        returnFrom(form, toForm)
        // The scale's reading is saved as the cow's weight like a typed one.
        assertEquals(50.0, dataManager.activityAnimalDao.findByActivityIdAndEarring(activityId, "BR0002")!!.weight!!, 0.0)
    }
}
