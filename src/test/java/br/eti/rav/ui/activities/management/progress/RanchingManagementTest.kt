/*
 * Drives the management-progress screen under Robolectric for a livestock activity with one batch
 * of two cows and a vaccination procedure. It checks the managed count, the visible rows, the form
 * round-trip and how finishing is classified. Each test gets a fresh data manager, downloads and
 * starts the activity, then opens ManagementProgressActivity on it, so the fields must initialise
 * in the order declared. Assertions read both the on-screen rows and the DAOs, tying what is shown
 * to what was stored. The helpers build variants: a batch-free activity (flatList) and a bare
 * AnimalsAdapter whose holder is rebound to another cow (recycled).
 */
package br.eti.rav.ui.activities.management.progress

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.Progress
import br.eti.rav.ui.activities.management.adapter.AnimalsAdapter
import br.eti.rav.ui.activities.management.progress.Farm.confirm
import br.eti.rav.ui.activities.management.progress.Farm.idle
import br.eti.rav.ui.activities.management.progress.Farm.row
import br.eti.rav.ui.activities.management.progress.Farm.rows
import br.eti.rav.ui.activities.management.progress.Farm.startedFrom
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailActivity
import br.eti.rav.ui.activities.management.progress.form.ProgressFormActivity
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stand-in farm's "animal" activity (batch "Lote Matrizes", cows BR0001 and BR0002, vaccination). */
@RunWith(RobolectricTestRunner::class)
class RanchingManagementTest {

    private val dataManager = Farm.dataManager()
    /**
     * Starting the activity before the screen opens is why the first test already sees status
     * EM_EXECUÇÃO, and why pausing has an elapsed time to report.
     */
    private val activityId = Farm.download(dataManager, "animal").also { Farm.start(dataManager, it) }
    /**
     * setup() runs create, start and resume, and visible() attaches the window so the RecyclerView
     * lays out the children that rows() reads.
     */
    private val screen = Robolectric.buildActivity(ManagementProgressActivity::class.java, Farm.progressIntent(dataManager, activityId))
        .setup().visible().get()
    /**
     * Depends on screen being built first, which the field order guarantees.
     */
    private val list = screen.findViewById<RecyclerView>(R.id.itemsRecyclerView)

    /**
     * Reads the "managed / total" label, e.g. "0 / 2" before any cow is handled and "1 / 2" after
     * one vaccination.
     */
    private fun count() = screen.findViewById<TextView>(R.id.managedItemsCountTextView).text.toString()

    /**
     * The newest progress record by start time; maxByOrNull yields null on an empty list, and the
     * !! then fails the test.
     */
    private fun lastProgress() = dataManager.progressDao.findAllByActivityId(activityId).maxByOrNull { it.getStartDateTime() }!!

    @Test
    fun aCowIsVaccinatedThroughTheFormAndFinishingEarlyIsInconsistent() {
        assertEquals("EM_EXECUÇÃO", lastProgress().status)
        assertEquals("0 / 2", count())
        // At first only the collapsed batch header is listed; clicking it expands it to its two
        // cows.
        assertEquals(listOf("Lote: Lote Matrizes"), rows(list))
        row(list, "Lote: Lote Matrizes").performClick()
        assertEquals(listOf("Lote: Lote Matrizes", "BR0001", "BR0002"), rows(list))

        // Vaccination asks for the animal's form.
        row(list, "BR0001").performClick()
        // The activity the screen launched for the card; its intent is replayed into a real
        // ProgressFormActivity so the form's result can be fed back.
        val toForm = startedFrom(screen)
        assertEquals(ProgressFormActivity::class.java.name, toForm.intent.component!!.className)
        val form = Robolectric.buildActivity(ProgressFormActivity::class.java, toForm.intent).setup().visible().get()
        // For this activity the form shows the vaccination step and hides the weighing step.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.vaccinationFormStep).visibility)
        assertEquals(View.GONE, form.findViewById<View>(R.id.weightFormStep).visibility)
        form.binding().radioVaccination.findViewById<RadioButton>(R.id.radioButtonYes).performClick()
        form.binding().saveManagementFormButton.performClick()
        assertTrue(form.isFinishing)
        // Robolectric does not route a finished activity's result by itself, so the form's result
        // code and intent are delivered to the screen by hand, and idle() runs what that posts.
        shadowOf(screen).receiveResult(toForm.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        idle()

        val cow = dataManager.activityAnimalDao.findByActivityIdAndEarring(activityId, "BR0001")!!
        assertTrue(cow.managed)
        // The stored procedures JSON records the vaccination under the key VACINACAO.
        assertTrue(JSONObject(cow.animalProcedures!!).getBoolean("VACINACAO"))
        assertEquals("1 / 2", count())
        // The managed cow leaves this tab, while the batch header stays for the remaining cow.
        assertEquals(listOf("Lote: Lote Matrizes", "BR0002"), rows(list))
        // The search matches earrings among the animals of the tab.
        val search = screen.findViewById<SearchView>(R.id.searchView)
        search.setQuery("0001", false)
        // "0001" matches only BR0001, which is no longer in this tab, so nothing is listed, not
        // even the batch header.
        assertEquals(listOf<String>(), rows(list))
        search.setQuery("0002", false)
        assertEquals(listOf("Lote: Lote Matrizes", "BR0002"), rows(list))
        search.setQuery("", false)
        // The query is cleared first so the tab at index 1 is shown unfiltered; there the batch
        // header appears collapsed.
        screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        assertEquals(listOf("Lote: Lote Matrizes"), rows(list))

        // One cow left: finishing asks, then ends as inconsistent.
        screen.findViewById<View>(R.id.finishProgressButton).performClick()
        // Finishing with a cow still unmanaged needs a confirmation, which confirm() accepts.
        confirm()
        val toDetail = startedFrom(screen)
        assertEquals(ProgressDetailActivity::class.java.name, toDetail.intent.component!!.className)
        // The detail screen receives the Progress as the Serializable extra "object"; BR0002 was
        // never managed, so the type is FINALIZADO_INCONSISTENCIA.
        assertEquals("FINALIZADO_INCONSISTENCIA", (toDetail.intent.getSerializableExtra("object") as Progress).type)
    }

    @Test
    fun checkingAllCowsFinishesWithoutInconsistencyAndPausingStopsTheChronometer() {
        // Check-all marks both cows managed and sets their vaccination, as the DAO check below
        // proves.
        screen.findViewById<View>(R.id.checkAllDiv).performClick()
        idle()
        assertEquals("2 / 2", count())
        assertTrue(dataManager.activityAnimalDao.findAllByActivityId(activityId).all {
            it.managed && JSONObject(it.animalProcedures!!).getBoolean("VACINACAO")
        })

        screen.findViewById<View>(R.id.controlProgressButton).performClick()
        // Pausing opens a screen whose Progress has type "Pausado" and a non-null elapsed time of
        // at least zero.
        val paused = startedFrom(screen).intent.getSerializableExtra("object") as Progress
        assertEquals("Pausado", paused.type)
        assertTrue(paused.elapsedTime!! >= 0)

        // With every cow managed, finishing goes straight through without confirm() and ends as
        // FINALIZADO.
        screen.findViewById<View>(R.id.finishProgressButton).performClick()
        idle()
        assertEquals("FINALIZADO", (startedFrom(screen).intent.getSerializableExtra("object") as Progress).type)
    }

    /** The farm's cows without their batch, one flat list of cards, with [managed] checked before the screen opens. */
    private fun flatList(vararg managed: String): Pair<ManagementProgressActivity, RecyclerView> {
        // A second activity downloaded with its batches set to null, so its cows are listed as
        // cards without a header.
        val id = Farm.download(dataManager, "animal", "act-flat") { it.batches = null }.also { Farm.start(dataManager, it) }
        // The cows are marked managed in the DAO before the screen is built, so the screen opens
        // already counting them and leaving them out of the list.
        managed.forEach { dataManager.activityAnimalDao.run { update(findByActivityIdAndEarring(id, it)!!.apply { this.managed = true }) } }
        val flat = Robolectric.buildActivity(ManagementProgressActivity::class.java, Farm.progressIntent(dataManager, id)).setup().visible().get()
        return flat to flat.findViewById(R.id.itemsRecyclerView)
    }

    @Test
    fun checkingAllCowsOfAFlatListAddsTheOneNotShownToTheList() {
        val (flat, cows) = flatList("BR0001")
        assertEquals(listOf("BR0002"), rows(cows))
        flat.findViewById<View>(R.id.checkAllDiv).performClick()
        // Check-all brings back the pre-managed BR0001, and the cards keep the earring order
        // BR0001, BR0002.
        assertEquals(listOf("BR0001", "BR0002"), rows(cows))
    }

    @Test
    fun theListsCheckAllChecksEveryCardInPlace() {
        val (flat, cows) = flatList()
        val adapter = flat.animalsToManageAdapter!!
        assertEquals(listOf("BR0001", "BR0002"), rows(cows))
        // Checking every card in place keeps the adapter's animals and the rows in the same order,
        // and each card shows its checked image.
        adapter.checkAll(true)
        assertEquals(listOf("BR0001", "BR0002"), adapter.getAnimals().map { it.earring })
        assertEquals(listOf("BR0001", "BR0002"), rows(cows))
        Farm.children(cows).forEach { assertEquals(View.VISIBLE, it.findViewById<View>(R.id.checkedImageView).visibility) }
    }

    /** A card's holder bound to one cow, then, recycled, to [next]; [picked] records the cows its handlers name. */
    private fun recycled(first: ActivityAnimal, next: ActivityAnimal, bluetooth: Boolean, picked: MutableList<String> = mutableListOf()): AnimalsAdapter.ViewHolder {
        // Both click handlers append the clicked cow's earring to picked, so any call shows up
        // there.
        val adapter = AnimalsAdapter(listOf(first), bluetooth, { picked += it.earring!! }, { picked += it.earring!! }, null, null, null)
        val holder = adapter.createViewHolder(list, 0)
        // Binding to the first cow, then submitting the next and rebinding the same holder at
        // position 0, reuses the holder the way recycling does, so state left from the first bind
        // would show.
        adapter.bindViewHolder(holder, 0)
        adapter.submitList(listOf(next))
        adapter.bindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun aRecycledCardOfAnInvalidEarringActsForNoOtherCow() {
        val picked = mutableListOf<String>()
        // With Bluetooth on, clicking a card whose earring is flagged invalid must call neither
        // handler, so picked stays empty.
        recycled(ActivityAnimal("act", "BR0001", false), ActivityAnimal("act", "XX", false).apply { invalidEarring = true }, true, picked)
            .itemView.performClick()
        assertEquals(listOf<String>(), picked)
    }

    @Test
    fun aRecycledUncheckedCardShowsNoEditButton() {
        // The first cow is managed and the next is not, with Bluetooth off; after the rebind the
        // edit button must be gone.
        val holder = recycled(ActivityAnimal("act", "BR0001", true), ActivityAnimal("act", "BR0002", false), false)
        assertEquals(View.GONE, holder.binding.editAnimalButton.visibility)
    }
}
