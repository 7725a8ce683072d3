/*
 * Drives the IATF day-10 flow of the "animal" activity under Robolectric, from the management
 * screen to the cow's form and back. The screen is built once per test instance from a freshly
 * downloaded, started activity. A cow's row opens ProgressFormActivity, whose setup dialogs add,
 * rename and delete bulls and inseminators against the DAOs. Saving the form reaches the
 * management screen only through receiveResult, because the two activities are built separately.
 * The private helpers wrap the latest dialog, a click followed by idling, and row lookup by text,
 * while cards() reads the IATF counters from the first procedure's card and expands it when
 * needed.
 */
package br.eti.rav.ui.activities.management.progress

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.db.ExternalBreedingBull
import br.eti.rav.data.model.db.InseminatorData
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.ui.activities.management.progress.Farm.children
import br.eti.rav.ui.activities.management.progress.Farm.idle
import br.eti.rav.ui.activities.management.progress.Farm.row
import br.eti.rav.ui.activities.management.progress.Farm.startedFrom
import br.eti.rav.ui.activities.management.progress.form.ProgressFormActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * IATF day 10: the stand-in farm's "animal" activity with an IATF_D10 procedure, one external bull bound to
 * it (as starting the activity binds them) and one inseminator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // the whole (flat) screen fits, so the header's cards stay on it
class IatfManagementTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own data manager, activity
     * and screen from these initializers, which run in declaration order.
     */
    private val dataManager = Farm.dataManager()
    /**
     * The lambda replaces the downloaded activity's procedures with the single IATF_D10 one, so
     * the header's first procedure row is this one.
     */
    private val activityId = Farm.download(dataManager, "animal") {
        it.procedures = arrayListOf(Procedure().apply {
            procedureId = "proc-iatf"; name = "IATF D10"; type = "IATF_D10"; activityTypeName = "animal"; items = listOf()
        })
    }.also {
        Farm.start(dataManager, it)
        // The bull carries this activity's id, which the later findByActivityId lookup depends on;
        // Carlos is the one inseminator present when the form opens.
        dataManager.breedingBullsDao.insert(ExternalBreedingBull().apply { id = "touro-1"; name = "Netuno"; code = "N1"; activityId = it })
        dataManager.inseminatorDao.insert(InseminatorData("Carlos"))
    }
    /**
     * Built only after the data above exists, so the screen's first load already sees the
     * procedure, the bull and the inseminator.
     */
    private val screen = Robolectric.buildActivity(ManagementProgressActivity::class.java, Farm.progressIntent(dataManager, activityId))
        .setup().visible().get()

    /** The IATF cards under the first procedure: name to count. */
    private fun cards(): Map<String, String> {
        val header = screen.findViewById<RecyclerView>(R.id.recyclerViewDetailItemProgress)
        val first = children(header).first()
        // The states list has no adapter until the card is expanded, and clicking seeMoreLayout
        // fills it; the check keeps a later call from clicking it a second time.
        if (first.findViewById<RecyclerView>(R.id.iatfAnimalStatesRecyclerView).adapter == null) {
            first.findViewById<View>(R.id.seeMoreLayout).performClick()
        }
        // The first row is looked up again after the possible click instead of reusing first; each
        // card's cardText becomes the key and its cardState the value, e.g. "Inseminadas" to "0".
        return children(children(header).first().findViewById(R.id.iatfAnimalStatesRecyclerView)).associate {
            it.findViewById<TextView>(R.id.cardText).text.toString() to it.findViewById<TextView>(R.id.cardState).text.toString()
        }
    }

    private fun dialog() = ShadowDialog.getLatestDialog()
    private fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Every click idles the main looper afterwards, so whatever the click posts, such as toasts,
     * confirmations or list updates, has run before the next assertion.
     */
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    /** The setup confirmation's "yes" is its cancelButton. */
    private fun yes() = dialog().click(R.id.cancelButton)
    /**
     * Picks the first child of the table whose setupTextView1, or setupInseminatorNameText where a
     * row has none, shows the text; first throws NoSuchElementException when no row matches,
     * failing the test.
     */
    private fun Dialog.row(table: Int, text: String): View = children(findViewById<ViewGroup>(table))
        .first { (it.findViewById<TextView?>(R.id.setupTextView1) ?: it.findViewById<TextView>(R.id.setupInseminatorNameText)).text.toString() == text }

    @Test
    fun bullsAndInseminatorsAreSetUpAndTheInseminatedCowIsCounted() {
        // Before anything is managed, each of the five IATF cards counts zero.
        assertEquals(mapOf("Inseminadas" to "0", "Touros" to "0", "Segunda tentativa" to "0", "Bezerros" to "0", "Descarte" to "0"), cards())

        val list = screen.findViewById<RecyclerView>(R.id.itemsRecyclerView)
        // Opening the batch row lists its animals, so the cow's row exists only after this click.
        row(list, "Lote: Lote Matrizes").performClick()
        row(list, "BR0001").performClick()
        // The intent the management screen started for the cow; the form is built from it and its
        // result is handed back against it below.
        val toForm = startedFrom(screen)
        val form = Robolectric.buildActivity(ProgressFormActivity::class.java, toForm.intent).setup().visible().get()
        val b = form.binding()
        // An IATF_D10 procedure shows these four steps of the form.
        listOf(b.inseminationFormStep, b.bullSelectionFormStep, b.inseminatorFormStep, b.departureNumberFormStep)
            .forEach { assertEquals(View.VISIBLE, it.visibility) }

        // Bulls: empty inputs and a code in use are refused; one is added, renamed, and the first removed.
        b.bullSelectionButton.performClick()
        // Kept in a variable because each yes() opens a newer confirmation, after which dialog()
        // no longer returns this one.
        val bulls = dialog()
        bulls.click(R.id.saveButton)
        // Saving with both fields empty shows the plural inputs error.
        assertEquals(form.getString(R.string.configuration_dialog_error_inputs_label), ShadowToast.getTextOfLatestToast())
        bulls.type(R.id.setupEditBullNameText, "Apolo"); bulls.type(R.id.setupEditBullCodeText, "N1")
        bulls.click(R.id.saveButton)
        // N1 is Netuno's code, already in the DAO, so a second bull with it is refused.
        assertEquals(form.getString(R.string.input_bull_code_already_exists), ShadowToast.getTextOfLatestToast())
        bulls.type(R.id.setupEditBullCodeText, "A7")
        // With the code changed to A7, the save goes through once its confirmation is answered.
        bulls.click(R.id.saveButton); yes()
        bulls.row(R.id.progressSetupTableItems, "Apolo").findViewById<View>(R.id.setupEditButton).performClick()
        bulls.type(R.id.setupEditBullNameText, "Apolo II")
        // Only the name is retyped, so the edited bull keeps code A7.
        bulls.click(R.id.saveButton); yes()
        bulls.row(R.id.progressSetupTableItems, "Netuno").findViewById<View>(R.id.setupDeleteButton).performClick()
        // Deleting Netuno asks twice, and both confirmations are answered before the DAO is
        // checked.
        yes(); yes()
        // The DAO now holds exactly one bull for the activity: the new one, renamed.
        assertEquals(listOf("Apolo II" to "A7"), dataManager.breedingBullsDao.findByActivityId(activityId).map { it.name to it.code })
        // The form's bull spinner lists only Apolo II, so selecting position 0 later picks it.
        assertEquals(listOf("Apolo II"), b.spinner.adapter.let { a -> (0 until a.count).map { a.getItem(it).toString() } })
        bulls.dismiss()

        // Inseminators: a second one is added, then renamed; the first removed.
        b.inseminatorButton.performClick()
        // The inseminator dialog reuses setupEditBullNameText for its one name field.
        val inseminators = dialog()
        inseminators.click(R.id.saveButton)
        // The inseminator dialog has one input, so its empty-save error is the singular input
        // string.
        assertEquals(form.getString(R.string.configuration_dialog_error_input_label), ShadowToast.getTextOfLatestToast())
        inseminators.type(R.id.setupEditBullNameText, "Rita")
        inseminators.click(R.id.saveButton); yes()
        inseminators.row(R.id.progressSetupTableInseminatorItems, "Rita").findViewById<View>(R.id.setupEditButton).performClick()
        inseminators.type(R.id.setupEditBullNameText, "Rita Lima")
        inseminators.click(R.id.saveButton); yes()
        // Carlos, inserted at setup, is removed last, leaving only the inseminator added here.
        inseminators.row(R.id.progressSetupTableInseminatorItems, "Carlos").findViewById<View>(R.id.setupDeleteButton).performClick()
        yes()
        assertEquals(listOf("Rita Lima"), dataManager.inseminatorDao.findAll().map { it.name })
        inseminators.dismiss()

        // Position 0 is Apolo II in one spinner and Rita Lima in the other, the only entry left in
        // each.
        b.spinner.setSelection(0); b.inseminatorSpinner.setSelection(0)
        idle()
        b.departureNumberText.setText("12")
        b.saveManagementFormButton.performClick()
        // Robolectric does not route a result between separately built activities, so the form's
        // result code and intent are handed to the screen as the result of the intent that started
        // the form.
        shadowOf(screen).receiveResult(toForm.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        idle()

        // The saved IATF answers are a JSON string on the cow's ActivityAnimal row; the !! fails
        // the test if the cow or the string is missing.
        val iatf = JSONObject(dataManager.activityAnimalDao.findByActivityIdAndEarring(activityId, "BR0001")!!.iatfData!!)
        assertEquals(true, iatf.getBoolean("INSEMINACAO"))
        assertEquals("Apolo II", iatf.getString("BREEDING_BULL_NAME"))
        assertEquals("Rita Lima", iatf.getString("INSEMINATOR_NAME"))
        assertEquals("12", iatf.getString("DEPARTURE_NUMBER"))
        // The chosen bull's name is also kept in animalInseminationDao.
        assertEquals("Apolo II", dataManager.animalInseminationDao.getData()!!.selectedBreedingBullName)
        // One inseminated cow with a bull raises both cards from 0 to 1; cards() is called afresh
        // each time, so it reads the list as it stands after the save.
        assertEquals("1", cards()["Inseminadas"])
        assertEquals("1", cards()["Touros"])
    }

    @Test
    fun anInseminatorBelowARemovedOneIsRenamed() {
        val list = screen.findViewById<RecyclerView>(R.id.itemsRecyclerView)
        row(list, "Lote: Lote Matrizes").performClick()
        row(list, "BR0001").performClick()
        val form = Robolectric.buildActivity(ProgressFormActivity::class.java, startedFrom(screen).intent).setup().visible().get()
        form.binding().inseminatorButton.performClick()
        val inseminators = dialog()
        // Rita is added while Carlos is still in the table.
        inseminators.type(R.id.setupEditBullNameText, "Rita")
        inseminators.click(R.id.saveButton); yes()
        // Carlos is removed before Rita is edited, so the edit has to reach Rita's row after the
        // table above it changed.
        inseminators.row(R.id.progressSetupTableInseminatorItems, "Carlos").findViewById<View>(R.id.setupDeleteButton).performClick()
        yes()
        inseminators.row(R.id.progressSetupTableInseminatorItems, "Rita").findViewById<View>(R.id.setupEditButton).performClick()
        inseminators.type(R.id.setupEditBullNameText, "Rita Lima")
        inseminators.click(R.id.saveButton); yes()
        // Exactly one inseminator remains, and it carries the new name: the rename neither reached
        // the removed row nor added a second one.
        assertEquals(listOf("Rita Lima"), dataManager.inseminatorDao.findAll().map { it.name })
    }
}
