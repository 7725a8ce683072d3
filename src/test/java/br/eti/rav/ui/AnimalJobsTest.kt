/*
 * Drives the signed-in app through the calf-birth form and the earring-loss screens, then checks
 * what landed in the local DAOs and what the test server received after a sync. Each test taps
 * main-menu buttons through open, sets view values directly, settles the main looper with idle and
 * polls background work with waitFor. registerCalf and addEarring wrap the form and dialog steps
 * that several tests share. Sync tests need this order: store the data, call main.sync, wait until
 * the local table is empty, and only then read the server's received payloads.
 */
package br.eti.rav.ui

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.ui.earring_loss.EarringLossActivity
import br.eti.rav.ui.earring_loss.EarringLossFragment
import br.eti.rav.ui.main.MainActivity
import br.eti.rav.ui.main_menu.MainMenuFragment
import br.eti.rav.ui.new_animal.NewAnimalFragment
import br.eti.rav.ui.new_animal.saved.SavedAnimalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AnimalJobsTest : SignedInAppTest() {

    private val dataManager get() = main.viewModel.dataManager

    /** Fills the new-calf form: mother, weight, female, navel dipped, and the calf's earring through its modal. */
    private fun registerCalf(mother: String, earring: String) {
        val form = open<NewAnimalFragment>(R.id.birthBtn).requireView()
        form.findViewById<EditText>(R.id.motherNumberEdit).setText(mother)
        form.findViewById<EditText>(R.id.calfWeightEdit).setText("32.5")
        form.findViewById<SwitchCompat>(R.id.switchGender).isChecked = true
        Thread.sleep(300) // the form recolours the gender labels from a 200 ms timer; let it land while the form is shown
        idle()
        form.findViewById<View>(R.id.umbilicalHealing).performClick()
        form.findViewById<View>(R.id.earringAppliedImage).performClick()
        idle()
        // The earring modal is the latest dialog Robolectric recorded; the idle before this line
        // lets the click show it first.
        val modal = ShadowDialog.getLatestDialog()
        modal.findViewById<EditText>(R.id.inputFieldEarringEditTextAlert).setText(earring)
        modal.findViewById<View>(R.id.saveButton).performClick()
        // The form is saved after the modal's own save, so the earring is already on the form; the
        // idle that follows lets navigation to the saved screen run.
        form.findViewById<View>(R.id.saveProgressButton).performClick()
        idle()
    }

    @Test
    fun newbornCalfIsStoredThenUploadedAtSync() {
        // The mother's number is given with spaces around it, and the stored value is asserted as
        // BR0002, so the form must trim it.
        registerCalf(" BR0002 ", "BZ-77")
        assertTrue(screen is SavedAnimalFragment)
        val calf = dataManager.newbornCalfDao.findAll().single()
        assertEquals(listOf("BR0002", "BZ-77", "F", "projeto-1"), listOf(calf.earringMother, calf.earring, calf.gender, calf.projectId))
        assertEquals(listOf(32.5, true, true), listOf(calf.birthWeight, calf.navelDipping, calf.validEarring))
        // Close is looked up by its text among the root's direct children, so it has to stay a
        // direct TextView child carrying that string.
        val saved = screen.requireView() as ViewGroup
        (0 until saved.childCount).map { saved.getChildAt(it) }.first { (it as? TextView)?.text == main.getString(R.string.close) }.performClick()
        idle()
        assertTrue(screen is MainMenuFragment)

        main.sync()
        // Sync runs in the background; an empty calf table signals that the upload ended, and the
        // server then holds one animals_mobile request with a single calf in its array.
        waitFor { dataManager.newbornCalfDao.findAll().isEmpty() }
        val sent = server.received("animals_mobile").single().asJsonArray.single().asJsonObject
        assertEquals("BR0002", sent["earring_mother"].asString)
        assertEquals("BZ-77", sent["earring"].asString)
    }

    @Test
    fun formNeedsTheMother() {
        val form = open<NewAnimalFragment>(R.id.birthBtn)
        form.requireView().findViewById<View>(R.id.saveProgressButton).performClick()
        idle()
        assertTrue(screen is NewAnimalFragment)
        assertTrue(dataManager.newbornCalfDao.findAll().isEmpty())
    }

    @Test
    fun unknownMotherIsReportedAtSync() {
        registerCalf("BR9999", "BZ-78")
        main.onBackPressed()   // Back on the saved screen leaves it as its Close does, and the filled form is gone
        idle()
        assertTrue(screen is MainMenuFragment)
        // No back-stack entry for the new-animal form may remain, so a later Back cannot reopen
        // the filled form.
        assertTrue(NavHostFragment.findNavController(screen).backStack.none { it.destination.id == R.id.nav_new_animal })
        assertEquals(1, dataManager.newbornCalfDao.findAll().size)
        main.sync()
        waitFor { dataManager.newbornCalfDao.findAll().isEmpty() }
        // The report dialog is shown after the upload; this idle lets the main looper show it
        // before it is read.
        idle()
        val report = ShadowDialog.getLatestDialog()
        // The report's message has to name the mother number the server did not accept.
        assertTrue(report.findViewById<TextView>(android.R.id.message)?.text.toString().contains("BR9999"))
    }

    /** Adds an earring through the screen's dialog; returns the dialog, still open when the earring was refused. */
    private fun addEarring(screen: View, earring: String): Dialog {
        screen.findViewById<View>(R.id.buttonNewEarringLayout).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.earringEdit).setText(earring)
        dialog.findViewById<View>(R.id.saveButton).performClick()
        idle()
        return dialog
    }

    @Test
    fun lostEarringsAreStoredOnceThenUploadedAtSync() {
        val loss = open<EarringLossFragment>(R.id.lostEarringBtn).requireView()
        // A refused earring leaves its dialog open, so isShowing separates accepted from refused.
        assertFalse(addEarring(loss, "BR0002").isShowing)
        // BR0002 is entered a second time: the dialog stays open and its error view becomes
        // visible.
        val repeated = addEarring(loss, "BR0002")
        assertTrue(repeated.isShowing)
        assertEquals(View.VISIBLE, repeated.findViewById<View>(R.id.earringError).visibility)
        // Cancel closes the refused dialog before the next add opens a fresh one.
        repeated.findViewById<View>(R.id.cancelButton).performClick()
        addEarring(loss, "BR0001")
        // Two items, because the repeated BR0002 never reached the list.
        assertEquals(2, loss.findViewById<RecyclerView>(R.id.earringRecyclerView).adapter!!.itemCount)

        loss.findViewById<View>(R.id.saveButtonLinearLayout).performClick()
        // Sorted because only the set of earrings matters here; mapNotNull drops rows without an
        // earring.
        assertEquals(listOf("BR0001", "BR0002"), dataManager.earringLoss.findAll().mapNotNull { it.earring }.sorted())
        // Saving from the fragment starts MainActivity rather than popping back inside the nav
        // host.
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        main.sync()
        waitFor { dataManager.earringLoss.findAll().isEmpty() }
        // The upload is one earrings_loss request whose body is a JSON array of plain earring
        // strings.
        assertEquals(listOf("BR0001", "BR0002"), server.received("earrings_loss").single().asJsonArray.map { it.asString }.sorted())
    }

    @Test
    fun earringLossActivityStoresItsEarrings() {
        // The standalone activity, built outside main, is checked through main's dataManager, so
        // both must write to the same store.
        val activity = Robolectric.buildActivity(EarringLossActivity::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)
        addEarring(root, "BR0001")
        root.findViewById<View>(R.id.saveButtonLinearLayout).performClick()
        assertEquals(listOf("BR0001"), dataManager.earringLoss.findAll().mapNotNull { it.earring })
        // Here saving finishes the activity instead of starting MainActivity.
        assertTrue(activity.isFinishing)
    }
}
