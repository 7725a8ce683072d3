/*
 * Loads the current user's activities for the current project, drops any whose latest progress is
 * finished or interrupted, and fills each remaining one with procedures, items, team and animals
 * before grouping them by day for the navigator. init must run before any other call because it
 * sets the navigator that loadData and syncClick use. loadDataRoutine blocks its caller until the
 * launched load coroutine completes. If any activity's latest progress is initiated or paused, the
 * navigator opens that activity and no grouped list is sent.
 */
package br.eti.rav.ui.activities

import androidx.lifecycle.viewModelScope
import br.eti.rav.data.DataManager
import br.eti.rav.data.model.db.ActivitiesHolderByDate
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Animal
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.db.User
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.rx.SchedulerProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

private const val INITIATED = "EM_EXECUÇÃO"
private const val PAUSED = "Pausado"
private const val INTERRUPTED = "Impedido"
private const val FINISHED = "FINALIZADO"
private const val FINISHED_WITH_INCONSISTENCE = "FINALIZADO_INCONSISTENCIA"
private const val LATE_ACTIVITIES = "LATE_ACTIVITIES"

class ActivitiesViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Activities kept by the current load, unique by activityId; cleared at the start of each load
     * so a reload does not pile up entries.
     */
    private var activities: ArrayList<ActivityObject> = arrayListOf()

    private lateinit var navigator: ActivitiesNavigator

    fun init() {
        navigator = getNavigator() as ActivitiesNavigator
        loadDataRoutine()
    }

    fun loadDataRoutine() = runBlocking {
        loadData().join()
    }

    private fun loadData() = viewModelScope.launch {
        navigator.changeAnimationViewVisibility(true)

        val userId = dataManager.preferences.getUserID()
        val projectId = dataManager.preferences.getCurrentProject()
        activities.clear()
        var hasActivityInitiated = false
        val sortedList: ArrayList<ActivityObject> = arrayListOf()
        for (activity in dataManager.activityObjectDao.findAllByUserAndProjectId(userId, projectId)) {
            val lastProgress = getLastProgress(activity)
            // Skipping empty IDs here is what makes the later activityId!! calls hold; finished
            // and interrupted activities are left out entirely.
            if (activity.activityId.isNullOrEmpty() || isLastProgressStatusFinished(lastProgress) || isLastProgressStatusInterrupted(lastProgress)) continue
            if (isLastProgressStatusInitiated(lastProgress)) {
                hasActivityInitiated = true
                activity.status = lastProgress?.status
                // Runs for every initiated or paused activity found, so more than one open request
                // can be made in a single load.
                navigator.openActivityByModule(activity)
            }
            activity.disabled = isLastProgressStatusInterrupted(lastProgress)

            val procedures = dataManager.procedureDao.findAllByActivityId(activity.activityId!!)
            for (procedure in procedures)
                procedure.items = dataManager.procedureItemDao.findAllByProcedureId(procedure.procedureId!!)

            val team = dataManager.activityUserDao.findAllByActivityId(activity.activityId!!).map {
                User(it.userName!!, "", it.isLeader, it.imagePath!!)
            }

            val animals = dataManager.activityAnimalDao.findAllByActivityId(activity.activityId!!).map {
                Animal(it.earring)
            }

            activity.procedures.addAll(procedures)
            activity.team = team
            activity.animals = animals

            // Duplicate IDs from the query keep only the first occurrence.
            if (activities.none { it.activityId == activity.activityId }) {
                activities.add(activity)
                sortedList.add(activity)
            }
        }
        // Grouping runs only when no activity was opened above.
        if (!hasActivityInitiated) {
            val finalList = sortedList.sortedBy { it.startDateTime }
            val holders: ArrayList<ActivitiesHolderByDate> = arrayListOf()
            var today = SimpleDateFormat(
                "EEE - dd/MM", Locale.getDefault()
            ).format(Date())
            // Capitalises the first letter of the formatted current day so it can equal a group
            // label at todayIndex.
            today = today.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }

            for (activity in finalList) {
                val day = FormatterUtils.getDayOfWeekFromActivity(activity)
                // One holder is created per distinct day label, in start-time order of the first
                // activity with that label.
                if (holders.none { it.dayOfWeek == day }) {
                    holders.add(ActivitiesHolderByDate(arrayListOf(), day))
                }
            }

            for (holder in holders) {
                // Filters the unsorted activities list, so within a group items keep query order
                // rather than start-time order.
                holder.activities.addAll(activities.filter { FormatterUtils.getDayOfWeekFromActivity(it) == holder.dayOfWeek })
            }

            // Today's group goes first, late activities go last
            if (holders.isNotEmpty()) {
                // Example: labels [A, LATE_ACTIVITIES, T] with today equal to T become [T, A,
                // LATE_ACTIVITIES]; an absent label leaves the order unchanged.
                val todayIndex = holders.indexOfFirst { it.dayOfWeek == today }
                if (todayIndex != -1) {
                    val todayHolder = holders.removeAt(todayIndex)
                    holders.add(0, todayHolder)
                }

                val lateIndex = holders.indexOfFirst { it.dayOfWeek == LATE_ACTIVITIES }
                if (lateIndex != -1) {
                    val lateHolder = holders.removeAt(lateIndex)
                    holders.add(lateHolder)
                }
            }

            navigator.activitiesExpandable(holders)
            navigator.changeAnimationViewVisibility(false)
        }
    }

    /**
     * && binds tighter than ||, so this is non-null with status exactly INITIATED or PAUSED; the
     * match is case-sensitive.
     */
    private fun isLastProgressStatusInitiated(lastProgress: Progress?): Boolean {
        return lastProgress != null && lastProgress.status.equals(INITIATED) || lastProgress != null && lastProgress.status.equals(
            PAUSED
        )
    }

    private fun isLastProgressStatusInterrupted(lastProgress: Progress?): Boolean {
        return lastProgress != null && lastProgress.status.equals(INTERRUPTED)
    }

    /**
     * Unlike the checks above, this compares case-insensitively and also needs a non-empty
     * endDate, so a finished status without an end date still counts as pending.
     */
    private fun isLastProgressStatusFinished(lastProgress: Progress?): Boolean {
        return lastProgress != null && (lastProgress.status.equals(FINISHED, true) || lastProgress.status.equals(
            FINISHED_WITH_INCONSISTENCE, true
        )) && !lastProgress.endDate.isNullOrEmpty()
    }

    private fun getLastProgress(activity: ActivityObject): Progress? {
        if (activity.activityId.isNullOrEmpty()) return null

        // Sorting ascending by end time and taking the last element picks the progress with the
        // greatest end time; no progress rows gives null.
        val progresses = dataManager.progressDao.findAllByActivityId(activity.activityId!!).sortedBy { it.getEndDateTime() }
        return if (progresses.isNotEmpty()) progresses.last()
        else null
    }

    /**
     * Forwards the sync request to the navigator; init must have run first.
     */
    fun syncClick() {
        navigator.sync()
    }
}
