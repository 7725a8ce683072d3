/*
 * Follows one flow through the app's real screens, from sign-in to a managed cow. JobRun logs in
 * and returns MainActivity, whose Activities list shows the downloaded activities grouped by day.
 * The "animal" card opens ActivityDetailFragment, and its start button launches
 * ManagementProgressActivity, which the rule opens. The cow's form is built from the intent that
 * screen started and its result is handed back. The DAOs are then checked for the managed cow and
 * a running Progress. Firebase's init provider and session service are set up by hand first.
 */
package br.eti.rav.ui.activities.management.progress

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import br.eti.rav.JobRun
import br.eti.rav.R
import br.eti.rav.databinding.ItemActivityCardBinding
import br.eti.rav.ui.activities.management.detail.ActivityDetailFragment
import br.eti.rav.ui.activities.management.progress.Farm.idle
import br.eti.rav.ui.activities.management.progress.Farm.row
import br.eti.rav.ui.activities.management.progress.form.ProgressFormActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Management from the app's start on the stand-in server's data: log in (the sync downloads the farm's activities) ->
 * Activities -> the "animal" activity's details -> start -> a cow vaccinated through her form.
 */
@RunWith(RobolectricTestRunner::class)
class StartToManagementTest {

    @get:Rule
    val run = JobRun()

    @Test
    fun anOperatorStartsTheDownloadedActivityAndVaccinatesACow() {
        // Android creates the manifest's providers at process start (Robolectric leaves that to the test)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "br.eti.rav.agrolite.firebaseinitprovider")
        // and binds Firebase's session service, which Robolectric would connect with no binder.
        val app = RuntimeEnvironment.getApplication()
        // Loaded by name as a Service subclass, then created with Robolectric; binding to its
        // component then returns this instance's binder.
        val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService").asSubclass(Service::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, sessions), Robolectric.setupService(sessions).onBind(Intent()))
        // Everything after this runs on the activity that logIn returns.
        val main = run.logIn()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Read again on every call, since each navigation changes the primary fragment.
        fun screen() = navHost.childFragmentManager.primaryNavigationFragment!!

        screen().requireView().findViewById<View>(R.id.activitiesBtn).performClick()
        idle()
        val list = screen().requireView().findViewById<ExpandableListView>(R.id.activitiesRecyclerView)
        val days = list.expandableListAdapter
        // Every child of every day group is bound through the adapter, and the first card whose
        // bound activity is named animal is kept; first throws if there is none.
        val card = (0 until days.groupCount).flatMap { g -> (0 until days.getChildrenCount(g)).map { days.getChildView(g, it, false, null, list) } }
            .first { (it.tag as ItemActivityCardBinding).activity!!.name == "animal" }
        // The list binds a card and measures it at its own width: the card's texts get some of it beside the icon.
        val texts = with(card.tag as ItemActivityCardBinding) { executePendingBindings(); listOf(activityProcedureName, activityFirstProcedureText, activityNumber, priority) }
        // The card is measured at an exact width with an unbounded height, as a vertical list
        // measures its rows.
        card.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // The failure message names the offending view by its resource entry name.
        texts.forEach { assertTrue(card.resources.getResourceEntryName(it.id) + " has no width", it.measuredWidth > 0) }
        card.performClick()
        idle()
        (screen() as ActivityDetailFragment).requireView().findViewById<View>(R.id.startButton).performClick()

        val management: ManagementProgressActivity = run.open(run.started(ManagementProgressActivity::class.java))
        val dataManager = management.viewModel.dataManager
        // The activity id arrives as the intent's object_id extra.
        val activityId = management.intent.getStringExtra("object_id")!!
        assertEquals("animal", dataManager.activityObjectDao.findByActivityId(activityId)!!.name)
        val animals = management.findViewById<RecyclerView>(R.id.itemsRecyclerView)
        row(animals, "Lote: Lote Matrizes").performClick()
        row(animals, "BR0002").performClick()
        // The cow's row starts the form for a result.
        val toForm = shadowOf(management).nextStartedActivityForResult
        assertEquals(ProgressFormActivity::class.java.name, toForm.intent.component!!.className)
        val form = Robolectric.buildActivity(ProgressFormActivity::class.java, toForm.intent).setup().visible().get()
        // Answers the vaccination step with yes.
        form.binding().radioVaccination.findViewById<RadioButton>(R.id.radioButtonYes).performClick()
        form.binding().saveManagementFormButton.performClick()
        // Hands the form's result to the management screen, because the two activities are built
        // apart.
        shadowOf(management).receiveResult(toForm.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        idle()

        val cow = dataManager.activityAnimalDao.findByActivityIdAndEarring(activityId, "BR0002")!!
        assertTrue(cow.managed)
        assertTrue(JSONObject(cow.animalProcedures!!).getBoolean("VACINACAO"))
        // The activity has a single Progress, and it is running after its first managed animal.
        assertEquals("EM_EXECUÇÃO", dataManager.progressDao.findAllByActivityId(activityId).single().status)
    }
}
