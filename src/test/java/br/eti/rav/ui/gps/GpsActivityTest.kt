/*
 * Opens GpsActivity for a downloaded machines activity with location permissions granted and the
 * GPS provider on. It then feeds fixes through Robolectric's LocationManager shadow. The activity
 * registers itself as the GPS listener, and fixes reach it through the main looper, so the looper
 * is idled after each simulated fix before the DAO or views are read. The tests check that only
 * fixes received while tracking are stored as the path, that speed is shown in km/h, and that
 * destroying the screen unregisters it whether or not the provider is still on.
 */
package br.eti.rav.ui.gps

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.Button
import br.eti.rav.R
import br.eti.rav.data.DataManager
import br.eti.rav.ui.activities.management.progress.Farm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The machine's path from the phone's GPS (Robolectric's location shadow), opened as the machine screen opens it. */
@RunWith(RobolectricTestRunner::class)
class GpsActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One shadow for the test, used both to feed fixes and to read which listeners are registered.
     */
    private val locations = shadowOf(app.getSystemService(LocationManager::class.java))

    /**
     * Builds a GPS fix whose wall-clock time in milliseconds and elapsed-realtime nanoseconds come
     * from the same seconds value, so fixes at 6, 9 and 12 are spaced 3 s apart on both clocks,
     * each with 3 m accuracy.
     */
    private fun fix(lat: Double, lng: Double, seconds: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; time = seconds * 1000; elapsedRealtimeNanos = seconds * 1_000_000_000; accuracy = 3f
    }

    @Test
    fun fixesWhileTrackingAreDrawnAndSavedAsThePath() {
        val dataManager = Farm.dataManager()
        val activityId = Farm.download(dataManager, "machines")
        val gps = opened(dataManager, activityId).get()
        // The screen itself is the only registered GPS listener, right after it opens.
        assertEquals(listOf(gps), locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER))
        val control = gps.findViewById<Button>(R.id.btnContinue)
        assertEquals(gps.getString(R.string.initiate), control.text.toString())

        // Before tracking starts a fix is not kept.
        locations.simulateLocation(fix(-15.6001, -56.1001, 3))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dataManager.pathCoordinatesDao.findAllByActivityId(activityId).isEmpty())

        control.performClick()
        // The first click starts tracking and relabels the button from initiate to stop.
        assertEquals(gps.getString(R.string.stop), control.text.toString())
        listOf(fix(-15.6010, -56.1010, 6), fix(-15.6020, -56.1020, 9), fix(-15.6030, -56.1030, 12)).forEach {
            locations.simulateLocation(it)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val path = dataManager.pathCoordinatesDao.findAllByActivityId(activityId)
        // Fixes are stored in arrival order, with coordinate[0] as latitude and coordinate[1] as
        // longitude.
        assertEquals(listOf(-15.6010, -15.6020, -15.6030), path.map { it.coordinate!![0] })
        assertEquals(-56.1030, path.last().coordinate!![1], 0.0)

        // A fix at 2.5 m/s shows 9 km/h.
        locations.simulateLocation(fix(-15.6040, -56.1040, 15).apply { speed = 2.5f })
        shadowOf(Looper.getMainLooper()).idle()
        // 2.5 m/s × 3.6 = 9 km/h, shown without decimals.
        assertEquals("9 km/h", gps.findViewById<Button>(R.id.btnSpeed).text.toString())

        // Stopping (no Bluetooth GPS) closes the screen.
        control.performClick()
        assertTrue(gps.isFinishing)
    }

    /** The machine activity's GPS screen, opened with the GPS on and its permissions granted; its controller, to close it. */
    private fun opened(dataManager: DataManager = Farm.dataManager(), activityId: String = Farm.download(dataManager, "machines")):
        ActivityController<GpsActivity> {
        // Permissions and provider state are set before the activity is built, because it
        // registers for updates during setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The activity id travels as the extra "object_id"; setup() and visible() bring the screen
        // up before the controller is returned.
        return Robolectric.buildActivity(GpsActivity::class.java, Intent(app, GpsActivity::class.java).putExtra("object_id", activityId))
            .setup().visible()
    }

    @Test
    fun aClosedScreenNoLongerListensToTheGps() {
        val gps = opened()
        // destroy() takes the screen through pause, stop and destroy, after which no listener may
        // remain.
        gps.destroy()
        assertTrue(locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
    }

    @Test
    fun aScreenClosedWithTheGpsSwitchedOffNoLongerListensToIt() {
        val gps = opened()
        // The provider is switched off before the screen closes; the listener must still be
        // removed.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        gps.destroy()
        assertTrue(locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty())
    }
}
