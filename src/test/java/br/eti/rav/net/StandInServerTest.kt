package br.eti.rav.net

import android.content.ComponentName
import android.os.Looper.getMainLooper
import android.widget.TextView
import br.eti.rav.R
import br.eti.rav.data.model.db.Progress
import br.eti.rav.stubs.server.Server
import br.eti.rav.ui.login.LoginActivity
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.activitiesManager.ActivitiesManager
import br.eti.rav.utils.rx.AppSchedulerProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.google.firebase.provider.FirebaseInitProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.util.UUID
import java.util.concurrent.CountDownLatch

/** The REST/S3 stand-in on a free loopback port, reached through the app's own classes. */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {

    private lateinit var server: Server
    private lateinit var login: LoginActivity

    @Before
    fun start() {
        server = Server.start(0, Paths.get("../stubs/server/data"))
        System.setProperty("agrolite.api", "http://127.0.0.1:${server.port()}")
        System.setProperty("agrolite.s3", "http://127.0.0.1:${server.port()}")
        // Android refuses to bind a service the manifest does not declare; Robolectric would connect a null binder.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // Android creates the manifest's providers at process start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "br.eti.rav.agrolite.firebaseinitprovider")
        // The activity is built only after both properties point at the server and
        // FirebaseInitProvider exists.
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Initialization answers through a callback. Both the result and the error count the latch
        // down, so a failed initialize also lets setUp go on. Note that await() has no timeout.
        val initialized = CountDownLatch(1)
        AWSMobileClient.getInstance().initialize(login, object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails) = initialized.countDown()
            override fun onError(e: Exception) = initialized.countDown()
        })
        initialized.await()
    }

    @After
    fun stop() {
        // This ends the AWSMobileClient session that a test may have signed in.
        AWSMobileClient.getInstance().signOut()
        server.stop()
        System.clearProperty("agrolite.api")
        System.clearProperty("agrolite.s3")
    }

    /**
     * Polls for up to 30 s, idling the main looper between checks so that work posted to it can
     * run. On timeout, check throws IllegalStateException("timed out").
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Subscribes and keeps either outcome. getOrThrow returns the value, or rethrows the error
     * that the Single failed with.
     */
    private fun <T> await(single: Single<T>): T {
        var result: Result<T>? = null
        single.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        waitFor { result != null }
        return result!!.getOrThrow()
    }

    /** Signs in through the login screen's view model (which fills the preferences) and picks the farm. */
    private fun signInAndDownload(): ActivitiesManager {
        login.viewModel.login("operador@agro.example", "senha1234", login)
        // A successful login shows itself by starting the next activity. The intent is only used
        // as the signal.
        waitFor { shadowOf(login).nextStartedActivity != null }
        val dataManager = login.viewModel.dataManager
        // This picks the farm whose data verifyActiveActivities will download.
        dataManager.preferences.currentProject = "projeto-1"
        val manager = ActivitiesManager(login.applicationContext, dataManager, CompositeDisposable(), AppSchedulerProvider())
        assertTrue(await(manager.verifyActiveActivities()))
        return manager
    }

    @Test
    fun downloadOfAllDataLandsInRoom() {
        val manager = signInAndDownload()
        val dataManager = manager.dataManager

        val activities = dataManager.activityObjectDao.findAll()
        assertEquals(setOf("animal", "pastagem", "machines", "checklists", "cerca"), activities.map { it.name }.toSet())
        // The server recorded one activity_confirm request for each of the five downloaded
        // activities.
        assertEquals(5, server.received("activity_confirm").size)
        val animalActivity = activities.first { it.name == "animal" }
        assertTrue(dataManager.activityAnimalDao.findAllByActivityId(animalActivity.activityId!!).isNotEmpty())
        assertTrue(dataManager.activityPicketDao.findAllByActivityId(activities.first { it.name == "pastagem" }.activityId!!).isNotEmpty())
        assertTrue(dataManager.breedingBullsDao.findAll().isNotEmpty())
        assertTrue(dataManager.calfDao.findAll().isNotEmpty())
    }

    @Test
    fun finishedProgressIsUploaded() {
        val manager = signInAndDownload()
        val dataManager = manager.dataManager
        /** [name]'s activity, ended with [status]. */
        fun ended(name: String, status: String) = dataManager.activityObjectDao.findAll().first { it.name == name }.also { ended ->
            dataManager.progressDao.insert(Progress().apply {
                id = UUID.randomUUID().toString()
                activityId = ended.activityId
                this.status = status
                startDate = FormatterUtils.getCurrentTimeFormat()
                endDate = FormatterUtils.getCurrentTimeFormat()
            })
        }
        // ended() adds a Progress with a random id, the given status, and start and end dates of
        // now. It returns that activity.
        val activity = ended("cerca", "FINALIZADO")

        assertTrue(await(manager.saveActivity(activity)))

        // single() also asserts that exactly one progress upload reached this endpoint.
        val sent = server.received("activities_progress").single().asJsonObject
        assertEquals(activity.activityId, sent["activity_id"].asString)
        assertEquals("FINALIZADO", sent["progress"].asJsonArray.last().asJsonObject["status"].asString)
        // Once the server has it, the local copy is cleared.
        assertEquals(null, dataManager.activityObjectDao.findByActivityIdOrNullable(activity.activityId!!))
        assertTrue(dataManager.progressDao.findAllByActivityId(activity.activityId!!).isEmpty())

        // An impeded one is sent the same way; neither comes back with the next download.
        assertTrue(await(manager.saveActivity(ended("machines", "Impedido"))))
        // The "machines" activity is posted to its own endpoint, machines_activities_progress, not
        // to activities_progress.
        assertEquals("Impedido", server.received("machines_activities_progress").single().asJsonObject["progress"].asJsonArray.last().asJsonObject["status"].asString)
        assertTrue(await(manager.verifyActiveActivities()))
        // "cerca" and "machines" were uploaded and cleared, and the new download does not bring
        // them back, so three of the five remain.
        assertEquals(setOf("animal", "pastagem", "checklists"), dataManager.activityObjectDao.findAll().map { it.name }.toSet())
    }

    @Test
    fun wrongPasswordIsRefusedAndShown() {
        login.viewModel.login("operador@agro.example", "senha-errada", login)
        val label = login.findViewById<TextView>(R.id.genericErrorLabel)
        // The error label is filled asynchronously, so the test waits until it has text.
        waitFor { label.text.isNotEmpty() }
        assertEquals(login.getString(R.string.user_or_password_error_label), label.text.toString())
        // No user is signed in after the refusal.
        assertEquals(null, AWSMobileClient.getInstance().username)
    }
}
