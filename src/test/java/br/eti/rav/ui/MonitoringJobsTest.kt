/*
 * Checks the camera, field-device and points screens of the signed-in app against what the test
 * server serves. Camera pages are read the way a WebView would fetch them, by passing a built
 * request to the view's own WebViewClient. Device items are expanded by click and polled until
 * their expanded layout is visible; indicator positions are then compared with the guideline views
 * they must sit on. The points tests compare the pie chart drawn online with the one drawn offline
 * or after a request that never gets an answer, so the stored points must match the downloaded
 * ones.
 */
package br.eti.rav.ui

import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.data.model.common.Device
import br.eti.rav.data.model.common.SensorData
import br.eti.rav.data.model.common.SensorDevice
import br.eti.rav.ui.camera.CameraFragment
import br.eti.rav.ui.cameras.CamerasFragment
import br.eti.rav.ui.devices.DevicesFragment
import br.eti.rav.ui.devices.adapter.DevicesAdapter
import br.eti.rav.ui.points.PointsFragment
import com.github.mikephil.charting.charts.PieChart
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MonitoringJobsTest : SignedInAppTest() {

    /** The page a camera's web view loads, answered the way the web view asks for it: through its client. */
    private fun page(web: WebView): Pair<String, String> {
        // lastLoadedUrl is the URL the web view was told to load; no network is used, and the body
        // comes from the client's shouldInterceptRequest.
        val url = shadowOf(web).lastLoadedUrl
        // Fills only what the client may read: a main-frame GET with no headers, no gesture and no
        // redirect.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The !! fails the test if the client declines to answer this URL.
        val response = shadowOf(web).webViewClient.shouldInterceptRequest(web, request)!!
        return url to response.data.reader().readText()
    }

    /** A finger tap: down, then up. */
    private fun tap(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // Both events share one timestamp as down time and event time, with the pointer at (1, 1)
        // inside the view.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, it, 1f, 1f, 0))
        // Idling after each event lets any work posted by the down or the up run before the next
        // event.
        idle()
    }

    @Test
    fun camerasListThenOneCameraFullScreen() {
        val cameras = open<CamerasFragment>(R.id.camerasBtn).requireView().findViewById<RecyclerView>(R.id.camerasRV)
        // The adapter is set only once the camera list has loaded, so it is polled.
        waitFor { cameras.adapter != null }
        idle()
        val item = cameras.getChildAt(0)
        assertEquals("Curral principal", item.findViewById<TextView>(R.id.cameraNameTv).text.toString())
        val (url, html) = page(item.findViewById(R.id.web_view_cameras))
        // The query names the stream protocol, the base host and the camera id that the page
        // opens.
        assertEquals("https://appassets.androidplatform.net/assets/playmse.html?protocol=ws&baseUrl=localhost:7014&id=curral01", url)
        // The page opens its stream through a WebSocket.
        assertTrue(html.contains("new WebSocket("))

        // A tap on the item's web view, not a click on the item, opens the full-screen camera.
        tap(item.findViewById(R.id.web_view_cameras))
        // The cameras list stays directly beneath the camera screen on the back stack.
        assertEquals(R.id.nav_cameras, NavHostFragment.findNavController(screen).previousBackStackEntry!!.destination.id)
        val camera = (screen as CameraFragment).requireView()
        assertEquals("Curral principal", camera.findViewById<TextView>(R.id.cameraTv).text.toString())
        // The full-screen view loads the same page as the list item did.
        assertEquals(url, page(camera.findViewById(R.id.web_view_camera)).first)
        tap(camera.findViewById<WebView>(R.id.web_view_camera))
        // A tap on the full-screen view switches the activity to landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.requestedOrientation)
    }

    /** The devices screen, opened from the menu, with its list drawn. */
    private fun devices(): RecyclerView {
        val list = open<DevicesFragment>(R.id.sensorsBtn).requireView().findViewById<RecyclerView>(R.id.DevicesRecyclerView)
        waitFor { list.adapter != null }
        idle()
        return list
    }

    /** Taps a device item and waits until its expanded part is drawn. */
    private fun expand(item: View, expanded: Int): View {
        item.findViewById<View>(R.id.deviceItemLayout).performClick()
        // The expanded part is filled in once the sensor or portal data arrive, so its visibility
        // is polled rather than read once.
        waitFor { item.findViewById<View>(expanded).visibility == View.VISIBLE }
        idle()
        return item
    }

    @Test
    fun fieldDevicesShowSensorLevelAndPortalCount() {
        val list = devices()
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.deviceNameTv).text.toString() }
        // Items appear in the order of the devices the server sends.
        assertEquals(listOf("Caixa d'água Sede", "Portal Curral"), names)

        val sensor = expand(list.getChildAt(0), R.id.levelSensorLayout)
        // 6200 is the served level 0.62 times the capacity of 10000; the capacity is shown as a
        // Double, hence 10000.0.
        assertEquals("6200", sensor.findViewById<TextView>(R.id.currentLevelSensorTv).text.toString())
        assertEquals("10000.0", sensor.findViewById<TextView>(R.id.maxCapacityLevelSensorTv).text.toString())

        val portal = expand(list.getChildAt(1), R.id.portalExpandLayout)
        // The counter shows conferred over total animals for the served portal, 1 of 2.
        assertEquals("1/2", portal.findViewById<TextView>(R.id.conferenceCounterTv).text.toString())
        assertEquals(1, portal.findViewById<RecyclerView>(R.id.portalsRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun expandPutsTheSensorIndicatorsAndThePortalMarkerOnTheGuidesOfTheirLevels() {
        val list = devices()
        val sensor = expand(list.getChildAt(0), R.id.levelSensorLayout)
        // The alert indicator sits on the half-tank guide.
        assertEquals(sensor.findViewById<View>(R.id.guideHalfTank).y, sensor.findViewById<View>(R.id.alertLevelIndicatorLayout).y)
        // a level of 0.62 lies in the almost full tank's range, on the first expand as on the next
        assertEquals(sensor.findViewById<View>(R.id.guideAlmostFullTank).y, sensor.findViewById<View>(R.id.currentLevelIndicatorLayout).y)
        // This click collapses the item and the expand that follows opens it again, so placement
        // is checked on a repeat expand too.
        sensor.findViewById<View>(R.id.deviceItemLayout).performClick()
        expand(sensor, R.id.levelSensorLayout)
        assertEquals(sensor.findViewById<View>(R.id.guideAlmostFullTank).y, sensor.findViewById<View>(R.id.currentLevelIndicatorLayout).y)
        val portal = expand(list.getChildAt(1), R.id.portalExpandLayout)
        // With 1 of 2 animals conferred, a fraction of 0.5, the marker sits on guideline05.
        assertEquals(portal.findViewById<View>(R.id.guideline05).x, portal.findViewById<View>(R.id.progressBarMarker).x)
    }

    @Test
    fun portalMarkerTakesTheGuideOfAFractionBetweenTwoRanges() {
        // Rewrites the portal activity the server will serve: 39 of 200 conferred gives 0.195, a
        // fraction between two marker ranges, for which guideline01 is expected.
        Files.write(server.storeDir().resolve("companies/empresa-1/projects/projeto-1/portal_activities.json"),
            """{"device-portal-1": [{"qtd_animals_total": "200", "qtd_animals_conferred": "39"}]}""".toByteArray())
        val list = devices()
        val portal = expand(list.getChildAt(1), R.id.portalExpandLayout)
        val marker = portal.findViewById<View>(R.id.progressBarMarker)
        assertEquals(portal.findViewById<View>(R.id.guideline01).x, marker.x)
        // Moving the marker to 0 makes the refresh's own placement visible; waitFor ends only once
        // the refresh has moved it.
        marker.x = 0f
        portal.findViewById<View>(R.id.refreshBtn).performClick()
        waitFor { marker.x != 0f }
        assertEquals(portal.findViewById<View>(R.id.guideline01).x, marker.x)
    }

    @Test
    fun offlineTapOnASensorOrPortalClosesTheLoadView() {
        val list = devices()
        // With no active network the app counts as offline from here on, after the list was
        // already drawn online.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        for (item in 0 until list.childCount) {
            list.getChildAt(item).findViewById<View>(R.id.deviceItemLayout).performClick()
            // Each tap has to end with the sending animation hidden; an offline tap must not leave
            // the load view up.
            waitFor { !main.findViewById<View>(R.id.animationViewSendData).isShown }
        }
    }

    @Test
    fun myPointsFromTheServerInThePieChart() {
        val chart = open<PointsFragment>(R.id.pointsBtn).requireView().findViewById<PieChart>(R.id.chart)
        waitFor { chart.data != null }
        // Label and value pairs in the chart's own order.
        val slices = chart.data.dataSet.entries.map { it.label to it.value }
        assertEquals(listOf("MANEJO_SANITARIO" to 12f, "MANEJO_REPRODUTIVO" to 7f, "MANEJO_DE_PASTAGENS" to 4f), slices)
        // The centre shows the total, 12 + 7 + 4 = 23.
        assertEquals("23", chart.centerText.toString())
        // The downloaded points are also stored under the user's ID, with the same types as the
        // slices.
        val saved = main.viewModel.dataManager.pointsDao.findAll(main.viewModel.dataManager.preferences.userID)
        assertEquals(slices.map { it.first }.toSet(), saved.map { it.type }.toSet())
    }

    @Test
    fun levelIsTheFractionOfTheDepthForUltrasoundElseOfTheCapacity() {
        val devices = open<DevicesFragment>(R.id.sensorsBtn)
        val list = devices.requireView().findViewById<RecyclerView>(R.id.DevicesRecyclerView)
        waitFor { list.adapter != null }
        // Builds one view holder for a single device of the given type, feeds it sensor data
        // directly without the network, and returns the level text it shows.
        fun level(type: String, data: SensorData): String {
            val device = Device(type = type)
            // The adapter takes the fragment and its view model; the list serves only as the
            // parent for inflation.
            val holder = DevicesAdapter(arrayListOf(device), devices, devices.viewModel).onCreateViewHolder(list, 0)
            (holder as DevicesAdapter.ViewHolderSensor).onLoadedSensorData(SensorDevice(sensor_data = data), device)
            return holder.itemView.findViewById<TextView>(R.id.currentLevelSensorTv).text.toString()
        }
        val data = SensorData(total_capacity = "10000", current_level = "0.5", depth = 200)
        // Ultrasound types take the fraction of the depth: 0.5 × 200 = 100.
        assertEquals("100", level("SENSOR_ULTRASSOM", data))
        assertEquals("100", level("SENSOR_ULTRASSOM_AGROLITE", data))
        // The level type takes the fraction of the capacity: 0.5 × 10000 = 5000.
        assertEquals("5000", level("SENSOR_NIVEL", data))
        // Without a current level the level shown is 0.
        assertEquals("0", level("SENSOR_NIVEL", SensorData(total_capacity = "10000")))
    }

    @Test
    fun offlinePointsAreTheLastOnesDownloaded() {
        val online = open<PointsFragment>(R.id.pointsBtn).requireView().findViewById<PieChart>(R.id.chart)
        waitFor { online.data != null }
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Reopens the points screen while offline, so the chart can only come from what the first
        // visit stored.
        main.openFragment(R.id.nav_points, "Pontos", null)
        idle()
        val offline = (screen as PointsFragment).requireView().findViewById<PieChart>(R.id.chart)
        waitFor { offline.data != null }
        // Compared as sets, so the slice order may differ between the two charts.
        assertEquals(online.data.dataSet.entries.map { it.label to it.value }.toSet(), offline.data.dataSet.entries.map { it.label to it.value }.toSet())
    }

    @Test
    fun pointsThatTimeOutAreTheStoredOnes() {
        val online = open<PointsFragment>(R.id.pointsBtn).requireView().findViewById<PieChart>(R.id.chart)
        waitFor { online.data != null }
        // The scores host now takes the request and never answers; its three minutes pass on a worker thread.
        val silent = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val asked = LinkedBlockingQueue<Socket>()
        // accept blocks, so it runs on a daemon thread that cannot keep the JVM alive; the queue
        // tells the test that the request arrived.
        Thread { asked.put(silent.accept()) }.apply { isDaemon = true }.start()
        // Sends the app's API requests to the silent socket.
        System.setProperty("agrolite.api", "http://127.0.0.1:${silent.localPort}")
        val clock = TestScheduler()
        // Rx work on the computation scheduler, where timeouts run by default, now follows the
        // test clock and not real time.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            main.openFragment(R.id.nav_points, "Pontos", null)
            // The clock moves only after the request reached the socket, so the timeout is already
            // scheduled when time advances.
            waitFor { asked.isNotEmpty() }
            // join returns once the advance has run every task due within the three minutes.
            Thread { clock.advanceTimeBy(3, TimeUnit.MINUTES) }.apply { start(); join() }
            val offline = (screen as PointsFragment).requireView().findViewById<PieChart>(R.id.chart)
            waitFor { offline.data != null }
            assertEquals(online.data.dataSet.entries.map { it.label to it.value }.toSet(), offline.data.dataSet.entries.map { it.label to it.value }.toSet())
        } finally {
            // Restores the default schedulers for later tests, then closes the accepted
            // connection, if any, and the listening socket.
            RxJavaPlugins.reset()
            asked.poll()?.close()
            silent.close()
        }
    }
}
