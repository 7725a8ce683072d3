/*
 * Tests how ActivitiesViewModel groups the downloaded activities by day and how
 * ActivitiesExpandableAdapter filters them, without drawing a screen. The view model's navigator
 * is a recorder that logs the name and arguments of each call into calls. A test downloads through
 * StandIn, may insert Progress rows, then runs init and reads the single activitiesExpandable call
 * or the openActivityByModule calls. Dates are computed from today, so the groups and labels hold
 * on any day the tests run.
 */
package br.eti.rav.ui.activities

import br.eti.rav.data.model.db.ActivitiesHolderByDate
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.enums.ActivityPriority
import br.eti.rav.ui.activities.StandIn.Companion.recorder
import br.eti.rav.ui.activities.StandIn.Companion.template
import br.eti.rav.ui.activities.adapter.ActivitiesExpandableAdapter
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.rx.AppSchedulerProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/** The activities list as ActivitiesViewModel builds it from the downloaded templates. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesListRulesTest {

    /**
     * A calendar moved offset days from now; a negative offset goes back.
     */
    private fun day(offset: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }
    /**
     * The server's date text for that day, with the hour fixed at 07:00.
     */
    private fun serverDate(offset: Int) = SimpleDateFormat("yyyy-MM-dd 07:00:00", Locale.US).format(day(offset).time)
    /**
     * The group label as the list shows it, weekday and day/month in the device locale, with its
     * first letter capitalised.
     */
    private fun label(offset: Int) = SimpleDateFormat("EEE - dd/MM", Locale.getDefault()).format(day(offset).time)
        .replaceFirstChar { it.titlecase(Locale.ROOT) }

    // animal today, pastagem tomorrow, machines in two days; checklists and cerca keep their 2025 dates (late)
    private val standIn = StandIn { templates ->
        templates.template("animal").addProperty("start_date", serverDate(0))
        templates.template("pastagem").addProperty("start_date", serverDate(1))
        templates.template("machines").addProperty("start_date", serverDate(2))
    }
    /**
     * Filled by the recorder with one pair per navigator call: the call's name, then its
     * arguments.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * The view model reads StandIn's data manager and reports to the recorder instead of a screen.
     */
    private val viewModel = ActivitiesViewModel(standIn.dataManager, AppSchedulerProvider())
        .apply { setNavigator(recorder<ActivitiesNavigator>(calls)) }

    @After
    fun stop() = standIn.stop()

    @Suppress("UNCHECKED_CAST")
    private fun groups(): List<ActivitiesHolderByDate> {
        // Cleared first, so single finds only the call made by this init.
        calls.clear()
        viewModel.init()
        return calls.single { it.first == "activitiesExpandable" }.second[0] as List<ActivitiesHolderByDate>
    }

    /**
     * Nulls are dropped and names sorted, so the order inside a day is not checked here.
     */
    private fun names(groups: List<ActivitiesHolderByDate>) = groups.map { it.dayOfWeek to it.activities.map { a -> a.name }.mapNotNull { it }.sorted() }

    private fun progress(name: String, status: String, ended: Boolean) = standIn.dataManager.progressDao.insert(Progress().apply {
        id = UUID.randomUUID().toString()
        activityId = standIn.activity(name).activityId
        this.status = status
        startDate = FormatterUtils.getCurrentTimeFormat()
        // Without an end date the row does not count as finished, as the machines case below
        // shows.
        if (ended) endDate = FormatterUtils.getCurrentTimeFormat()
    })

    @Test
    fun groupedByDayTodayFirstLateLastWithoutFinishedOrInterrupted() {
        standIn.download()

        // Today first, then later days in order, and last the late group with the activities whose
        // dates are already past.
        assertEquals(listOf(label(0) to listOf("animal"), label(1) to listOf("pastagem"), label(2) to listOf("machines"),
            "LATE_ACTIVITIES" to listOf("cerca", "checklists")), names(groups()))

        progress("pastagem", "FINALIZADO", ended = true)
        progress("cerca", "Impedido", ended = true)
        progress("machines", "FINALIZADO", ended = false)   // not finished until it has an end date
        // pastagem (finished) and cerca (Impedido) leave the list, and tomorrow's group goes with
        // pastagem because it held nothing else.
        assertEquals(listOf(label(0) to listOf("animal"), label(2) to listOf("machines"),
            "LATE_ACTIVITIES" to listOf("checklists")), names(groups()))
    }

    @Test
    fun priorityChipsAndSearchFilterTheGroupsInTheirOrder() {
        standIn.download()
        val adapter = ActivitiesExpandableAdapter(standIn.app, ArrayList(groups()), object : ActivitiesExpandableAdapter.ActivityListener {
            override fun onClick(activity: ActivityObject) {}
        })
        fun shown() = (0 until adapter.groupCount).map { g ->
            (adapter.getGroup(g) as ActivitiesHolderByDate).dayOfWeek to
                (0 until adapter.getChildrenCount(g)).map { (adapter.getChild(g, it) as ActivityObject).name }
        }

        // Today's group drops out, so animal is HIGH; the remaining groups keep their order.
        adapter.removePriorityFilter(ActivityPriority.HIGH)
        assertEquals(listOf(label(1) to listOf("pastagem"), label(2) to listOf("machines"),
            "LATE_ACTIVITIES" to listOf("checklists", "cerca")), shown())
        adapter.removePriorityFilter(ActivityPriority.LOW)
        // With LOW off as well, machines and cerca go too, and the machines day goes with them.
        assertEquals(listOf(label(1) to listOf("pastagem"), "LATE_ACTIVITIES" to listOf("checklists")), shown())

        adapter.addPriorityFilter(ActivityPriority.HIGH)
        adapter.addPriorityFilter(ActivityPriority.LOW)
        adapter.filterByQuery("vacina")   // procedure names, ignoring case
        assertEquals(listOf(label(0) to listOf("animal")), shown())
        adapter.filterByQuery("")
        // An empty query brings back every group in its order.
        assertEquals(listOf(label(0), label(1), label(2), "LATE_ACTIVITIES"), shown().map { it.first })
    }

    @Test
    fun aRunningOrPausedActivityOpensDirectly() {
        standIn.download()
        progress("machines", "EM_EXECUÇÃO", ended = false)
        calls.clear()
        viewModel.init()
        // A running activity makes init open it through openActivityByModule and skip building the
        // list.
        assertEquals(listOf("machines"), calls.filter { it.first == "openActivityByModule" }.map { (it.second[0] as ActivityObject).name })
        assertEquals(0, calls.count { it.first == "activitiesExpandable" })

        progress("machines", "Pausado", ended = true)
        calls.clear()
        // A Pausado row, even one with an end date, still opens the activity directly, and the
        // opened object carries that status.
        viewModel.loadDataRoutine()
        assertEquals("Pausado", (calls.single { it.first == "openActivityByModule" }.second[0] as ActivityObject).status)
    }
}
