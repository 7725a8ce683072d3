/*
 * Drives CheckListViewModel directly against a StandIn server and Room store, with a recorder
 * proxy as its navigator, so every navigator call lands in calls as (method name, arguments). Each
 * test first runs open(), which downloads the templates and opens the "checklists" activity. After
 * that, page() reads the questions the view model last handed to the navigator and feeds
 * completions back through a CheckListItemAdapter. The first test walks both sections, checks that
 * finishing is refused until every question counts as complete, then uploads and checks the
 * payload and the cleared rows. The second test reports an impediment and checks the rows it
 * leaves.
 */
package br.eti.rav.ui.activities

import android.app.Activity
import android.os.Bundle
import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.data.model.db.Progress
import br.eti.rav.ui.activities.StandIn.Companion.await
import br.eti.rav.ui.activities.StandIn.Companion.recorder
import br.eti.rav.ui.activities.machines.check_list.CheckListNavigator
import br.eti.rav.ui.activities.machines.check_list.CheckListViewModel
import br.eti.rav.ui.activities.machines.check_list.adapter.CheckListItemAdapter
import br.eti.rav.utils.rx.AppSchedulerProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** CheckListViewModel's pages, required answers, finish and impediment, and the upload that follows. */
@RunWith(RobolectricTestRunner::class)
class CheckListRulesTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server and database,
     * shut down in stop().
     */
    private val standIn = StandIn()
    /**
     * Filled by the recorder navigator in call order; arg() and the assertions read the latest
     * matching entry.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var activityId: String
    /**
     * Built with the instance but unusable until open() gives it a navigator and an activity, so
     * every test must call open() first.
     */
    private val viewModel = CheckListViewModel(standIn.dataManager, AppSchedulerProvider())

    @After
    fun stop() = standIn.stop()

    /**
     * Order matters: the templates must be downloaded before the activity can be looked up, and
     * the navigator must be set before init so the calls init makes are recorded.
     */
    private fun open() {
        standIn.download()
        activityId = standIn.activity("checklists").activityId!!
        viewModel.setNavigator(recorder<CheckListNavigator>(calls))
        viewModel.init(standIn.app, Bundle().apply { putString("object_id", activityId) })
    }

    /**
     * First argument of the latest recorded call to method; last throws NoSuchElementException if
     * that method was never called.
     */
    private fun arg(method: String) = calls.last { it.first == method }.second[0]
    /**
     * The stored progress rows of the opened activity, used to check their statuses.
     */
    private fun rows() = standIn.dataManager.progressDao.findAllByActivityId(activityId)

    /**
     * Set as a side effect of page(), so at() always indexes the page built last; at() gives -1
     * when no question of that type is on it.
     */
    private lateinit var questions: List<ActivityCheckListQuestion>
    private fun at(type: String) = questions.indexOfFirst { it.type == type }

    /** The list adapter the screen builds over one page, reporting completions to the view model. */
    @Suppress("UNCHECKED_CAST")
    private fun page(method: String) = CheckListItemAdapter((arg(method) as ArrayList<ActivityCheckListQuestion>).also { questions = it },
        Robolectric.buildActivity(Activity::class.java).get(), {}, { p, c -> viewModel.changeTotalQuestionCompleted(p, c) })

    @Test
    fun pagesRequiredAnswersFinishAndUpload() {
        open()
        assertEquals("Motor", arg("setSectionTitle"))
        // Compared as the whole argument list, since setPageIndicators takes more than one
        // argument.
        assertEquals(listOf(2, 0), calls.last { it.first == "setPageIndicators" }.second)
        // Opening the activity alone already stores one EM_ANDAMENTO progress row.
        assertEquals(listOf("EM_ANDAMENTO"), rows().map { it.status })

        // Only the radio question is answered, so finishActivity must refuse with a toast and
        // leave the single row unchanged.
        val motor = page("setCheckListItems")
        motor.setItemChecked(0, at("radio"))
        viewModel.finishActivity()          // the other answers are still empty
        assertEquals("Responda todos os itens", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("EM_ANDAMENTO"), rows().map { it.status })

        motor.changeComplete(true, at("text"))
        viewModel.getNextSectionItems()
        assertEquals("Segurança", arg("setSectionTitle"))
        // On the second and last section there is no next page but there is a previous one.
        assertEquals(listOf(false, true), listOf(arg("setHasNext"), arg("setHasPrevious")))
        // The second section arrives through updateCheckListItems rather than setCheckListItems,
        // so page() is pointed at that call.
        val safety = page("updateCheckListItems")
        safety.changeComplete(true, at("audio"))
        // Answering the audio question alone leaves page index 1 incomplete while the checkbox is
        // still open.
        assertTrue(!viewModel.isAllCompleted(1))
        safety.changeEvidenceComplete(true, at("checkbox"))   // completed by its required photo evidence
        // Completions from both pages add up to the total question count.
        assertEquals(viewModel.getTotalQuestion(), viewModel.totalQuestionCompleted)

        viewModel.finishActivity()
        // finish must be called exactly once; the open row is kept and a FINALIZADO row is added
        // beside it.
        assertEquals(listOf("finish"), calls.filter { it.first == "finish" }.map { it.first })
        assertEquals(listOf("EM_ANDAMENTO", "FINALIZADO"), rows().map { it.status })
        assertTrue(rows().all { it.endDate != null })

        // await runs the main looper until the upload's Single settles and rethrows any error.
        assertTrue(await(standIn.manager().saveActivity(standIn.activity("checklists"))))
        val sent = standIn.server.received("machines_activities_progress").single().asJsonObject
        assertEquals(activityId, sent["activity_id"].asString)
        val checkList = sent["procedures"].asJsonArray[0].asJsonObject["checklist_data"].asJsonObject
        // All four questions from both pages travel under the first procedure's checklist_data.
        assertEquals(4, checkList["questions"].asJsonArray.size())
        assertEquals(listOf("EM_ANDAMENTO", "FINALIZADO"), sent["progress"].asJsonArray.map { it.asJsonObject["status"].asString })
        assertTrue(rows().isEmpty())        // cleared once the server has it
    }

    @Test
    fun anImpedimentFromTheCheckListClosesTheOpenRow() {
        open()
        // Reporting an impediment closes the running row and hands the navigator a Progress of
        // type Impedido for the detail screen.
        viewModel.reportImpedimentClick()
        assertTrue(rows().single { it.status == "EM_ANDAMENTO" }.endDate != null)
        val impediment = arg("intentToProgressDetail") as Progress
        assertEquals(listOf(activityId, "Impedido"), listOf(impediment.activityId, impediment.type))
        // The impediment row is stored closed, under the activity, so the activity no longer reads as in progress.
        assertTrue(rows().single { it.id == impediment.id }.let { it.type == "Impedido" && it.endDate != null })
        // With no open row left, the view model no longer reports the activity as initiated.
        assertTrue(!viewModel.isActivityInitiated())
    }
}
