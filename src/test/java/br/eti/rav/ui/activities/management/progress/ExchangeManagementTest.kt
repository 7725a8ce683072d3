/*
 * Runs ManagementProgressActivity for the "animal" activity with a single TROCA_PIQUETES
 * procedure, where batches are checked straight from the list instead of through a form. Clicking
 * the only row marks lote-1 completed. The finish button then starts the next screen with a
 * FINALIZADO Progress, while both animals are stored as managed with that procedure done.
 */
package br.eti.rav.ui.activities.management.progress

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.data.model.db.Progress
import br.eti.rav.ui.activities.management.progress.Farm.idle
import br.eti.rav.ui.activities.management.progress.Farm.startedFrom
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Management without a form: the stand-in farm's "animal" activity as a picket exchange, managed a batch at a time. */
@RunWith(RobolectricTestRunner::class)
class ExchangeManagementTest {

    @Test
    fun batchesAreCheckedAndFinishingMovesEveryAnimal() {
        val dataManager = Farm.dataManager()
        val activityId = Farm.download(dataManager, "animal") {
            it.procedures = arrayListOf(Procedure().apply {
                procedureId = "proc-troca"; name = "Troca de piquete"; type = "TROCA_PIQUETES"; activityTypeName = "animal"
                picketDestination = "Piquete 2"; items = listOf()
            })
        }.also { Farm.start(dataManager, it) }
        val screen = Robolectric.buildActivity(ManagementProgressActivity::class.java, Farm.progressIntent(dataManager, activityId))
            .setup().visible().get()

        // single() fails unless the list shows exactly one row, the batch, which is then clicked.
        Farm.children(screen.findViewById<RecyclerView>(R.id.itemsRecyclerView)).single().performClick()
        assertTrue(dataManager.activityBatchDao.findByBatchId("lote-1")!!.completed)

        screen.findViewById<View>(R.id.finishProgressButton).performClick()
        idle()
        // The finish button starts the next screen with the Progress in the "object" extra.
        assertEquals("FINALIZADO", (startedFrom(screen).intent.getSerializableExtra("object") as Progress).type)
        val animals = dataManager.activityAnimalDao.findAllByActivityId(activityId)
        // Both of the activity's animals are moved, not only those shown in the list.
        assertEquals(2, animals.size)
        animals.forEach { assertTrue(it.managed && JSONObject(it.animalProcedures!!).getBoolean("TROCA_PIQUETES")) }
    }
}
