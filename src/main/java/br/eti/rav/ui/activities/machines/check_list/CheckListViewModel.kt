/*
 * Drives a checklist screen that pages through the sections of an activity's first procedure. init
 * loads the activity through the DAOs, builds its machines, team, procedures and checklist tree,
 * pushes section 0 to the navigator and records an in-progress Progress row. The next/previous
 * methods move currentSectionPosition and refresh the navigator. finishActivity persists answers
 * and attached files, closes the latest Progress and inserts a finishing one, while
 * reportImpedimentClick closes it and records an "Impedido" one. init must run first, because
 * navigator, context and activity are set only there.
 */
package br.eti.rav.ui.activities.machines.check_list

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import br.eti.rav.data.DataManager
import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.data.model.db.ActivityCheckListSection
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.db.User
import br.eti.rav.data.model.enums.ActivityType
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.ProgressTypes
import br.eti.rav.utils.rx.SchedulerProvider

import com.google.gson.Gson

import java.util.UUID

class CheckListViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Assembled activity with its children attached in memory; stays null unless init receives a
     * non-empty object_id, and most methods dereference it with !! so they need it set.
     */
    private var activity: ActivityObject? = null
    private lateinit var navigator: CheckListNavigator
    /**
     * Zero-based index into getSections(); only the next/previous methods change it, one step at a
     * time and within bounds.
     */
    var currentSectionPosition = 0

    /**
     * Decoded from the DETAIL_ITEM argument and handed to openInitialMachineScreen; stays null
     * when that argument is absent or empty.
     */
    private var proceduresDetailItem: ActivityDetailItem? = null

    private var progress: Progress? = null

    /**
     * Running counter adjusted only by changeTotalQuestionCompleted; nothing here resets it or
     * checks it against getTotalQuestion().
     */
    var totalQuestionCompleted = 0

    private lateinit var context: Context

    private var isActivityInitiated = true

    /**
     * Both arguments are optional: without a usable object_id nothing is loaded, no Progress is
     * inserted and the navigator is not fed, while DETAIL_ITEM is parsed independently either way.
     * The navigator cast throws if the base class holds a different navigator type.
     */
    fun init(context: Context, arguments: Bundle?) {
        this.context = context
        navigator = this.getNavigator() as CheckListNavigator

        val objectId: String? = arguments?.getString("object_id")

        if (!objectId.isNullOrEmpty()) {
            activity = mountActivity(objectId)

            // setActivity runs before the items so the screen has the activity when the first
            // section's questions arrive.
            navigator.setActivity(activity!!)
            navigator.setCheckListItems(getQuestions(currentSectionPosition))
            navigator.setSectionTitle(getSectionName(currentSectionPosition))
            // Indicators get the section count and the starting position, so three sections start
            // as three dots with index 0 selected.
            navigator.setPageIndicators(
                getSections().size,
                currentSectionPosition
            )

            // Every init with a valid id inserts a new "EM_ANDAMENTO" Progress row, even if one
            // already exists for this activity.
            initiateActivity()
        }

        val proceduresDetailItemJson: String? = arguments?.getString("DETAIL_ITEM")

        if (!proceduresDetailItemJson.isNullOrEmpty()) {
            proceduresDetailItem = Gson().fromJson<ActivityDetailItem>(
                proceduresDetailItemJson,
                ActivityDetailItem::class.java
            )
        }
    }

    /**
     * Only the read flag is written back to the database; machines, team and procedures are
     * attached to the in-memory object alone. Team rows need a non-null userName and imagePath, or
     * the !! throws.
     */
    private fun mountActivity(activityId: String): ActivityObject {
        val activity = getDataManager().activityObjectDao.findByActivityId(activityId)

        activity.read = true
        getDataManager().activityObjectDao.update(activity)

        activity.machines.addAll(getDataManager().activityMachineDao.findAllByActivityId(activityId))


        activity.team = getDataManager().activityUserDao.findAllByActivityId(activityId).map {
            User(
                it.userName!!,
                "",
                it.isLeader,
                it.imagePath!!
            )
        }

        setProcedures(activity)

        return activity
    }

    /**
     * Collects the checklist questions whose sessionId equals the chosen section's id, keeping the
     * DAO's index order; for example, a section with id "s2" gets only questions tagged "s2".
     * Returns an empty list when activity is null, and an out-of-range position throws.
     */
    private fun getQuestions(currentSectionPosition: Int): ArrayList<ActivityCheckListQuestion> {
        val questions: ArrayList<ActivityCheckListQuestion> = ArrayList()
        activity?.let { activity ->
            val section = this.getSections()[currentSectionPosition]
            questions.addAll(activity.procedures[0].checkListData!!.questions.filter { it.sessionId == section.id })
        }

        return questions
    }

    fun getNextSectionItems() {
        // With three sections, position 2 gives 3 <= 2, which is false, so a call on the last page
        // does nothing.
        if ((currentSectionPosition + 1) <= (getSections().size - 1)) {
            currentSectionPosition++

            navigator.updateCheckListItems(getQuestions(currentSectionPosition))
            navigator.setSectionTitle(getSectionName(currentSectionPosition))
            navigator.nextPageIndicator()
            // Flags are recomputed after each move: with three sections, landing on 2 gives
            // hasNext false and hasPrevious true.
            navigator.setHasNext(currentSectionPosition < getSections().size - 1)
            navigator.setHasPrevious(currentSectionPosition > 0)
        }
    }

    fun getPreviousSectionItems() {
        if ((currentSectionPosition - 1) >= 0) {
            currentSectionPosition--

            navigator.updateCheckListItems(getQuestions(currentSectionPosition))
            navigator.setSectionTitle(getSectionName(currentSectionPosition))
            navigator.previousPageIndicator()
            navigator.setHasNext(currentSectionPosition < getSections().size - 1)
            navigator.setHasPrevious(currentSectionPosition > 0)

        }
    }

    /**
     * Shifts the counter by one per call and does not track which question changed, so callers
     * must report each state change exactly once to keep the count meaningful.
     */
    fun changeTotalQuestionCompleted(position: Int, isComplete: Boolean) {
        if (isComplete) {
            totalQuestionCompleted++
        } else {
            totalQuestionCompleted--
        }
    }

    /**
     * Sums per-section question counts, so sections of 2 and 3 questions give 5; questions whose
     * sessionId matches no section are not counted.
     */
    fun getTotalQuestion(): Int {
        var totalQuestion = 0

        for (i in 0 until getSections().size) {
            val questions = getQuestions(i)

            totalQuestion += questions.size
        }

        return totalQuestion
    }

    /**
     * A section passes only when every question is complete and every question that has an
     * evidenceObject also has evidenceComplete; a section with no questions passes.
     */
    fun isAllCompleted(index: Int): Boolean {
        val allQuestionsComplete = getQuestions(index).firstOrNull { !it.complete }
        return if (allQuestionsComplete == null) {
            val questionsWithEvidence = getQuestions(index).filter { it.evidenceObject != null }
            val firstEvidenceNotComplete = questionsWithEvidence.firstOrNull { !it.evidenceComplete }
            firstEvidenceNotComplete == null
        } else {
            false
        }
    }

    /**
     * Applies the same two-stage rule across all sections' questions combined; finishActivity uses
     * this as its gate.
     */
    fun isAllCompleted(): Boolean {
        val allQuestions = ArrayList<ActivityCheckListQuestion>()
        for (i in 0 until getSections().size) {
            allQuestions.addAll(getQuestions(i))
        }
        val allQuestionsComplete = allQuestions.firstOrNull { !it.complete }
        return if (allQuestionsComplete == null) {
            val questionsWithEvidence = allQuestions.filter { it.evidenceObject != null }
            val firstEvidenceNotComplete = questionsWithEvidence.firstOrNull { !it.evidenceComplete }
            firstEvidenceNotComplete == null
        } else {
            false
        }
    }

    /**
     * Procedures are appended, and setCheckList then reads index 0, so an activity with no
     * procedures throws IndexOutOfBoundsException here.
     */
    private fun setProcedures(activity: ActivityObject) {
        activity.procedures.addAll(getDataManager().procedureDao.findAllByActivityId(activity.activityId!!))

        setCheckList(activity)
    }

    /**
     * The loaded checklist must be non-null, since setSectionAndQuestions and every later reader
     * dereference it with !!.
     */
    private fun setCheckList(activity: ActivityObject) {
        activity.procedures[0].checkListData = getDataManager().activityCheckListDao.findByActivityIdAndProcedureId(
            activity.activityId!!,
            activity.procedures[0].procedureId!!
        )

        setSectionAndQuestions(activity)
    }

    /**
     * Sections and questions are appended to the first procedure's checklist; each question also
     * gets its ordered options and its evidence record. Its expanded flag is set to true before
     * the questions are stored.
     */
    private fun setSectionAndQuestions(activity: ActivityObject) {
        activity.procedures[0].checkListData!!.sessions.addAll(
            getDataManager().activityCheckListSectionDao.findAllByActivityIdAndCheckListId(
                activity.activityId!!,
                activity.procedures[0].checkListData!!.checkListId!!
            )
        )

        val questions = getDataManager().activityCheckListQuestionDao.findAllByActivityIdAndCheckListIdOrderByIndex(
            activity.activityId!!,
            activity.procedures[0].checkListData!!.checkListId!!
        ).map { question ->
            question.items.addAll(getDataManager()
                .activityCheckListQuestionOptionDao
                .findAllByActivityIdAndCheckListIdAndQuestionIdOrderByIndex(
                    activity.activityId!!,
                    activity.procedures[0].checkListData!!.checkListId!!,
                    question.questionId!!
                ))

            question.evidenceObject = getDataManager()
                .activityCheckListQuestionEvidenceDao
                .findByActivityIdAndCheckListIdAndQuestionId(
                    activity.activityId!!,
                    activity.procedures[0].checkListData!!.checkListId!!,
                    question.questionId!!
                )

            question.expanded = true

            question
        }

        activity.procedures[0].checkListData!!.questions.addAll(questions)

        // Dumps the fully assembled checklist as JSON to logcat under the "activity" tag.
        Log.d("activity", Gson().toJson(activity.procedures[0].checkListData))
    }

    /**
     * Returns null when no activity is loaded, otherwise the name of the section at that position.
     */
    private fun getSectionName(currentSectionPosition: Int): String? {
        return activity?.let {
            getSections()[currentSectionPosition].name
        }
    }

    /**
     * Returns the live sessions list of the first procedure's checklist; it throws if activity or
     * its checklist is missing.
     */
    private fun getSections(): ArrayList<ActivityCheckListSection> {
        return activity!!.procedures[0].checkListData!!.sessions
    }

    /**
     * Public and unguarded, so each call inserts another Progress row with a fresh UUID, the
     * current time as start, and type and status "EM_ANDAMENTO".
     */
    fun initiateActivity() {
        isActivityInitiated = true
        progress = Progress()
        progress!!.id = UUID.randomUUID().toString()
        progress!!.activityId = activity?.activityId
        progress!!.startDate = FormatterUtils.getCurrentTimeFormat()
        progress!!.type = "EM_ANDAMENTO"
        progress!!.status = "EM_ANDAMENTO"

        getDataManager().progressDao.insert(progress!!)
    }

    /**
     * Treats the last row from findAllByActivityId as the current state, so it depends on the
     * DAO's ordering. "EM_ANDAMENTO" or "Pausado" means in progress, and no rows at all gives
     * false.
     */
    private fun verifyIsInProgress(): Boolean {
        val progress = getDataManager().progressDao.findAllByActivityId(activity!!.activityId!!)
        if (progress.isNotEmpty()) {
            val lastProgress = progress.last()
            return (lastProgress.status == "EM_ANDAMENTO"
                    || lastProgress.status == "Pausado")
        }
        return false
    }

    fun isActivityInitiated(): Boolean {
        return verifyIsInProgress()
    }

    /**
     * Runs only when isAllCompleted() holds; otherwise it just shows a toast and persists nothing.
     */
    fun finishActivity() {
        if (isAllCompleted()) {
            // Each question's options and the question itself are updated. Files are then taken
            // from the first non-null answer manager in the order text, audio, radio, multiple
            // choice, so only one manager per question is saved.
            for (question in activity!!.procedures[0].checkListData!!.questions) {
                question.items.forEach {
                    getDataManager().activityCheckListQuestionOptionDao.update(it)
                }

                getDataManager().activityCheckListQuestionDao.update(question)

                if (question.textAnswerManager != null) {
                    question.textAnswerManager!!.photosManager?.photos?.map { file ->
                        file.questionId = question.questionId
                        file.type = ProgressTypes.PHOTO.value
                        file.s3Path = "public/" +
                                getDataManager().preferences.getCompanyID() +
                                "/activities/" +
                                question.activityId +
                                "/" +
                                question.questionId +
                                "_" +
                                ProgressTypes.PHOTO.value +
                                "_" +
                                file.fileName
                        getDataManager().s3FileDao.insert(file)
                    }
                } else if ((question.audioAnswerManager != null)) {
                    // Audio answers save both their photos and their audio files, each tagged with
                    // its own ProgressTypes value in the path.
                    question.audioAnswerManager!!.photosManager?.photos?.map { file ->
                        file.questionId = question.questionId
                        file.type = ProgressTypes.PHOTO.value
                        file.s3Path = "public/" +
                                getDataManager().preferences.getCompanyID() +
                                "/activities/" +
                                question.activityId +
                                "/" +
                                question.questionId +
                                "_" +
                                ProgressTypes.PHOTO.value +
                                "_" +
                                file.fileName
                        getDataManager().s3FileDao.insert(file)
                    }
                    question.audioAnswerManager!!.audios.map { file ->
                        file.questionId = question.questionId
                        file.type = ProgressTypes.AUDIO.value
                        file.s3Path = "public/" +
                                getDataManager().preferences.getCompanyID() +
                                "/activities/" +
                                question.activityId +
                                "/" +
                                question.questionId +
                                "_" +
                                ProgressTypes.AUDIO.value +
                                "_" +
                                file.fileName
                        getDataManager().s3FileDao.insert(file)
                    }
                } else if ((question.radioAnswerManager != null)) {
                    question.radioAnswerManager!!.photosManager?.photos?.map { file ->
                        file.questionId = question.questionId
                        file.type = ProgressTypes.PHOTO.value
                        file.s3Path = "public/" +
                                getDataManager().preferences.getCompanyID() +
                                "/activities/" +
                                question.activityId +
                                "/" +
                                question.questionId +
                                "_" +
                                ProgressTypes.PHOTO.value +
                                "_" +
                                file.fileName
                        Log.d("Radio", Gson().toJson(file))
                        getDataManager().s3FileDao.insert(file)
                    }
                } else if ((question.multipleChoiceAnswerManager != null)) {
                    question.multipleChoiceAnswerManager!!.photosManager?.photos?.map { file ->
                        file.questionId = question.questionId
                        file.type = ProgressTypes.PHOTO.value
                        file.s3Path = "public/" +
                                getDataManager().preferences.getCompanyID() +
                                "/activities/" +
                                question.activityId +
                                "/" +
                                question.questionId +
                                "_" +
                                ProgressTypes.PHOTO.value +
                                "_" +
                                file.fileName
                        getDataManager().s3FileDao.insert(file)
                    }
                }
            }

            // atualizar o ultimo progresso
            val progressLast = getDataManager().progressDao.findAllByActivityId(activity!!.activityId!!).last()
            // last() throws if the activity has no Progress rows; otherwise the latest row gets
            // the current time as endDate.
            progressLast.endDate = FormatterUtils.getCurrentTimeFormat()

            getDataManager().progressDao.update(progressLast)

            // novo progresso para evidenciar que a atividade foi concluida
            val progress = Progress()
            progress.id = UUID.randomUUID().toString()
            progress.activityId = activity?.activityId
            progress.startDate = FormatterUtils.getCurrentTimeFormat()

            // The two type checks are independent. An activity type that matches neither still has
            // its latest Progress closed, but gets no new row and stays on this screen.
            if (activity!!.type == ActivityType.CHECK_LIST.value) {
                progress.endDate = FormatterUtils.getCurrentTimeFormat()
                progress.type = "FINALIZADO"
                progress.status = "FINALIZADO"

                getDataManager().progressDao.insert(progress)
                navigator.finish()
            }

            if (activity!!.type == ActivityType.CHECK_LIST_AND_MACHINE.value) {
                progress.endDate = FormatterUtils.getCurrentTimeFormat()
                progress.type = "Finalizado_Checklist"
                progress.status = "Finalizado_Checklist"

                getDataManager().progressDao.insert(progress)
                // Checklist-plus-machine activities continue to the machine flow with the decoded
                // detail item, which may be null.
                navigator.openInitialMachineScreen(proceduresDetailItem)
            }

        } else {
            Toast.makeText(context, "Responda todos os itens", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Closes the latest Progress, then inserts an "Impedido" row whose start and end are both set
     * to the current time. Its status is left at the Progress default, and the row is passed on to
     * the progress detail screen.
     */
    fun reportImpedimentClick() {
        // finalizando o progresso de início
        val progress = getDataManager()
            .progressDao.findAllByActivityId(activity!!.activityId!!).last()
        progress.endDate = FormatterUtils.getCurrentTimeFormat()
        getDataManager().progressDao.update(progress)

        // criando progresso impeditivo
        val progressImpede = Progress()
        progressImpede.id = UUID.randomUUID().toString()
        progressImpede.startDate = FormatterUtils.getCurrentTimeFormat()

        // fechar progresso impeditivo
        progressImpede.endDate = FormatterUtils.getCurrentTimeFormat()

        // informar que é um progresso impedido
        progressImpede.activityId = activity!!.activityId!!
        progressImpede.type = "Impedido"
        getDataManager().progressDao.insert(progressImpede)


        navigator.intentToProgressDetail(progressImpede)
    }

}
