package br.eti.rav.ui.activities.management.progress

import android.os.SystemClock
import br.eti.rav.data.model.common.ManagementScreenMessage
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.enums.ManagementPanelMessageType
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.ProceduresTypes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class ManagementProgressViewModel : BaseViewModel() {
    private lateinit var progress: Progress
    private var isMachineActivity = false
    private lateinit var navigator: ManagementProgressNavigator
    private lateinit var activity: ActivityObject
    private var proceduresManager: ProceduresManager? = null
    private lateinit var activityId: String

    private fun setProgress(): Progress {
        // Latest progress of the activity by start time
        var progressList: Progress? = null
        for (progressItem in dataManager.progressDao.findAllByActivityId(activityId)) {
            // Strict "<" keeps the earliest-listed item when two progress rows share the same
            // startDateTime, so ties resolve by DAO order.
            progressList = if (progressList == null || progressList.startDateTime < progressItem.startDateTime) {
                progressItem
            } else {
                progressList
            }
        }
        // With no progress rows yet, a fresh one is created and inserted so later calls always
        // find a row for this activity.
        if (progressList == null) {
            progress = Progress()
            progress.id = UUID.randomUUID().toString()
            progress.activityId = activityId
            progress.startDate = FormatterUtils.getCurrentTimeFormat()
            progress.elapsedTime = navigator.getTimeElapseChronometer()
            progress.initialTime = navigator.getInitialTimeChronometer()
            dataManager.progressDao.insert(progress)
        } else {
            progress = progressList
            // A stored row without elapsedTime gets the current chronometer values in memory only;
            // nothing here writes them back to the database.
            if (progress.elapsedTime == null) {
                progress.elapsedTime = navigator.getTimeElapseChronometer()
                progress.initialTime = navigator.getInitialTimeChronometer()
            }
        }
        return progress
    }

    private fun verifyManagementStatus() {
        setProgress()
        if (progress.status == "Pausado") {
            navigator.adaptLayoutToContinue(progress)
            // A paused progress whose type is "Sair Pausa" is resumed immediately through the
            // toggle below, which closes this row and opens a new running one.
            if (progress.type == "Sair Pausa") {
                verifyProgressAndTakeAction()
                var elapsedTime =
                    if (progress.elapsedTime == null)
                        0L
                    else
                        (SystemClock.elapsedRealtime() - progress.initialTime!!)
                // A negative elapsed time falls back to wall-clock time since startDate. Example:
                // startDate 10:00:00 and now 10:05:00 gives 300000 ms. A parse failure is only
                // recorded, leaving the negative value to start the chronometer.
                if (elapsedTime < 0 && !progress.startDate.isNullOrEmpty()) {
                    try {
                        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        val dateStart = formatter.parse(progress.startDate!!)
                        val date = Date()
                        elapsedTime = date.time - dateStart!!.time
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                }
                startProgress(elapsedTime)
            }
        } else {
            var elapsedTime =
                if (progress.elapsedTime == null)
                    0L
                else
                    (SystemClock.elapsedRealtime() - (progress.initialTime ?: 0L))
            if (elapsedTime < 0L && !progress.startDate.isNullOrEmpty()) {
                try {
                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    val dateStart = formatter.parse(progress.startDate!!)
                    val date = Date()
                    elapsedTime = date.time - dateStart!!.time
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            startProgress(elapsedTime)
            // Status is set after the chronometer starts and then persisted, so a reopened screen
            // sees the row as running.
            progress.status = "EM_EXECUÇÃO"
            dataManager.progressDao.update(progress)
        }
    }

    fun verifyProgressAndTakeAction() {
        // Callers may reach this before verifyManagementStatus has loaded progress, so it is
        // loaded on demand.
        if (!this::progress.isInitialized) progress = setProgress()
        if (progress.status == "EM_EXECUÇÃO") {
            // The chronometer is stopped and the pause screen opened only inside the callback,
            // after Bluetooth communication has been closed.
            closeBluetoothCommunication {
                pauseProgress()
                if (!isMachineActivity) {
                    progress.elapsedTime = navigator.getTimeElapseChronometer()
                    progress.type = "Pausado"
                    navigator.intentToProgressDetailSave(progress)
                } else
                    navigator.openHourMeterDialog("Pausado")
            }
        } else {
            // Not running means resuming. elapsedTime must be non-null here or this throws; it
            // seeds the chronometer so the count continues from where the pause left it.
            val lastProgressElapsedTime = progress.elapsedTime!!
            // The paused row is closed with an end date and kept, and a new running row starts the
            // next segment, so each pause splits the history into rows.
            progress.endDate = FormatterUtils.getCurrentTimeFormat()
            dataManager.progressDao.update(progress)
            startProgress(lastProgressElapsedTime)
            val newProgress = Progress()
            newProgress.id = UUID.randomUUID().toString()
            newProgress.startDate = FormatterUtils.getCurrentTimeFormat()
            newProgress.activityId = progress.activityId
            newProgress.status = "EM_EXECUÇÃO"
            // Chronometer values are read after startProgress restarted it, so the new row stores
            // the resumed timing.
            newProgress.elapsedTime = navigator.getTimeElapseChronometer()
            newProgress.initialTime = navigator.getInitialTimeChronometer()
            dataManager.progressDao.insert(newProgress)
            progress = newProgress

            initBluetoothCommunication()
        }
    }

    fun initFirstProgress() {
        progress.status = "EM_EXECUÇÃO"
        dataManager.progressDao.update(progress)
        startProgress(0L)
    }

    private fun pauseProgress(finishActivity: Boolean = false) {
        sendMessage(
            ManagementScreenMessage(
                type = if (finishActivity) ManagementPanelMessageType.FINISH_MANAGEMENT else ManagementPanelMessageType.PAUSE_MANAGEMENT
            )
        )
        navigator.stopChronometer()
    }

    private fun startProgress(lastProgressElapsedTime: Long?) {
        navigator.startChronometer(lastProgressElapsedTime)
    }

    fun prepareToFinish() {
        if (isActivityInProgress()) {
            if (activity.isActivityAnimal()) {
                // proceduresManager must be set before finishing an animal or pasture activity, or
                // the "!!" throws.
                if (proceduresManager!!.isPicketExchange()) {
                    if (!proceduresManager!!.hasProcedureToAddInformation()) {
                        setAllAnimalsByProcedure(ProceduresTypes.TROCA_PIQUETES)
                    } else
                        verifyAmount()
                } else if (proceduresManager!!.isBatchExchange()) {
                    if (!proceduresManager!!.hasProcedureToAddInformation()) {
                        setAllAnimalsByProcedure(ProceduresTypes.MUDANCA_LOTE)
                    } else
                        verifyAmount()
                } else if (proceduresManager!!.isFeedManagement()) setAllAnimalsFeedingManaged()
                else verifyAmount()
            } else if (activity.isActivityPastagem()) {
                if (proceduresManager!!.hasGrowthControl) {
                    if (canGetMinimumAverage()) {
                        showAveragePastureHeight()
                    } else navigator.openAlertToEndWithAveragePastureHeightInconsistency()
                } else verifyAmountPickets()
            } else if (activity.isActivityMachine()) {
                navigator.openHourMeterDialog("FINALIZADO")
            } else finishManagement(false)
        }
    }

    fun isActivityInProgress(): Boolean {
        // Same latest-by-startDateTime rule as setProgress, but read fresh from the DAO instead of
        // the cached progress field. An activity with no rows counts as not in progress.
        var progress: Progress? = null

        for (progressItem in dataManager.progressDao.findAllByActivityId(activityId)) {
            progress = if (progress == null || progress.startDateTime < progressItem.startDateTime) {
                progressItem
            } else {
                progress
            }
        }
        val activityProgress = progress
        return activityProgress?.status == "EM_EXECUÇÃO"
    }
}
