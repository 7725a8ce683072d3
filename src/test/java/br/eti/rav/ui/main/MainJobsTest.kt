/*
 * Exercises MainActivity after a sign-in made through the JobRun rule and its test server. A test
 * logs in, taps buttons of the visible navigation destination or runs a sync from the toolbar
 * menu. It then checks what the server received, what the local DAOs hold, and which screens,
 * dialogs, toasts and notifications appear. Server data is changed by rewriting JSON files under
 * the server's store directory before the login or sync that downloads them. UI work is posted to
 * the main looper, so taps are followed by ShadowLooper.idleMainLooper. Background results are
 * awaited with run.waitFor, mostly until the send-data animation is hidden.
 */
package br.eti.rav.ui.main

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.JobRun
import br.eti.rav.R
import br.eti.rav.data.model.db.EarringLossItem
import br.eti.rav.data.model.db.NewbornCalf
import br.eti.rav.data.model.db.Progress
import br.eti.rav.services.AgroliteFirebaseMessagingService
import br.eti.rav.ui.activities.ActivitiesFragment
import br.eti.rav.ui.activities.management.detail.ActivityDetailFragment
import br.eti.rav.ui.bluetooth.new_device.NewDeviceFragment
import br.eti.rav.ui.cameras.CamerasFragment
import br.eti.rav.ui.cameras.frpc.FrpcService
import br.eti.rav.ui.devices.DevicesFragment
import br.eti.rav.ui.earring_loss.EarringLossFragment
import br.eti.rav.ui.engrave_earring.EngraveEarringFragment
import br.eti.rav.ui.login.LoginActivity
import br.eti.rav.ui.main_menu.MainMenuFragment
import br.eti.rav.ui.new_animal.NewAnimalFragment
import br.eti.rav.ui.points.PointsFragment
import br.eti.rav.ui.search_animal.SearchAnimalFragment
import br.eti.rav.ui.splash.SplashActivity
import br.eti.rav.utils.FormatterUtils
import com.amazonaws.mobile.client.AWSMobileClient
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/** The main screen a login opens, its menu, farm choice, syncs, search, profile, push and battery warning. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    @get:Rule
    val run = JobRun()

    /**
     * The Robolectric application, used for system services, recorded service starts and the
     * battery broadcast.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    /**
     * A getter rather than a stored value, because main is reassigned by startAgain and by the
     * push test, and this must follow the current activity.
     */
    private val data get() = main.viewModel.dataManager
    private val toolbar get() = main.findViewById<Toolbar>(R.id.toolbar)

    /**
     * The nav host is found in the activity and the visible destination in its child fragment
     * manager; the !! makes a missing one end the test at once.
     */
    private fun screen(): Fragment = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

    private fun tap(id: Int) {
        screen().requireView().findViewById<View>(id).performClick()
        // Idling lets navigation and other posted UI work finish before the next assertion reads
        // the screen.
        ShadowLooper.idleMainLooper()
    }

    private fun text(id: Int) = screen().requireView().findViewById<TextView>(id).text.toString()

    /**
     * Depth-first walk listing each view before its children; a view that is not a ViewGroup
     * contributes only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Reading from the decor view collects title, message and button labels alike.
     */
    private fun dialogTexts(dialog: Dialog) = texts(dialog.window!!.decorView)

    private fun sync() {
        // The reload item is triggered straight from the toolbar menu, so the menu must already
        // hold it; the callers open the activities screen first.
        toolbar.menu.performIdentifierAction(R.id.reload_activities, 0)
        run.waitFor("the sync to end") { !main.findViewById<View>(R.id.animationViewSendData).isShown }
    }

    /**
     * Tests rewrite files under this company path before a login or sync so that the download
     * picks up the change.
     */
    private fun store(path: String) = File(run.server.storeDir().toFile(), "companies/empresa-1/$path")

    private fun pending(calfMother: String, lostEarring: String) {
        // One unsent newborn calf and one lost earring, the two pending record kinds whose uploads
        // the tests check.
        data.newbornCalfDao.insert(NewbornCalf("BR7777", calfMother, "F", 31.5, "projeto-1", "2025-01-10", true, true))
        data.earringLoss.insert(EarringLossItem().apply { earring = lostEarring })
    }

    /** Starts the app again from its splash, waits for the start's sync and returns the tunnel service it starts. */
    private fun startAgain(): Intent {
        // Drains services recorded so far, so the one returned below comes from this start and not
        // from the earlier login.
        while (shadowOf(app).nextStartedService != null) Unit
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // From here on data and screen() refer to the new activity.
        main = run.open(run.started(MainActivity::class.java))
        run.waitFor("the sync to end") { !main.findViewById<View>(R.id.animationViewSendData).isShown }
        return shadowOf(app).nextStartedService
    }

    @Test
    fun mainMenuGreetsTheUserAndEachButtonAndDrawerItemOpensItsScreen() {
        main = run.logIn()
        assertTrue(screen() is MainMenuFragment)
        // The greeting depends on the time of day, so any of the three forms passes; the message
        // argument shows the actual text on failure.
        assertTrue(text(R.id.userNameTv), text(R.id.userNameTv).matches(Regex("(Bom dia|Boa tarde|Boa noite), Ana")))
        assertEquals("Fazenda Boa Vista", text(R.id.farmTv))
        assertEquals(" - Versão 1.14.6", text(R.id.versionTv))
        assertEquals(View.GONE, toolbar.visibility)

        // With no saved device the Bluetooth screen goes on to pairing a new one.
        val buttons = listOf(
            R.id.activitiesBtn to ActivitiesFragment::class.java, R.id.camerasBtn to CamerasFragment::class.java,
            R.id.sensorsBtn to DevicesFragment::class.java, R.id.birthBtn to NewAnimalFragment::class.java,
            R.id.engraveBtn to EngraveEarringFragment::class.java, R.id.lostEarringBtn to EarringLossFragment::class.java,
            R.id.connectBtn to NewDeviceFragment::class.java, R.id.pointsBtn to PointsFragment::class.java)
        for ((button, type) in buttons) {
            tap(button)
            assertEquals(type, screen().javaClass)
            // Popping back to the menu without removing it lets the next button be tapped on a
            // fresh menu.
            NavHostFragment.findNavController(screen()).popBackStack(R.id.nav_main_menu, false)
            ShadowLooper.idleMainLooper()
        }

        val drawer = main.findViewById<RecyclerView>(R.id.recyclerItems)
        val items = listOf(ActivitiesFragment::class.java, NewAnimalFragment::class.java, NewDeviceFragment::class.java)
        for ((position, type) in items.withIndex()) {
            // Opens the drawer; drawer positions 0, 1 and 2 are expected to lead to the listed
            // fragments in that order.
            main.menuIconClickListener()
            ShadowLooper.idleMainLooper()
            // findViewHolderForAdapterPosition returns null for a row not yet laid out, which the
            // idle before it gives time for.
            drawer.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(type, screen().javaClass)
        }
    }

    @Test
    fun farmsComeFromTheServerAndChoosingAnotherSyncsIt() {
        val projects = store("user_projects.json")
        // Appends a second farm object after the first one in the served project list.
        projects.writeText(projects.readText().replace("\"service_name_p2p\": \"boavista\"}",
            "\"service_name_p2p\": \"boavista\"}, {\"id\": \"projeto-2\", \"name\": \"Fazenda Nova\", \"service_name_p2p\": \"nova\"}"))
        // projeto-2 gets a copy of projeto-1's files, with the project id swapped inside its
        // activities so they belong to projeto-2.
        store("projects/projeto-1").copyRecursively(store("projects/projeto-2"))
        store("projects/projeto-2/activities.json").let { it.writeText(it.readText().replace("projeto-1", "projeto-2")) }
        main = run.logIn()
        // Farms are kept as a JSON map from project id to name in the served order, and the first
        // stays current.
        assertEquals("{\"projeto-1\" : \"Fazenda Boa Vista\",\"projeto-2\" : \"Fazenda Nova\"}", data.preferences.userFarms)
        assertEquals("projeto-1", data.preferences.currentProject)

        tap(R.id.activitiesBtn)
        // Tapping the toolbar opens the farm chooser dialog.
        toolbar.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        val list = views(dialog.window!!.decorView).filterIsInstance<ExpandableListView>().single()
        // Expanding group 0 turns its farms into child views; the loop below starts at 1, skipping
        // the group header view.
        list.expandGroup(0)
        ShadowLooper.idleMainLooper()
        // A farm row is the child whose only text equals the farm name.
        fun farm(name: String) = (1 until list.childCount).map { list.getChildAt(it) }.single { texts(it) == listOf(name) }
        // Choosing the farm already current leaves the dialog open and the project unchanged.
        farm("Fazenda Boa Vista").performClick()
        assertTrue(dialog.isShowing)
        assertEquals("projeto-1", data.preferences.currentProject)
        // Choosing the other farm starts a sync, awaited before the checks.
        farm("Fazenda Nova").performClick()
        run.waitFor("the sync to end") { !main.findViewById<View>(R.id.animationViewSendData).isShown }

        assertEquals("projeto-2", data.preferences.currentProject)
        assertEquals("Fazenda Nova", toolbar.subtitle)
        // The confirmation sent to the server and the downloaded activities both carry the new
        // project id.
        assertTrue(run.server.received("activity_confirm").any { it.asJsonObject["project_id"].asString == "projeto-2" })
        assertTrue(data.activityObjectDao.findAll().any { it.projectId == "projeto-2" })
        // After a restart the tunnel is given the new farm's p2p name with a suffix, so "nova"
        // becomes "novamse".
        assertEquals("novamse", startAgain().getStringExtra("serverName"))
    }

    @Test
    fun syncUploadsWhatIsPendingAndDownloadsActivitiesAndBirths() {
        main = run.logIn()
        // The login's own sync has already filled the activities.
        assertTrue(data.activityObjectDao.findAll().isNotEmpty())
        pending("BR0001", "BR0002")
        val fence = data.activityObjectDao.findAll().first { it.name == "cerca" }
        val now = FormatterUtils.getCurrentTimeFormat()
        // A finished progress entry for the fence activity becomes a third kind of pending upload.
        data.progressDao.insert(Progress().apply {
            id = UUID.randomUUID().toString(); activityId = fence.activityId; status = "FINALIZADO"; startDate = now; endDate = now
        })
        // The served birth entry is dated today at 08:00:00.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        store("projects/projeto-1/birth_historic.json")
            .writeText("[{\"gender\": \"F\", \"motherEarring\": \"BR0002\", \"createdAt\": \"$today 08:00:00\"}]")

        tap(R.id.activitiesBtn)
        sync()

        // Each pending kind reaches its endpoint exactly once, and the calf upload carries the
        // mother earring.
        assertEquals("BR0001", run.server.received("animals_mobile").single().asJsonArray[0].asJsonObject["earring_mother"].asString)
        assertEquals("[\"BR0002\"]", run.server.received("earrings_loss").single().toString())
        assertEquals(fence.activityId, run.server.received("activities_progress").single().asJsonObject["activity_id"].asString)
        // Uploaded calves and lost earrings are removed locally, while the served birth is stored.
        assertTrue(data.newbornCalfDao.findAll().isEmpty())
        assertTrue(data.earringLoss.findAll().isEmpty())
        assertTrue(data.birthHistoricAnimalDao.findAll().any { it.motherEarring == "BR0002" })
    }

    @Test
    fun aBirthWhoseTimeDoesNotParseIsLeftOutAndTheSyncEnds() {
        main = run.logIn()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // The first entry's createdAt has a date with no time; only the second entry is expected
        // to be stored, and sync() returning shows the sync still ended.
        store("projects/projeto-1/birth_historic.json").writeText("[{\"gender\": \"M\", \"motherEarring\": \"BR0001\", \"createdAt\": \"$today\"}, " +
            "{\"gender\": \"F\", \"motherEarring\": \"BR0002\", \"createdAt\": \"$today 08:00:00\"}]")

        tap(R.id.activitiesBtn)
        sync()

        assertEquals(listOf("BR0002"), data.birthHistoricAnimalDao.findAll().map { it.motherEarring })
    }

    @Test
    fun refusedUploadsAndNoConnectionReachTheErrorHandlers() {
        main = run.logIn()
        // The XX earrings are set up as unregistered, so both uploads come back refused.
        pending("XX0001", "XX0002")
        tap(R.id.activitiesBtn)
        sync()
        val shown = ShadowDialog.getShownDialogs().map { dialogTexts(it) }
        assertTrue(shown.toString(), shown.any { it.contains("Animais não cadastrados") && it.contains("XX0001") })
        // Refused lost earrings are listed as quoted JSON strings, unlike the calf mother earring
        // above.
        assertTrue(shown.toString(), shown.any { it.contains("Brincos não cadastrados") && it.contains("\"XX0002\"") })

        // With no active network the sync ends with a toast instead of uploading.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        sync()
        assertEquals("Sem Internet para Sincronizar", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSignedInStartSyncsPartiallyAndStartsTheCameraTunnel() {
        main = run.logIn()
        pending("BR0001", "BR0002")
        val tunnel = startAgain()

        // The restart sends each pending kind once and clears the uploaded calves.
        assertEquals(1, run.server.received("animals_mobile").size)
        assertEquals(1, run.server.received("earrings_loss").size)
        assertTrue(data.newbornCalfDao.findAll().isEmpty())
        assertEquals(FrpcService::class.java.name, tunnel.component!!.className)
        // The tunnel name is the project's p2p name plus the suffix, so "boavista" becomes
        // "boavistamse".
        assertEquals("boavistamse", tunnel.getStringExtra("serverName"))
    }

    @Test
    fun reloadOnActivityDetailsDownloadsTheNewActivities() {
        main = run.logIn()
        // Opening the fence activity by its module shows the activity detail screen.
        main.openActivityByModule(data.activityObjectDao.findAll().first { it.name == "cerca" })
        ShadowLooper.idleMainLooper()
        assertTrue(screen() is ActivityDetailFragment)
        val templates = store("projects/projeto-1/activities.json")
        val list = JsonParser.parseString(templates.readText()).asJsonArray
        // A copy of the fence template with a new id and the name porteira is added to the served
        // templates.
        list.add(list.map { it.asJsonObject }.first { it["name"].asString == "cerca" }.deepCopy().apply {
            addProperty("id", "template-outra-2"); addProperty("name", "porteira")
        })
        templates.writeText(list.toString())

        toolbar.menu.performIdentifierAction(R.id.reload_activities, 0)
        // The reload runs from the detail screen and ends once the new template reaches the DAO.
        run.waitFor("the reload") { data.activityObjectDao.findAll().any { it.name == "porteira" } }
    }

    @Test
    fun searchByEarringShowsTheAnimalFoundOrSaysNone() {
        main = run.logIn()
        // Opens the search dialog from the menu, types the earring and taps save.
        fun search(earring: String) {
            tap(R.id.searchBtn)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.inputFieldEarringEditTextAlert).setText(earring)
            dialog.findViewById<View>(R.id.saveButton).performClick()
        }
        search("XX0404")
        // An unknown earring gets its answer as dialog text rather than a new screen.
        run.waitFor("the answer") { dialogTexts(ShadowDialog.getLatestDialog()).contains("Animal não encontrado") }

        search("BR0001")
        run.waitFor("the result") { screen() is SearchAnimalFragment }
        // Each shown field is read from the fragment's data binding.
        val result = (screen() as SearchAnimalFragment).viewDataBinding!!
        assertEquals(listOf("Nelore", "Lote Matrizes", "48 meses", "Vaca", "450 kg"),
            listOf(result.breedName, result.batchName, result.age, result.typeName, result.weight))
        assertEquals("BR0001", result.animal!!.earring)
    }

    @Test
    fun profileShowsTheUserTakesALocalPhotoAndLogsOut() {
        main = run.logIn()
        tap(R.id.profileBtn)
        val profile = ShadowDialog.getLatestDialog()
        assertTrue(dialogTexts(profile).containsAll(listOf("Ana", "Operador", "operador@agro.example")))

        // The profile photo is the only ImageView in the dialog with a click listener.
        val photo = views(profile.window!!.decorView).filterIsInstance<ImageView>().single { it.hasOnClickListeners() }
        photo.performClick()
        // Drains started activities until the camera capture request appears.
        val camera = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
        // The app leaves exactly one file in the pictures folder for the camera; the test writes
        // an 8×8 JPEG there before delivering RESULT_OK.
        val file = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null)
        assertEquals(file.absolutePath, data.preferences.localUserImagePath)
        assertNotNull(photo.drawable)

        // Closing with the negative button and reopening shows the saved photo is loaded again.
        profile.findViewById<View>(android.R.id.button2).performClick()
        tap(R.id.profileBtn)
        val reopened = ShadowDialog.getLatestDialog()
        assertNotNull(views(reopened.window!!.decorView).filterIsInstance<ImageView>().single { it.hasOnClickListeners() }.drawable)

        // The positive button asks for confirmation, and confirming it returns to LoginActivity
        // with the user name and the AWS session cleared.
        reopened.findViewById<View>(android.R.id.button1).performClick()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        run.started(LoginActivity::class.java)
        assertEquals("", data.preferences.userName)
        assertNull(AWSMobileClient.getInstance().username)
    }

    @Test
    fun pushMessageNotifiesAndItsTapOpensTheActivitiesReloaded() {
        main = run.logIn()
        val service = Robolectric.buildService(AgroliteFirebaseMessagingService::class.java).create().get()
        // The bundle carries a notification title and body under the gcm.n keys, which the service
        // posts on the activities channel.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Nova atividade"); putString("gcm.n.body", "Vacinação do lote 3")
        }))
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("activities"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notification = notifications.allNotifications.single()
        assertEquals("Nova atividade", notification.extras.getString("android.title"))
        assertEquals("Vacinação do lote 3", notification.extras.getString("android.text"))

        // Tapping the notification starts MainActivity with the notification extra, which leads to
        // the activities screen and a reload.
        notification.contentIntent.send()
        val opened: MainActivity = run.open(run.started(MainActivity::class.java))
        main = opened
        assertTrue(opened.intent.getBooleanExtra("IS_ACTIVITY_CREATED_NOTIFICATION", false))
        run.waitFor("the activities screen") { screen() is ActivitiesFragment }
        run.waitFor("the reload to end") { !main.findViewById<View>(R.id.animationViewSendData).isShown }

        // a message with a data payload only is shown too, with no title
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("activity_id", "atividade-1") }))
        // The data-only message still adds a notification, one with no title.
        assertTrue(notifications.allNotifications.any { it.extras.getString("android.title") == null })
    }

    @Test
    fun lowBatteryWarnsOnce() {
        main = run.logIn()
        val warning = "Bateria está fraca, carregue a bateria para fazer atividades mais longas."
        fun battery(level: Int) {
            // Toasts are reset before each broadcast so showedToast only sees what that level
            // caused.
            ShadowToast.reset()
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level))
            ShadowLooper.idleMainLooper()
        }
        // At 50 nothing is shown, at 20 the warning appears, and at 10 it does not appear again.
        battery(50)
        assertTrue(!ShadowToast.showedToast(warning))
        battery(20)
        assertTrue(ShadowToast.showedToast(warning))
        battery(10)
        assertTrue(!ShadowToast.showedToast(warning))
    }
}
