/*
 * Runs two activities of a freshly downloaded farm on the real ManagementProgressActivity. The
 * pasture activity lists its pickets' spots in an expandable list, and the machines activity opens
 * with a camera request for the hour meter. Both tests share a data manager made per test instance
 * and open the screen through open(). Values are entered with Farm.answer or confirm after each
 * click. The outcome is read back from the DAOs and from the Progress the screen passes to the
 * activity it starts next.
 */
package br.eti.rav.ui.activities.management.progress

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.data.model.db.Progress
import br.eti.rav.ui.activities.management.progress.Farm.answer
import br.eti.rav.ui.activities.management.progress.Farm.confirm
import br.eti.rav.ui.activities.management.progress.Farm.idle
import br.eti.rav.ui.activities.management.progress.Farm.startedFrom
import br.eti.rav.ui.gps.GpsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The stand-in farm's "pastagem" (growth control, two pickets) and "machines" (tractor) activities. */
@RunWith(RobolectricTestRunner::class)
class PastureAndMachineTest {

    private val dataManager = Farm.dataManager()

    /**
     * A caller that needs extras passes its own intent; the default is the plain progress intent.
     */
    private fun open(activityId: String, intent: Intent = Farm.progressIntent(dataManager, activityId)) =
        Robolectric.buildActivity(ManagementProgressActivity::class.java, intent).setup().visible().get()

    @Test
    fun spotHeightsGiveEachPicketsAverageAndFinishTheGrowthControl() {
        // The activity is downloaded and started before the screen opens.
        val activityId = Farm.download(dataManager, "pastagem").also { Farm.start(dataManager, it) }
        val screen = open(activityId)
        val pickets = screen.findViewById<ExpandableListView>(R.id.batchesExpandListView)
        val adapter = pickets.expandableListAdapter
        // There are two pickets, and the first begins with four spots.
        assertEquals(2, adapter.groupCount)
        assertEquals(4, adapter.getChildrenCount(0))

        // Picket 1 gets a fifth spot and all five heights; picket 2 only one.
        adapter.getGroupView(0, true, null, pickets).findViewById<View>(R.id.groupPlus).performClick()
        // The group's plus button adds one spot to picket 1, giving five.
        assertEquals(5, adapter.getChildrenCount(0))
        listOf("28", "32", "35", "30", "26").forEachIndexed { i, height ->
            adapter.getChildView(0, i, false, null, pickets).findViewById<View>(R.id.item).performClick()
            // Each child view is made directly through the adapter, and the value is entered right
            // after its click.
            answer(height)
        }
        adapter.getChildView(1, 0, false, null, pickets).findViewById<View>(R.id.item).performClick()
        answer("20")
        val spots = dataManager.activitySpotDao.findAllByActivityIdAndPicketId(activityId, "piquete-1")
        // The heights are stored in spot order as whole numbers.
        assertEquals(listOf(28, 32, 35, 30, 26), spots.map { it.spotHeight })
        val average = adapter.getGroupView(0, true, null, pickets).findViewById<TextView>(R.id.metricDescText)
        // The average of 28, 32, 35, 30 and 26 is 151 / 5 = 30.2, shown with one decimal and a
        // trailing space.
        assertEquals("Média do piquete: 30.2 cm ", average.text.toString())

        // Picket 2 has spots without height: finishing asks, then ends as inconsistent.
        screen.findViewById<View>(R.id.finishProgressButton).performClick()
        // Picket 2 has only one of its four spots measured, so the finish is confirmed but
        // recorded as inconsistent.
        confirm()
        // The finish starts another activity whose "object" extra is the Progress, and the
        // Progress type gives the outcome.
        assertEquals("FINALIZADO_INCONSISTENCIA", (startedFrom(screen).intent.getSerializableExtra("object") as Progress).type)

        (1..3).forEach { i ->
            adapter.getChildView(1, i, false, null, pickets).findViewById<View>(R.id.item).performClick()
            // Spots 1 to 3 of picket 2 get 25, so every spot now has a height.
            answer("25")
        }
        screen.findViewById<View>(R.id.finishProgressButton).performClick()
        confirm()
        assertEquals("FINALIZADO", (startedFrom(screen).intent.getSerializableExtra("object") as Progress).type)
        // Each picket ends managed, with CONTROLE_CRESCIMENTO true in its procedures JSON.
        dataManager.activityPicketDao.findAllByActivityId(activityId).forEach {
            assertTrue(it.managed)
            assertTrue(JSONObject(it.picketProcedures!!).getBoolean("CONTROLE_CRESCIMENTO"))
        }
    }

    @Test
    fun aMachineStartsWithItsHourMeterPhotoTakesFuelAndOpensTheGps() {
        val activityId = Farm.download(dataManager, "machines") {
            // Adds an ABASTECIMENTO procedure to those the activity already has, instead of
            // replacing them.
            it.procedures.add(Procedure().apply {
                procedureId = "proc-abastecer"; name = "Abastecer"; type = "ABASTECIMENTO"; activityTypeName = "machines"; items = listOf()
            })
        }
        // As ActivityDetailFragment.openInitialMachineScreen: no Progress yet, isMachineInitial and isInitial.
        val screen = open(activityId, Farm.progressIntent(dataManager, activityId).putExtra("isMachineInitial", true).putExtra("isInitial", true))

        // With those extras, the screen asks for a photo first through an image-capture intent.
        val camera = startedFrom(screen)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // The result is a 4×4 bitmap in the "data" extra, the thumbnail form of an
        // ACTION_IMAGE_CAPTURE result, with RESULT_OK.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        // Two prompts follow the photo; the second takes the hour meter reading 1520.5.
        answer("0")
        answer("1520.5")
        val progress = dataManager.progressDao.findAllByActivityId(activityId)
        // The reading is stored as a Float on the activity's Progress, and mapNotNull skips
        // progress rows without one.
        assertEquals(listOf(1520.5f), progress.mapNotNull { it.hourMeter })
        // There is exactly one file record, of type HOUR_METER_PHOTO, whose local file holds the
        // photo's bytes and whose remote path starts with public/.
        val file = dataManager.s3FileDao.findAll().single()
        assertEquals("HOUR_METER_PHOTO", file.type)
        assertTrue(File(file.localPath!!).length() > 0)
        assertTrue(file.s3Path!!.startsWith("public/"))

        // The tractor takes 60 litres.
        val machines = screen.findViewById<RecyclerView>(R.id.itemsRecyclerView)
        // The activity has one machine row, and clicking it asks for the fuel quantity.
        Farm.children(machines).single().performClick()
        answer("60")
        val tractor = dataManager.activityMachineDao.findAllByActivityId(activityId).single()
        assertTrue(tractor.managed)
        // The 60 litres are saved as 60f, compared exactly, and the machine is marked managed.
        assertEquals(60f, tractor.fuelQtd!!, 0f)

        screen.findViewById<View>(R.id.gpsView).performClick()
        // The GPS view starts GpsActivity with the activity's id as object_id.
        val gps = shadowOf(screen).nextStartedActivity
        assertEquals(GpsActivity::class.java.name, gps.component!!.className)
        assertEquals(activityId, gps.getStringExtra("object_id"))
        // Runs what the click left on the main looper before the test ends.
        idle()
    }
}
