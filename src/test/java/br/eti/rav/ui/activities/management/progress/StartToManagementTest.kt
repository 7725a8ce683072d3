package br.eti.rav.ui.activities.management.progress

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.R
import br.eti.rav.databinding.ItemActivityCardBinding
import br.eti.rav.ui.activities.management.detail.ActivityDetailFragment
import br.eti.rav.ui.activities.management.progress.Farm.idle
import br.eti.rav.ui.activities.management.progress.Farm.row
import br.eti.rav.ui.activities.management.progress.form.ProgressFormActivity
import br.eti.rav.ui.main.MainActivity
import br.eti.rav.ui.splash.SplashActivity
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.results.SignInResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** J18 from the app's start: Splash -> Main -> Activities -> the "animal" activity's details -> start -> a cow vaccinated. */
@RunWith(RobolectricTestRunner::class)
class StartToManagementTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aSignedInOperatorStartsTheActivityAndVaccinatesACow() {
        // Signed in, with what the login screen and the farm choice store, and the farm's activities downloaded.
        val client = AWSMobileClient.getInstance()
        await<UserStateDetails> { client.initialize(app, it) }
        assertEquals(SignInResult.DONE, await<SignInResult> { client.signIn("operador@agro.example", "senha1234", null, it) })
        val dataManager = Farm.dataManager()
        dataManager.preferences.setUserId(client.userAttributes["sub"]!!)
        dataManager.preferences.currentProject = "projeto-1"
        val activityId = Farm.download(dataManager, "animal")

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, next()).setup().visible().get()
        idle()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        fun screen() = navHost.childFragmentManager.primaryNavigationFragment!!

        screen().requireView().findViewById<View>(R.id.activitiesBtn).performClick()
        idle()
        val list = screen().requireView().findViewById<ExpandableListView>(R.id.activitiesRecyclerView)
        val days = list.expandableListAdapter
        val card = (0 until days.groupCount).flatMap { g -> (0 until days.getChildrenCount(g)).map { days.getChildView(g, it, false, null, list) } }
            .first { (it.tag as ItemActivityCardBinding).activity!!.name == "animal" }
        card.performClick()
        idle()
        val detail = screen() as ActivityDetailFragment
        detail.requireView().findViewById<View>(R.id.startButton).performClick()
        idle()

        val management = Robolectric.buildActivity(ManagementProgressActivity::class.java, next()).setup().visible().get()
        assertEquals(activityId, management.intent.getStringExtra("object_id"))
        val animals = management.findViewById<RecyclerView>(R.id.itemsRecyclerView)
        row(animals, "Lote: Lote Matrizes").performClick()
        row(animals, "BR0002").performClick()
        val toForm = shadowOf(management).nextStartedActivityForResult
        assertEquals(ProgressFormActivity::class.java.name, toForm.intent.component!!.className)
        val form = Robolectric.buildActivity(ProgressFormActivity::class.java, toForm.intent).setup().visible().get()
        form.binding().radioVaccination.findViewById<RadioButton>(R.id.radioButtonYes).performClick()
        form.binding().saveManagementFormButton.performClick()
        shadowOf(management).receiveResult(toForm.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        idle()

        val cow = dataManager.activityAnimalDao.findByActivityIdAndEarring(activityId, "BR0002")!!
        assertTrue(cow.managed)
        assertTrue(JSONObject(cow.animalProcedures!!).getBoolean("VACINACAO"))
        assertEquals("EM_EXECUÇÃO", dataManager.progressDao.findAllByActivityId(activityId).single().status)
    }

    /** Runs the main looper (the splash's timer, sign-in callbacks) until the app starts one of its activities. */
    private fun next(): Intent {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no activity started")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> await(call: (Callback<T>) -> Unit): T {
        val answer = LinkedBlockingQueue<Any>()
        call(object : Callback<T> {
            override fun onResult(result: T) { answer.put(result as Any) }
            override fun onError(e: Exception) { answer.put(e) }
        })
        val result = answer.poll(10, TimeUnit.SECONDS)
        if (result is Exception) throw result
        return result as T
    }
}
