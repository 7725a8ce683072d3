/*
 * Keeps the local activity tables in step with the server, in both directions.
 * verifyActiveActivities asks the server which stored activities are still active and clears the
 * rest with clearActivity. It then downloads ranching templates, external breeding bulls and
 * calves in parallel, and saveActivitiesOnDB confirms and stores the templates with their child
 * rows. The other direction runs from saveActivities through saveActivity, which rebuilds each
 * stopped activity from its rows, uploads its files and progress, sends it with
 * sendActivityToServer and, on success, wipes it locally through clearActivity. Every network
 * callback is observed on schedulerProvider.ui(), so the DAO work in those callbacks runs on that
 * scheduler, and most subscriptions are collected in the shared disposable.
 */
package br.eti.rav.utils.activitiesManager

import android.content.Context
import android.util.Log
import br.eti.rav.data.DataManager
import br.eti.rav.data.model.api.AllDataResponse
import br.eti.rav.data.model.api.MessageResponse
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.ActivityBatch
import br.eti.rav.data.model.db.ActivityCheckList
import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.data.model.db.ActivityCheckListQuestionEvidence
import br.eti.rav.data.model.db.ActivityCheckListQuestionOption
import br.eti.rav.data.model.db.ActivityCheckListSection
import br.eti.rav.data.model.db.ActivityImplement
import br.eti.rav.data.model.db.ActivityMachine
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.ActivityPicket
import br.eti.rav.data.model.db.ActivityUser
import br.eti.rav.data.model.db.Animal
import br.eti.rav.data.model.db.Attachment
import br.eti.rav.data.model.db.Batch
import br.eti.rav.data.model.db.Calf
import br.eti.rav.data.model.db.ExternalBreedingBull
import br.eti.rav.data.model.db.Picket
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.db.User
import br.eti.rav.data.model.enums.ActivityType
import br.eti.rav.ui.main.MainViewModel
import br.eti.rav.utils.AwsUtil
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.ProceduresTypes
import br.eti.rav.utils.ProgressTypes
import br.eti.rav.utils.rx.SchedulerProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * The DAOs, API and preferences all come from dataManager. viewModel is optional and is only
 * passed on to ActivityAudioManager when downloaded activities carry audio.
 */
class ActivitiesManager(
    var context: Context,
    var dataManager: DataManager,
    var disposable: CompositeDisposable,
    var schedulerProvider: SchedulerProvider,
    val viewModel: MainViewModel? = null) {

    /**
     * A single shared helper uploads progress files and checklist files. Machine image downloads
     * in updateActivityIdInAllActivityData build their own ActivitiesFiles instead of using this
     * one.
     */
    private val activitiesFiles = ActivitiesFiles(context)

    /**
     * Emits true once the server check, if any, and all three downloads have finished. None of the
     * three download Singles signals an error, even when the network fails, so onError is reached
     * only by an exception thrown while the Singles are being set up.
     */
    fun verifyActiveActivities(): Single<Boolean> {
        return Single.create { emitter ->
            try{
                // This list is filled in one of two places: inside the verify callback or in the
                // else branch. The downloads therefore never start before the inactive activities
                // have been cleared.
                val singleVerifyActiveActivities = mutableListOf<Single<Boolean>>()
                val activitiesIds = mutableListOf<String>()

                // Only activity ids can be checked against the server. A stored row with no
                // activityId cannot be verified, so it is deleted here.
                val objectIdList = dataManager.activityObjectDao.findAll()
                for (objectId in objectIdList) {
                    if (objectId.activityId != null) {
                        activitiesIds.add(objectId.activityId!!)
                    }else{
                        dataManager.activityObjectDao.delete(objectId)
                    }
                }

                // The server is called only when at least one id exists. With no stored activities
                // the downloads start straight away.
                if(activitiesIds.isNotEmpty()) {
                    disposable.addAll(
                        dataManager.dataApi.verifyActivityIsActive(activitiesIds)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe { response, error ->
                                Log.d("response", "entrou")
                                if (response != null) {
                                    if (response.success == true) {
                                        // The server data is read as a JSON object that maps each
                                        // activity id to a boolean. For example, {"a1": true,
                                        // "a2": false} clears only "a2". Ids that are missing from
                                        // the answer are kept.
                                        val activityActive = JSONObject(response.data.toString())
                                        Log.d("activityActive", activityActive.toString())
                                        for (key in activityActive.keys()) {
                                            if (activityActive.getBoolean(key) != true) {
                                                clearActivity(key)
                                            }
                                        }
                                    }
                                }
                                // The downloads are queued whether the check succeeded, failed or
                                // returned success false. A failed verification therefore still
                                // refreshes the data.
                                singleVerifyActiveActivities.add(getAllRanchingActivities())
                                singleVerifyActiveActivities.add(getExternalBreedingBulls())
                                singleVerifyActiveActivities.add(getCalves())
                                // The zip combiner ignores the values and returns Unit. Only the
                                // fact that every source has finished matters here.
                                disposable.add(Single.zip(singleVerifyActiveActivities) {}
                                    .subscribe({
                                        emitter.onSuccess(true)
                                    },{
                                        emitter.onError(it)
                                    }))
                            }
                    )
                }else{
                    singleVerifyActiveActivities.add(getAllRanchingActivities())
                    singleVerifyActiveActivities.add(getExternalBreedingBulls())
                    singleVerifyActiveActivities.add(getCalves())
                    disposable.add(Single.zip(singleVerifyActiveActivities) {}
                        .subscribe({
                            Log.d("verifyActiveActivities","finalizado tudo")
                            emitter.onSuccess(true)
                        },{
                            emitter.onError(it)
                        }))
                }
            }catch (e: Exception){
                e.printStackTrace()
                emitter.onError(e)
            }
        }
    }

    /**
     * Removes every local trace of one activity id: the files on disk for its progress items and
     * checklist questions, then its rows in each child table. File paths are looked up through the
     * progress and question rows, so those lookups must run before those rows are deleted. Called
     * when the server reports the activity inactive and after a successful send.
     */
    private fun clearActivity(activityIdToDelete: String){
        Log.d("activityIdToDelete", activityIdToDelete)
        val progressList = dataManager.progressDao.findAllByActivityId(activityIdToDelete)
        for(item in progressList){
            // For each progress item, its files are deleted from disk and then its s3 file rows
            // are removed. A failure on one file is caught, so the remaining files are still
            // deleted.
            for(file in dataManager.s3FileDao.findAllByProgressId(item.id!!)){
                try{
                    val fileToDel = File(file.localPath!!)
                    if(fileToDel.exists()){
                        fileToDel.delete()
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            dataManager.s3FileDao.deleteAllByProgressId(item.id!!)
        }
        dataManager.progressDao.deleteAllByActivityId(activityIdToDelete)
        dataManager.activityAnimalDao.deleteAllByActivityId(activityIdToDelete)
        dataManager.activityBatchDao.deleteAllByActivityId(activityIdToDelete)
        dataManager.activityPicketDao.deleteAllByActivityId(activityIdToDelete)
        dataManager.activitySpotDao.deleteByActivityId(activityIdToDelete)
        dataManager.procedureDao.deleteAllByActivityId(activityIdToDelete)
        dataManager.activityObjectDao.deleteByActivityId(activityIdToDelete)
        dataManager.activityMachineDao.deleteAllByActivityId(activityIdToDelete)
        dataManager.activityImplementDao.deleteAllByActivityId(activityIdToDelete)
        // The breeding bulls attached to this activity go with it. Until this point they are read
        // by getActivityBullsList.
        dataManager.breedingBullsDao.deleteByActivityId(activityIdToDelete)
        dataManager.activityCheckListDao.deleteAllByActivityId(activityIdToDelete)
        dataManager.activityCheckListSectionDao.deleteAllByActivityId(activityIdToDelete)

        // The questions are read before their rows are deleted at the end, because their
        // questionIds are the key to the s3 files. Exceptions in this loop are not caught here;
        // they reach the caller before the question and option rows are removed.
        val questionSrcList = dataManager.activityCheckListQuestionDao.findAllByActivityId(activityIdToDelete)
        for(questions in questionSrcList){
            val questionSrc = dataManager.s3FileDao.findAllByQuestionId(questions.questionId!!)
            for(file in questionSrc){
                val fileToDel = File(file.localPath!!)
                fileToDel.delete()
            }
            dataManager.s3FileDao.deleteAllByQuestionId(questions.questionId!!)
        }

        dataManager.activityCheckListQuestionDao.deleteAllByActivityId(activityIdToDelete)
        dataManager.activityCheckListQuestionOptionDao.deleteAllByActivityId(activityIdToDelete)
    }

    /**
     * Downloads all ranching templates and stores them with isRanching set. It always emits true:
     * on a request error, after the 180-second timeout, on success false, on null or empty data,
     * and even when saving fails. A failed download therefore never fails the zip in
     * verifyActiveActivities.
     */
    private fun getAllRanchingActivities(): Single<Boolean> {
        return Single.create { emitter ->
            disposable.addAll(
                dataManager.dataApi.getAllDataByProject()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .timeout(180, TimeUnit.SECONDS)
                    .subscribe { response, error ->
                        if(response != null){
                            if (response.success == true) {
                                val allData = response.data as AllDataResponse?
                                if (allData != null) {
                                    Log.d("activities", Gson().toJson(allData.activityTemplates))

                                    // When activityTemplates is null the let block is skipped and
                                    // success is emitted.
                                    allData.activityTemplates?.let { activities ->
                                        if (activities.isNotEmpty()) {
                                            // saveActivitiesOnDB has no scheduler of its own, so
                                            // it runs on the thread that delivers this callback.
                                            saveActivitiesOnDB(activities, true, false)
                                                .subscribe({
                                                    emitter.onSuccess(true)
                                                }, { error ->
                                                    Log.d(
                                                        "ErrorSaveOnDB",
                                                        error.stackTraceToString()
                                                    )
                                                    // A save failure is recorded in Crashlytics but is
                                                    // still reported as success, so the other downloads
                                                    // keep going.
                                                    Firebase.crashlytics.recordException(
                                                        error
                                                    )
                                                    emitter.onSuccess(true)
                                                })
                                        } else {
                                            emitter.onSuccess(true)
                                        }
                                    } ?: emitter.onSuccess(true)
                                } else {
                                    emitter.onSuccess(true)
                                }
                            } else {
                                emitter.onSuccess(true)
                            }
                        }
                        // Request errors, timeouts included, are logged and recorded, then treated
                        // as success.
                        if (error != null){
                            Log.d("ErrorGetAll", error.stackTraceToString())
                            Firebase.crashlytics.recordException(error)
                            emitter.onSuccess(true)
                        }
                    }
            )
        }
    }

    /**
     * The machine counterpart of getAllRanchingActivities, which stores templates with isMachine
     * set. Unlike the ranching version, request and save errors are passed on through onError.
     */
    private fun getAllMachinesActivities(): Single<Boolean> {
        return Single.create { emitter ->
            disposable.addAll(dataManager.dataApi.getAllMachinesDataByProject()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .timeout(180, TimeUnit.SECONDS)
                .subscribe { response, error ->
                    if(response != null){
                        Log.d("Response", Gson().toJson(response))
                        if (response.success == true) {
                            val allData = response.data as AllDataResponse?
                            if (allData != null) {
                                // When activityTemplates is null the let block is skipped and
                                // success is emitted.
                                allData.activityTemplates?.let { activities ->
                                    if (activities.isNotEmpty()) {
                                        saveActivitiesOnDB(activities, false, true)
                                            .subscribe({
                                                emitter.onSuccess(true)
                                            }, { error ->
                                                emitter.onError(error)
                                            })
                                    } else {
                                        emitter.onSuccess(true)
                                    }
                                } ?: emitter.onSuccess(true)
                            } else {
                                emitter.onSuccess(true)
                            }
                        } else {
                            emitter.onSuccess(true)
                        }
                    }
                    if (error != null){
                        Log.d("ErrorGetMachinesAct", error.stackTraceToString())
                        emitter.onError(error)
                    }
                })
        }
    }

    /**
     * Downloads the external breeding bulls. Every bull is given the placeholder activityId
     * "emptyId" before insert, so no deletion by a real activity id removes it. Emits false only
     * when the cast or the insert throws. Request errors, timeouts and success false all emit
     * true.
     */
    private fun getExternalBreedingBulls(): Single<Boolean> {
        return Single.create { emitter ->
            disposable.addAll(dataManager.dataApi.searchExternalBreedingBulls()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .timeout(180, TimeUnit.SECONDS)
                    .subscribe { response, error ->
                        if(response != null){
                            if (response.success != null && response.success == true) {
                                try{
                                    // The cast is unchecked because of generic erasure. The
                                    // element type is not verified here, only where elements are
                                    // used.
                                    val list = response.data as ArrayList<ExternalBreedingBull>?
                                    if(list != null){
                                        if(list.isNotEmpty()){
                                            for(bull in list){
                                                bull.activityId = "emptyId"
                                            }
                                            dataManager.breedingBullsDao.insertAll(list)
                                        }
                                    }
                                    emitter.onSuccess(true)
                                }catch (e: Exception){
                                    e.printStackTrace()
                                    Log.d("searchBulls",e.toString())
                                    Firebase.crashlytics.recordException(e)
                                    emitter.onSuccess(false)
                                }
                            } else {
                                emitter.onSuccess(true)
                            }
                        }
                        if (error != null){
                            Log.d("getIATFBullsError", error.stackTraceToString())
                            Firebase.crashlytics.recordException(error)
                            emitter.onSuccess(true)
                        }
                    }
            )
        }
    }

    /**
     * Downloads calves and stores only those that have a non-empty motherEarring. For example, a
     * list of three calves in which one has a null motherEarring inserts two. Emits false only
     * when processing throws.
     */
    private fun getCalves(): Single<Boolean>{
        return Single.create { emitter ->
            disposable.addAll(dataManager.dataApi.searchCalves()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .timeout(180, TimeUnit.SECONDS)
                .subscribe { response, error ->
                    if(response != null){
                            if (response.success != null && response.success == true) {
                                try{
                                    val list = response.data as ArrayList<Calf>?
                                    if(!list.isNullOrEmpty()){
                                        dataManager.calfDao
                                            .insertAll(list.filter { !it.motherEarring.isNullOrEmpty() })
                                    }
                                    emitter.onSuccess(true)
                                }catch (e: Exception){
                                    e.printStackTrace()
                                    Log.d("searchCalves",e.toString())
                                    Firebase.crashlytics.recordException(e)
                                    emitter.onSuccess(false)
                                }
                            } else {
                                emitter.onSuccess(true)
                            }
                    }
                    if (error != null){
                        Log.d("getIATFCalvesError", error.stackTraceToString())
                        Firebase.crashlytics.recordException(error)
                        emitter.onSuccess(true)
                    }
                }
            )
        }
    }

    /**
     * Stores a batch of downloaded activities. Open activities (status null or "EM_ABERTO") must
     * first be confirmed with the server, which supplies their activityId. All others already
     * carry one and are saved at once. Audio URLs are gathered along the way. Emits true after
     * every confirmation finishes, or at once when there were none to confirm.
     */
    private fun saveActivitiesOnDB(activities: List<ActivityObject>, isRanching: Boolean, isMachine: Boolean): Single<Boolean> {
        return Single.create { emitter ->
            val saveActivityOnDb = mutableListOf<Single<Boolean>>()
            val audiosToDownload = mutableListOf<String>()
            for (activity in activities) {
                activity.audioFilePath?.let {
                    audiosToDownload.add(it)
                }
                // Each occurrence of a recurring activity gets its own local row. For example,
                // template id "t1" with a recurrence date becomes recurrenceId "t1" plus a fresh
                // random id. The confirmation requests then use recurrenceId.
                if(!activity.recurrenceDate.isNullOrEmpty()){
                    activity.recurrenceId = activity.id
                    activity.id = UUID.randomUUID().toString()
                }
                if (activity.status == null || activity.status == "EM_ABERTO") {
                    saveActivityOnDb.add(confirmActivityDownload(activity, isRanching, isMachine))
                } else {
                    Log.d("SAVE_ACTIVITY", "Atividade_baixada")
                    Log.d("ACTIVITY", Gson().toJson(activity))
                    Log.d("ACTIVITY", Gson().toJson(activity.activityId))
                    saveActivityOnDB(activity)
                }
            }
            // distinct() means an audio shared by two activities is processed only once. Audio
            // that checkIfAudioExists reports as present is skipped.
            for(url in audiosToDownload.distinct()){
                val activityAudioManager = ActivityAudioManager(context, dataManager, viewModel)
                val audioExists = activityAudioManager.checkIfAudioExists(dataManager.activityAudioDao.findByUrl(url))
                if (!audioExists) {
                    activityAudioManager.startProcessingAudio(url)
                }
            }
            // The guard keeps zip from receiving an empty list when every activity was saved
            // directly.
            if (saveActivityOnDb.isNotEmpty()) {
                disposable.add(Single.zip(saveActivityOnDb) {}.subscribe({ emitter.onSuccess(true) },{ emitter.onError(it) }))
            } else {
                emitter.onSuccess(true)
            }
        }
    }


    /**
     * Reads the breed list and uses the id of its first entry as the default. That id is then set
     * on this activity's bulls that have no breed. For example, data [{"id":"b1"},{"id":"b2"}]
     * assigns "b1". Emits true when done or when the data array is missing, and false when the
     * success flag is absent or false. Errors come from the network or from parsing.
     */
    fun setBreedIdBulls(activityId: String): Single<Boolean> {
        return Single.create { emitter ->
            dataManager.dataApi.getBreedId()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { objRes, error ->
                    if(objRes != null) {
                        if (objRes["success"] != null && objRes["success"].asBoolean == true) {
                            try {
                                // An empty data array makes index 0 throw, and the catch turns
                                // that into onError.
                                if (objRes.getAsJsonArray("data") != null) {
                                    val defaultBreedId =
                                        objRes.getAsJsonArray("data")[0].asJsonObject["id"].asString
                                    setBreedIdOnNewBulls(defaultBreedId, activityId)
                                    emitter.onSuccess(true)
                                } else {
                                    emitter.onSuccess(true)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Log.d("breedId",e.toString())
                                emitter.onError(e)
                            }
                        } else {
                            emitter.onSuccess(false)
                        }
                    }
                    if (error != null){
                        Log.d("getBreedIdError", error.stackTraceToString())
                        emitter.onError(error)
                    }
                }
        }
    }

    /**
     * Only bulls with a null breedId are changed, so breeds already chosen are kept. Nothing is
     * written when there are none.
     */
    private fun setBreedIdOnNewBulls(defaultBreedId: String, activityId: String){
        val activityBulls = dataManager.breedingBullsDao.findByActivityIdAndBreedIdNull(activityId)
        if(activityBulls.isNotEmpty()){
            for(activityBull in activityBulls){
                activityBull.breedId = defaultBreedId
            }
            dataManager.breedingBullsDao.updateAll(activityBulls)
        }
    }

    /**
     * Confirms one open activity. It picks the ranching or machine endpoint from the caller's flag
     * or from the activity's own type. On a successful response it takes activityId from the
     * response data and stores the activity. An activity of neither kind is not stored, and only
     * success is emitted.
     */
    private fun confirmActivityDownload(activity: ActivityObject, isRanching: Boolean, isMachine: Boolean): Single<Boolean> {
        return Single.create { emitterConfirm ->
            if (isRanching || activity.isRanching()){
                // The id sent is the template id for recurring activities and the activity id
                // otherwise. The date is the recurrence date without the hour, or "" when there is
                // none.
                dataManager.dataApi.confirmActivitiesDownloadWithDateRequest(activity.recurrenceId ?: activity.id!!, activity.getRecurrenceDateWithoutHour() ?: "")
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe { response, error ->
                        Log.d("confirmDownload", Gson().toJson(response))
                        activity.activityId
                        if(response?.success == true){
                            activity.activityId = response.data!!.id!!
                            saveActivityOnDB(activity)
                        }
                        // Success is emitted whatever the server answered, so one rejected
                        // confirmation does not fail the zip in saveActivitiesOnDB.
                        emitterConfirm.onSuccess(true)
                    }
            }else if(isMachine || activity.isMachine()){
                dataManager.dataApi.confirmMachineActivitiesDownloadRequest(activity.recurrenceId ?: activity.id!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe { response, error ->
                        Log.d("confirmDownload", Gson().toJson(response))
                        if (response?.success == true) {
                            activity.activityId = response.data!!.id!!
                            saveActivityOnDB(activity)
                        }
                    }
            }else{
                emitterConfirm.onSuccess(true)
            }
        }
    }

    /**
     * Inserts a downloaded activity or merges it into the stored row found by its server
     * activityId and the current user. defineType, defineStartDateTime and the user id are applied
     * on both paths. Any exception, including a null activityId, is logged and dropped, so one bad
     * activity does not stop the others in the batch.
     */
    private fun saveActivityOnDB(activity: ActivityObject) {
        try{
            val currentActivityId = activity.activityId!!
            val currentUserId = dataManager.preferences.userID

            val findActivity = dataManager.activityObjectDao
                .findByActivityIdAndUserIdOrNullable(currentActivityId, currentUserId)

            activity.defineType()
            activity.defineStartDateTime()
            activity.activityUserId = currentUserId

            // The local id, activityId and read flag are taken from the stored row, so the update
            // hits the same row and keeps what was changed on the device.
            if(findActivity != null){
                activity.id = findActivity.id
                activity.activityId = findActivity.activityId
                activity.read = findActivity.read

                // New progress and animals are merged before the row itself is rewritten. All
                // three are skipped when the server copy is not newer.
                if (canUpdateActivity(activity)) {
                    updateProgress(activity.data?.progress, activity.activityId!!)
                    updateAnimals(activity.data?.activityAnimals, activity.activityId!!)
                    dataManager.activityObjectDao.update(activity)
                }
            }else{
                if (canInsertNewActivity(activity)){
                    insertNewActivity(activity, currentActivityId)
                }
            }
        }catch (e: Exception){
            Log.d("SAVE", "ENTROU")
            e.printStackTrace()
        }

    }

    /**
     * Stores the activity row, then its child rows, all keyed by currentActivityId. Batches and
     * pickets are inserted only when present. The other insert helpers accept null or empty lists
     * themselves, except insertProcedures, which receives the procedure list directly.
     */
    private fun insertNewActivity(activity: ActivityObject, currentActivityId: String){
        dataManager.activityObjectDao.insert(activity)
        if(!activity.batches.isNullOrEmpty()){insertBatches(activity.batches!!, currentActivityId)}
        insertAnimals(activity.animals, activity.data?.activityAnimals, currentActivityId, activity.batches)
        if (!activity.pickets.isNullOrEmpty()) { insertPickets(activity.pickets!!, currentActivityId) }
        insertUsers(activity.team, currentActivityId)
        insertProcedures(activity.procedures, currentActivityId)
        insertMachines(activity.machines, currentActivityId)
        insertImplements(activity.implements, currentActivityId)
        insertProgress(activity.data?.progress, currentActivityId)
        // Attachment paths get a "public/" prefix for the storage key, and the last path segment
        // becomes the file name. A file name already stored for this activity is skipped, so
        // repeated downloads do not duplicate attachments. Each new one is downloaded for the details.
        if (activity.files != null) {
            for (item in activity.files!!) {
                // For example, "docs/a/report.pdf" gives fileName "report.pdf" and key
                // "public/docs/a/report.pdf". Duplicates are matched only by file name, so a
                // second file with the same name in another folder is skipped. Downloads also land
                // in filesDir under that name.
                val fileName = item.split("/").last()
                val path = "public/$item"
                val findFile = dataManager.attachmentDao.findAllByActivityId(currentActivityId).any { it.fileName == fileName }
                if (!findFile) {
                    val attachment = Attachment(currentActivityId, fileName, path)
                    dataManager.attachmentDao.insert(attachment)
                    downloadAttachment(path, fileName, currentActivityId)
                }
            }
        }
    }

    /**
     * An update needs progress in the request. The request's progress with the latest start is
     * compared with the stored progress that getLastProgress selects by latest end. The update
     * goes ahead when nothing is stored, when the stored start date is empty, or when the
     * request's start is later. For example, a request starting at 10:00 against a stored 09:00
     * gives true, and equal times give false. Exceptions give false.
     */
    private fun canUpdateActivity(activityFromRequest: ActivityObject): Boolean {
        try {
            if (!activityFromRequest.data?.progress.isNullOrEmpty()) {
                val lastActivityProgressInRequest =
                    activityFromRequest.data!!.progress!!.maxByOrNull { it.getStartDateTime() }!!
                val lastProgressInDb = getLastProgress(activityFromRequest.activityId!!)
                if (lastProgressInDb != null) {
                    if (lastProgressInDb.startDate.isNullOrEmpty()) {
                        return true
                    } else if (lastActivityProgressInRequest.getStartDateTime() <= lastProgressInDb.getStartDateTime()) {
                        return false
                    }
                }
                return true
            } else {
                return false
            }
        }catch (e: Exception){
            Log.d("CAN_UPDATE", "ERROR")
            e.printStackTrace()
        }

        return false
    }

    /**
     * The request's progress with the latest end decides. If its status is FINALIZADO or
     * FINALIZADO_INCONSISTENCIA, in any case, the activity is not stored. An activity with no
     * progress is always inserted.
     */
    private fun canInsertNewActivity(activityFromRequest: ActivityObject): Boolean {
        if (!activityFromRequest.data?.progress.isNullOrEmpty()) {
            val lastActivityProgressInRequest = activityFromRequest.data!!.progress!!.maxByOrNull { it.getEndDateTime() }!!

            if (lastActivityProgressInRequest.status.equals("FINALIZADO", true)
                || lastActivityProgressInRequest.status.equals("FINALIZADO_INCONSISTENCIA", true)) {
                return false
            }
        }

        return true
    }

    /**
     * Confirms lists of ranching and machine activities. Each confirmation then moves the local
     * data from the template id to the server id. Every inner Single emits "finished" whether that
     * move succeeded or failed, so the zip only waits for all of them. Both lists empty emits true
     * without a request.
     */
    private fun confirmActivityDownload(ranchingActivitiesIds: List<ActivityObject>, machineActivitiesIds: List<ActivityObject>): Single<Boolean> {
        return Single.create { emitter ->
            val singleConfirmDownload = mutableListOf<Single<*>>()
            Log.d("confirm", "entrou")
            Log.d("ranchingActivities", Gson().toJson(ranchingActivitiesIds))
            Log.d("machinesActivities", Gson().toJson(machineActivitiesIds))
            if (ranchingActivitiesIds.isNotEmpty() || machineActivitiesIds.isNotEmpty()) {
                for (activityObject in ranchingActivitiesIds) {
                    singleConfirmDownload.add(Single.create<String> { emitterConfirm ->
                        dataManager.dataApi.confirmActivitiesDownloadRequest(activityObject.recurrenceId ?: activityObject.id!!)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe { response, error ->
                                Log.d("confirmDownload", Gson().toJson(response))
                                Log.d("recurrence", Gson().toJson(activityObject))
                                updateActivityIdInAllActivityData(response.data?.template_id!!, response.data?.id!!, activityObject.recurrenceDate)
                                    .subscribe({
                                        emitterConfirm.onSuccess("finished")
                                    },{
                                        emitterConfirm.onSuccess("finished")
                                    })
                            }
                    })
                }

                for (activityObject in machineActivitiesIds) {
                    singleConfirmDownload.add(Single.create<String> { emitterConfirm ->
                        dataManager.dataApi.confirmMachineActivitiesDownloadRequest(activityObject.recurrenceId ?: activityObject.id!!)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe { response, error ->
                                Log.d("confirmDownload", Gson().toJson(response))
                                updateActivityIdInAllActivityData(response.data?.template_id!!, response.data?.id!!, activityObject.recurrenceDate)
                                    .subscribe({
                                        emitterConfirm.onSuccess("finished")
                                    },{
                                        emitterConfirm.onSuccess("finished")
                                    })
                            }
                    })
                }

                disposable.add(Single.zip(singleConfirmDownload) {}
                    .subscribe({
                        emitter.onSuccess(true)
                    },{
                        emitter.onError(it)
                    }))

            } else {
                emitter.onSuccess(true)
            }
        }
    }

    /**
     * Runs saveActivity for every stored activity in parallel and always emits true, even when the
     * zip fails. Activities that have no progress or are still running are skipped inside
     * saveActivity.
     */
    fun saveActivities(): Single<Boolean> {
        return Single.create { emitter ->
            val listActivities = dataManager.activityObjectDao.findAll()
            if (listActivities.isNotEmpty()) {
                val saveActivitySingleList = mutableListOf<Single<Boolean>>()
                for (activity in listActivities) {
                    saveActivitySingleList.add(saveActivity(activity))
                }

                Single.zip(saveActivitySingleList) {}
                    .subscribe({
                        emitter.onSuccess(true)
                    }, {
                        emitter.onSuccess(true)
                    })
            } else {
                emitter.onSuccess(true)
            }
        }
    }

    /**
     * Builds the full payload of one activity from its stored rows, uploads its files and sends
     * it. This happens only when it has progress and its last progress is neither running nor
     * paused. Every branch and every failure emits true, so one activity never fails
     * saveActivities.
     */
    fun saveActivity(activity: ActivityObject): Single<Boolean> {
        return Single.create { emitterSaveActivity ->
            activity.progress = dataManager.progressDao.findAllByActivityId(activity.activityId!!)
            if(!activity.progress.isNullOrEmpty() && isActivityNotInProgress(activity.activityId!!)){
                // The last item in DAO order is used. The status "Em Andamento E Dados Enviados"
                // is sent as "EM_ANDAMENTO".
                if(activity.progress!!.last().status == "Em Andamento E Dados Enviados"){
                    activity.progress!!.last().status = "EM_ANDAMENTO"
                }
                // The stored procedures are appended to any procedures already on the object.
                activity.procedures.addAll(dataManager.procedureDao.findAllByActivityId(activity.activityId!!))

                // Ranching payload: animals, IATF adjustments that depend on which procedures
                // exist, selected pickets with their spots, and the bull list.
                if(activity.type == ActivityType.RANCHING.value){ //Verifica se é uma atividade de manejo
                    Log.d("RANCHING","Salvar atividade entrou")
                    activity.activityAnimals = dataManager.activityAnimalDao.findAllByActivityId(activity.activityId!!)

                    // The IATF filter runs only when some procedure's type is in the list
                    // ProceduresTypes returns for stage "D10_TO_D12".
                    val hasD10 = activity.procedures.any{it.type in ProceduresTypes.getIatfListByStage("D10_TO_D12")}
                    if(hasD10){
                        activity.activityAnimals?.forEach {
                            // Each animal's iatfData goes through filterAnimalIatfData, which
                            // clears a BREEDING_BULL value containing "LOCALBull".
                            it.iatfData = it.iatfData?.let { data -> filterAnimalIatfData(data) }
                        }
                    }

                    val hasD30 = activity.procedures.any{ProceduresTypes.isD30(it.type ?: "")}
                    if(hasD30){
                        activity.activityAnimals?.forEach {
                            // When any D30 procedure exists, every animal's pregnant value is also
                            // sent as pregnantByIatf.
                            it.pregnantByIatf = it.pregnant
                        }
                    }

                    // Each stored picket is rebuilt as a Picket that carries only spots with a
                    // height above 0. The boolean argument is true when any such spot exists. For
                    // example, spots of height 0 and 3 keep one spot and give true. A null
                    // spotHeight throws.
                    val selectedPickets = dataManager.activityPicketDao.findAllByActivityId(activity.activityId!!).map { picket ->
                        val selectedSpots = dataManager.activitySpotDao.findAllByActivityIdAndPicketId(activity.activityId!!, picket.picketId!!).filter { spot ->
                            spot.spotHeight!! > 0
                        }
                        Picket(picket.picketId!!, picket.picketName!!, selectedSpots.isNotEmpty(), picket.moduleId!!).apply {
                            picketProcedures = picket.picketProcedures
                            managed = picket.managed
                            spots = selectedSpots
                        }
                    }

                    activity.pickets = selectedPickets

                    // Breed ids must be filled before the bull list is read, so the list that
                    // is sent carries them.
                    setBreedIdBulls(activity.activityId!!).subscribe({
                        activity.activityBulls = getActivityBullsList(activity.activityId!!)

                        Log.d("PICKETS: ", Gson().toJson(activity.pickets))

                        // The uploaded progress replaces the stored copies on the activity before
                        // it is sent.
                        uploadProgress(activity.progress!!).subscribe({
                            activity.progress = it
                            sendActivityToServer(activity).subscribe({
                                emitterSaveActivity.onSuccess(true)
                            },{
                                emitterSaveActivity.onSuccess(true)
                            })
                        },{
                            it.printStackTrace()
                            emitterSaveActivity.onSuccess(true)
                        })
                    }, {
                        it.printStackTrace()
                        emitterSaveActivity.onSuccess(true)
                    })

                }else if(activity.type == ActivityType.MACHINE.value){
                    // Machine payload: the machines and recorded path coordinates are appended. No
                    // checklist data is loaded.
                    Log.d("MAchine Save","entrou")
                    activity.machines.addAll(dataManager.activityMachineDao.findAllByActivityId(activity.activityId!!))
                    activity.path.addAll(dataManager.pathCoordinatesDao.findAllByActivityId(activity.activityId!!))
                    uploadProgress(activity.progress!!).subscribe({
                        activity.progress = it
                        sendActivityToServer(activity).subscribe({
                            emitterSaveActivity.onSuccess(true)
                        },{
                            emitterSaveActivity.onSuccess(true)
                        })
                    },{
                        it.printStackTrace()
                        emitterSaveActivity.onSuccess(true)
                    })
                }else if(activity.type == ActivityType.CHECK_LIST.value){
                    // Checklist payload: the machines, then for every procedure its checklist,
                    // sections, questions, options and question files. The !! means every
                    // procedure of this type must have a checklist row.
                    activity.machines.addAll(dataManager.activityMachineDao.findAllByActivityId(activity.activityId!!))

                    for(procedure in activity.procedures) {
                        procedure.checkListData = dataManager.activityCheckListDao.findByActivityIdAndProcedureId(
                            activity.activityId!!,
                            procedure.procedureId!!
                        )
                        procedure.checkListData!!.sessions.addAll(
                            dataManager.activityCheckListSectionDao.findAllByActivityIdAndCheckListId(
                                activity.activityId!!,
                                procedure.checkListData!!.checkListId!!
                            )
                        )
                        procedure.checkListData!!.questions.addAll(
                            dataManager.activityCheckListQuestionDao.findAllByActivityIdAndCheckListId(
                                activity.activityId!!,
                                procedure.checkListData!!.checkListId!!
                            )
                        )

                        for (question in procedure.checkListData!!.questions) {
                            question.items.addAll(
                                dataManager.activityCheckListQuestionOptionDao.findAllByActivityIdAndCheckListIdAndQuestionId(
                                    activity.activityId!!,
                                    procedure.checkListData!!.checkListId!!,
                                    question.questionId!!
                                )
                            )

                            // A question's stored files are split by type into audios and photos.
                            // Files of any other type are not attached.
                            dataManager.s3FileDao.findAllByQuestionId(question.questionId!!)
                                .also { list ->
                                    question.audios.addAll(list.filter { it.type == ProgressTypes.AUDIO.value })
                                    question.photos.addAll(list.filter { it.type == ProgressTypes.PHOTO.value })
                                }
                        }
                    }
                    // The checklist files are uploaded first. The progress of the returned
                    // activity is uploaded next, and the original activity object is what is sent.
                    activitiesFiles.uploadCheckListActivityFiles(activity).subscribe({ uploadedActivity ->
                        uploadProgress(uploadedActivity.progress!!).subscribe({
                            activity.progress = it
                            sendActivityToServer(activity).subscribe({
                                emitterSaveActivity.onSuccess(true)
                            },{
                                emitterSaveActivity.onSuccess(true)
                            })
                        }, {
                            it.printStackTrace()
                            emitterSaveActivity.onSuccess(true)
                        })
                    }, {
                        it.printStackTrace()
                        emitterSaveActivity.onSuccess(true)
                    })
                }else if(activity.type == ActivityType.OTHER.value){
                    // Other activities send only their uploaded progress.
                    uploadProgress(activity.progress!!).subscribe({
                        activity.progress = it
                        sendActivityToServer(activity).subscribe({
                            emitterSaveActivity.onSuccess(true)
                        },{
                            emitterSaveActivity.onSuccess(true)
                        })
                    },{
                        it.printStackTrace()
                        emitterSaveActivity.onSuccess(true)
                    })
                }else if(activity.type == ActivityType.CHECK_LIST_AND_MACHINE.value){
                    // Machine and checklist payload together: machines, path and checklists. Only
                    // procedures that already have checkListData as loaded are processed, and that
                    // data is replaced with the stored checklist row.
                    activity.machines.addAll(dataManager.activityMachineDao.findAllByActivityId(activity.activityId!!))
                    activity.path.addAll(dataManager.pathCoordinatesDao.findAllByActivityId(activity.activityId!!))

                    for(procedure in activity.procedures.filter { it.checkListData != null})  {
                        procedure.checkListData = dataManager.activityCheckListDao.findByActivityIdAndProcedureId(activity.activityId!!, procedure.procedureId!!)
                        procedure.checkListData!!.sessions.addAll(dataManager.activityCheckListSectionDao.findAllByActivityIdAndCheckListId(activity.activityId!!, procedure.checkListData!!.checkListId!!))
                        procedure.checkListData!!.questions.addAll(dataManager.activityCheckListQuestionDao.findAllByActivityIdAndCheckListId(activity.activityId!!, procedure.checkListData!!.checkListId!!))

                        for(question in procedure.checkListData!!.questions){
                            question.items.addAll(dataManager.activityCheckListQuestionOptionDao.findAllByActivityIdAndCheckListIdAndQuestionId(activity.activityId!!, procedure.checkListData!!.checkListId!!, question.questionId!!))

                            dataManager.s3FileDao.findAllByQuestionId(question.questionId!!).also { list ->
                                question.audios.addAll(list.filter { it.type == ProgressTypes.AUDIO.value })
                                question.photos.addAll(list.filter { it.type == ProgressTypes.PHOTO.value })
                            }
                        }
                    }
                    activitiesFiles.uploadCheckListActivityFiles(activity).subscribe({ uploadedActivity ->
                        uploadProgress(uploadedActivity.progress!!).subscribe({
                            activity.progress = it
                            sendActivityToServer(activity).subscribe({
                                emitterSaveActivity.onSuccess(true)
                            },{
                                emitterSaveActivity.onSuccess(true)
                            })
                        },{
                            it.printStackTrace()
                            emitterSaveActivity.onSuccess(true)
                        })
                    },{
                        it.printStackTrace()
                        emitterSaveActivity.onSuccess(true)
                    })
                }else{
                    // An unknown type is not sent, and its rows stay on the device.
                    emitterSaveActivity.onSuccess(true)
                }
            }else{
                emitterSaveActivity.onSuccess(true)
            }
        }
    }

    /**
     * Reports true only when the last progress in DAO order is neither "EM_ANDAMENTO" nor
     * "Pausado". For example, a last status of "Pausado" gives false. No progress also gives
     * false, which makes saveActivity skip the activity.
     */
    private fun isActivityNotInProgress(activityId: String): Boolean {
        val progressList = dataManager.progressDao.findAllByActivityId(activityId)
        if(progressList.isNotEmpty()) {
            val lastProgress = progressList.last()
            return !(lastProgress.status == "EM_ANDAMENTO"
                    || lastProgress.status == "Pausado")
        }
        return false
    }

    /**
     * Uploads the files of every progress item and returns the updated items in zip order. On
     * failure the error is passed on, and if the setup throws, the original list is
     * returned.
     */
    private fun uploadProgress(progress: List<Progress>): Single<List<Progress>> {
        Log.d("progress","entrouInicio")
        return Single.create { emitter ->
            try{
                val progressList = mutableListOf<Progress>()
                val progressSingleList = mutableListOf<Single<*>>()
                for(progressItem in progress){
                    // Each item's upload gets the s3 file rows stored under its id. A null id
                    // throws and falls back to the original list.
                    progressSingleList.add(activitiesFiles.uploadProgressFiles(progressItem, dataManager.s3FileDao.findAllByProgressId(progressItem.id!!)))
                }
                Single.zip(progressSingleList){
                    Log.d("uploadProgress","Finalizado todos")
                    // Each zip result is cast back to Progress and collected in zip order, so the
                    // order of the input list is kept.
                    it.forEach { progressItem -> progressList.add(progressItem as Progress) }
                }.subscribe({ emitter.onSuccess(progressList) },{ emitter.onError(it) })
            }catch (e: Exception){
                emitter.onSuccess(progress)
            }
        }
    }

    /**
     * The endpoint depends on the type. MACHINE and CHECK_LIST go to saveMachineActivity. Every
     * other type, including RANCHING, OTHER and CHECK_LIST_AND_MACHINE, goes to
     * saveRanchingActivity.
     */
    private fun sendActivityToServer(activity: ActivityObject): Single<Boolean> {
        return Single.create { emitter ->
            Log.d("sendActivityToServer", "entrou")
            Log.d("sendActivityToServer", Gson().toJson(activity.type))
            when(activity.type){
                ActivityType.MACHINE.value -> {
                    disposable.addAll(dataManager.dataApi.saveMachineActivity(activity)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe { response, error ->
                            handleSaveActivityResponse(emitter, response, error)
                        }
                    )
                }
                ActivityType.CHECK_LIST.value -> {
                    Log.d("checklist", "entrou")
                    disposable.addAll(dataManager.dataApi.saveMachineActivity(activity)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe { response, error ->
                                handleSaveActivityResponse(emitter, response, error)
                            }
                    )
                }
                else -> {
                    disposable.addAll(dataManager.dataApi.saveRanchingActivity(activity)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe { response, error ->
                            handleSaveActivityResponse(emitter, response, error)
                        }
                    )
                }
            }
        }
    }

    /**
     * Any response emits true, even with success false. Only a transport error emits onError. When
     * the server accepts the activity and returns data, the local copy is cleared by the id in
     * that data.
     */
    private fun handleSaveActivityResponse(emitter: SingleEmitter<Boolean>, response: MessageResponse?, error: Throwable?){
        if(response != null){
            Log.d("ResponseSave", Gson().toJson(response))
            if(response.success == true && response.data != null){
                clearActivity(response.data!!.id!!)
            }
            emitter.onSuccess(true)
        }
        if (error != null) {
            emitter.onError(error)
        }
    }

    /**
     * Moves every local row of an activity from its template id to the server's activity id. The
     * activity is found by template id, recurrence date and user, or else by its own id.
     * Attachments are then downloaded again and machine images fetched. Emits true when no
     * matching activity exists.
     */
    private fun updateActivityIdInAllActivityData(activityTemplateId: String, activityId: String, recurrenceDate: String?): Single<Boolean>{
        return Single.create { emitter ->
            var activityObject: ActivityObject? = null
            if(!recurrenceDate.isNullOrEmpty()){
                activityObject = dataManager.activityObjectDao.findByRecurrenceIdAndRecurrenceDateAndUserOrNull(activityTemplateId, recurrenceDate, dataManager.preferences.userID)
            }

            if(activityObject == null){
                activityObject = dataManager.activityObjectDao.findByIdOrNull(activityTemplateId)
            }

            if(activityObject != null){
                activityObject.activityId = activityId
                dataManager.activityObjectDao.update(activityObject)

                // The pickets are read under the template id before they are updated one by one.
                // The other tables use bulk DAO updates that take the new id first and the old id
                // second.
                val pickets = dataManager.activityPicketDao.findAllByActivityId(activityTemplateId)
                pickets.forEach{
                    it.activityId = activityId
                    dataManager.activityPicketDao.update(it)
                }
                dataManager.activityBatchDao.updateBatchActivityId(activityId, activityTemplateId)
                dataManager.activityAnimalDao.updateActivityId(activityId, activityTemplateId)
                dataManager.activityUserDao.updateUsersActivityId(activityId, activityTemplateId)
                dataManager.procedureDao.updateProcedureActivityId(activityId, activityTemplateId)
                dataManager.attachmentDao.updateActivityId(activityId, activityTemplateId)
                dataManager.activityMachineDao.updateActivityId(activityId, activityTemplateId)
                dataManager.activityImplementDao.updateActivityId(activityId, activityTemplateId)
                dataManager.activityCheckListDao.updateActivityId(activityId, activityTemplateId)
                dataManager.activityCheckListQuestionDao.updateActivityId(activityId, activityTemplateId)
                dataManager.activityCheckListSectionDao.updateActivityId(activityId, activityTemplateId)
                dataManager.activityCheckListQuestionOptionDao.updateActivityId(activityId, activityTemplateId)
                dataManager.activityCheckListQuestionEvidenceDao.updateActivityId(activityId, activityTemplateId)
                // The attachments are read under the new id, after attachmentDao.updateActivityId
                // has moved them. Each one is downloaded again even if it has a localPath.
                val attachments = dataManager.attachmentDao.findAllByActivityId(activityId)
                if (attachments.isNotEmpty()) {
                    for (item in attachments) {
                        downloadAttachment(item.path!!, item.fileName!!, activityId)
                    }
                }

                val machines = dataManager.activityMachineDao.findAllByActivityId(activityId)
                if(machines.isNotEmpty()){
                    val singleDownloadFile = mutableListOf<Single<Boolean>>()
                    for(item in machines){
                        // Only machines with image paths are fetched. The first path is used with
                        // a "public/" prefix and saved under a name such as "Machine X - 3" for
                        // type X and number 3.
                        if (!item.imagePath.isNullOrEmpty()) {
                            val single = Single.create<Boolean> { innerEmitter ->
                                ActivitiesFiles(context).downloadFile(
                                    "public/" + item.imagePath!!.first(),
                                    "Machine ${item.type} - ${item.number}"
                                ).subscribe({
                                    item.localImagePath = it.absolutePath
                                    Log.d("localPath", item.localImagePath.toString())
                                    dataManager.activityMachineDao.update(item)
                                    innerEmitter.onSuccess(true)
                                }, {
                                    innerEmitter.onError(it)
                                })
                            }
                            singleDownloadFile.add(single)
                        }
                    }
                    // One failed image download fails the whole Single. Each successful one has
                    // already stored its localImagePath.
                    Single.zip(singleDownloadFile) {}.subscribe({
                        emitter.onSuccess(true)
                    },{
                        emitter.onError(it)
                    })
                }else{
                    emitter.onSuccess(true)
                }
            }else{
                emitter.onSuccess(true)
            }
        }
    }

    /**
     * Starts an S3 download of one attachment into filesDir under fileName, using a
     * TransferUtility built for this call. When it completes, the attachment row found by activity
     * id and path gets its local path. When it fails, the row is deleted, so a later
     * insertNewActivity finds no file of that name and adds it again.
     */
    private fun downloadAttachment(path: String, fileName: String, activityId: String) {
        val s3 = AwsUtil().getS3Client(context)
        val transferUtility = TransferUtility.builder()
            .context(context)
            .awsConfiguration(AWSMobileClient.getInstance().configuration)
            .s3Client(s3)
            .build()

        val fileSaveTo = File(context.filesDir, fileName)

        val downloadObserver: TransferObserver =
            transferUtility.download(
                path,
                fileSaveTo
            )

        downloadObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState?) {
                when(state){
                    TransferState.COMPLETED -> {
                        // The row must still exist when the download completes, or this throws.
                        val attachment = dataManager.attachmentDao.findByActivityIdAndPath(activityId, path)!!
                        attachment.localPath = fileSaveTo.absolutePath
                        dataManager.attachmentDao.update(attachment)
                        Log.d("finalizado",fileSaveTo.name)
                    }
                    // FAILED and onError both come for one failure; the row is deleted by the first.
                    TransferState.FAILED -> {
                        dataManager.attachmentDao.findByActivityIdAndPath(activityId, path)?.let { dataManager.attachmentDao.delete(it) }
                    }
                    else -> Log.d("finalizado","ainda não")
                }
            }
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // Logs the percentage. For example, 512 of 2048 bytes logs 25.
                Log.d("downloadProgress", ((bytesCurrent.toFloat() / bytesTotal) * 100).toInt().toString())
            }
            override fun onError(id: Int, ex: Exception?) {
                dataManager.attachmentDao.findByActivityIdAndPath(activityId, path)?.let { dataManager.attachmentDao.delete(it) }
            }
        })
    }

    /**
     * A missing module name or module id is replaced by the same literal "Sem Módulo". For
     * example, a batch with a name but no module is stored with "Sem Módulo" in both fields.
     */
    private fun insertBatches(batches: List<Batch>, activityId: String) {
        val activityBatches = mutableListOf<ActivityBatch>()

        for (batch in batches) {
            activityBatches.add(
                ActivityBatch(
                    batch.id!!,
                    batch.name!!,
                    if (batch.moduleName.isNullOrEmpty()){ "Sem Módulo" } else batch.moduleName,
                    if (batch.moduleId.isNullOrEmpty()){ "Sem Módulo" } else batch.moduleId,
                    activityId
                )
            )
        }

        dataManager.activityBatchDao.insertAll(activityBatches)
    }

    /**
     * Each animal is matched by earring against the activity's animal records. A match is reused
     * with its own data and the new activityId. Otherwise a record is built from the Animal, with
     * "Sem Lote" when there is no batch id and "Sem Módulo" when the module is missing.
     */
    private fun insertAnimals(animals: List<Animal>?, activityAnimals: List<ActivityAnimal>?, activityId: String, batches: List<Batch>?) {
        val animalsToInsert = mutableListOf<ActivityAnimal>()
        animals?.forEach { animal ->
            val matchingActivityAnimal = activityAnimals?.find { activityAnimal -> activityAnimal.earring == animal.earring }

            if (matchingActivityAnimal != null) {
                matchingActivityAnimal.activityId = activityId
                animalsToInsert.add(matchingActivityAnimal)
            } else {
                // batchName is copied whenever a batch id exists, so it can still be null.
                val batchName = if (animal.batchId != null) { animal.batchName } else { "Sem Lote" }
                val moduleName =
                    if (animal.moduleId.isNullOrEmpty()) {
                        "Sem Módulo"
                    }else {
                        animal.moduleName?.takeIf { it.isNotEmpty() } ?: "Sem Módulo"
                    }
                // The module id comes from the animal's batch in the activity's batch list when
                // both exist. If that batch is not in the list, it is null. Otherwise the animal's
                // own moduleId is used.
                val moduleId =
                    if(batches.isNullOrEmpty() || animal.batchId.isNullOrEmpty()){
                        animal.moduleId
                    }else{
                        batches.find { it.id == animal.batchId }?.moduleId
                    }

                animalsToInsert.add(
                    ActivityAnimal(
                        animalId = animal.id!!,
                        activityId = activityId,
                        batchId = animal.batchId,
                        batchName = batchName,
                        moduleId = moduleId,
                        moduleName = moduleName,
                        earring = animal.earring!!,
                        gender = animal.gender,
                        managed = animal.managed,
                        animalTypeName = animal.animalTypeName,
                        currentWeight = animal.currentWeight,
                        currentEcc = animal.currentEcc,
                        age = animal.age,
                        motherEarring = animal.motherEarring,
                        fatherEarring = animal.fatherEarring,
                        birthday = animal.birthday,
                        origin = animal.origin,
                        order = animal.order,
                        birthdayLastChild = animal.birthdayLastChild,
                        castrated = animal.getCastrated(),
                        lastChildEarring = animal.lastChildEarring,
                        totalAbortion = animal.totalAbortion,
                        totalWeaning = animal.totalWeanings,
                        birthByIatf = animal.birthByIatf,
                        pregnant = animal.getPregnant()
                    ).apply {
                        breedId = animal.breedId
                    }
                )
            }
        }
        // The animals are written in one insert, and only when there is at least one.
        if (animalsToInsert.isNotEmpty()) dataManager.activityAnimalDao.insertAll(animalsToInsert)
    }

    /**
     * Each team member is stored with the display name "first last", built from name and
     * familyName. A missing image path becomes "". A null name or familyName throws.
     */
    private fun insertUsers(users: List<User>?, activityId: String) {
        users?.forEach { user ->
            val activityUser = ActivityUser(
                user.id!!,
                String.format("%s %s", user.name!!, user.familyName!!),
                activityId,
                if(user.imagePath == null){
                    ""
                }else{
                    user.imagePath!!
                }).apply { isLeader = user.isLeader }
            dataManager.activityUserDao.insert(activityUser)
        }
    }

    /**
     * Every picket field used here must be non-null, or the whole batch insert is skipped by the
     * exception.
     */
    private fun insertPickets(pickets: List<Picket>, activityId: String) {
        val activityPickets = mutableListOf<ActivityPicket>()

        for (picket in pickets){
            activityPickets.add(
                ActivityPicket(
                    picket.id!!,
                    picket.name!!,
                    activityId,
                    picket.moduleName!!,
                    picket.moduleId!!)
            )
        }

        dataManager.activityPicketDao.insertAll(activityPickets)
    }

    /**
     * Mutates each incoming progress in place: it sets its activityId and passes its start and end
     * dates through FormatterUtils.formatDateStringFromBack before insert. Used both for new
     * activities and for the new items found by updateProgress.
     */
    private fun insertProgress(progressList: List<Progress>?, activityId: String) {
        Log.d("INSERT_PROGRESS", "ENTROU")

        progressList?.forEach { progress ->
            progress.apply {
                this.activityId = activityId
                startDate = FormatterUtils.formatDateStringFromBack(this.startDate)
                endDate = FormatterUtils.formatDateStringFromBack(this.endDate)
            }
            dataManager.progressDao.insert(progress)
        }
    }

    /**
     * A machine already stored for this machine id and activity is updated and keeps its stored
     * identifier. Otherwise it is inserted with the activity id.
     */
    private fun insertMachines(machines: List<ActivityMachine>?, activityId: String){
        if (!machines.isNullOrEmpty()) {
            for (item in machines) {
                val findMachine = dataManager.activityMachineDao.findByIdAndActivityTemplateId(item.machineId!!, activityId)
                if(findMachine == null){
                    item.activityId = activityId
                    dataManager.activityMachineDao.insert(item)
                }else{
                    item.identifier = findMachine.identifier
                    dataManager.activityMachineDao.update(item)
                }
            }
        }
    }

    /**
     * The server id moves to implementId, and each row gets a random id. The same implement can
     * then appear in several activities without a key clash.
     */
    private fun insertImplements(implementsList: List<ActivityImplement>?, activityId: String){
        if(!implementsList.isNullOrEmpty()){
            for(item in implementsList){
                item.implementId = item.id
                item.id = UUID.randomUUID().toString()
                item.activityId = activityId
                dataManager.activityImplementDao.insert(item)
            }
        }
    }

    /**
     * Stores each procedure, then its items, whose list must be non-null, then its checklist if
     * present.
     */
    private fun insertProcedures(procedures: List<Procedure>, activityId: String) {
        for (procedure in procedures) {
            procedure.activityId = activityId
            dataManager.procedureDao.insert(procedure)
            dataManager.procedureItemDao.insertAll(procedure.items!!)
            Log.d("Procedure", Gson().toJson(procedure))
            insertCheckList(procedure.checkListData, procedure.checkListId, procedure.procedureId!!, activityId)
        }
    }

    /**
     * The procedure's checkListId is copied onto the checklist, and a null id throws when the
     * sections are inserted.
     */
    private fun insertCheckList(checkList: ActivityCheckList?, checkListId: String?, procedureId: String, activityId: String){
        if (checkList != null){
            checkList.activityId = activityId
            checkList.procedureId = procedureId
            checkList.checkListId = checkListId
            dataManager.activityCheckListDao.insert(checkList)
            insertCheckListSections(checkList.sessions, checkList.questions, checkList.checkListId!!, activityId)
        }
    }

    /**
     * Questions are attached to a section by sessionId equal to the section id. Questions that
     * match no section are never stored.
     */
    private fun insertCheckListSections(sections: List<ActivityCheckListSection>?, questions: List<ActivityCheckListQuestion>, checkListId: String, activityId: String) {
        sections?.forEach { section ->
            section.checkListId = checkListId
            section.activityId = activityId
            dataManager.activityCheckListSectionDao.insert(section)
            val questionsOfASectionList = questions.filter { it.sessionId == section.id }
            insertCheckListQuestions(questionsOfASectionList, checkListId, activityId)
        }
    }

    /**
     * Each question gets a new random questionId after the section filter. Its options and
     * evidence are linked to that new id, and clearActivity and saveActivity later find the
     * question's s3 files through it.
     */
    private fun insertCheckListQuestions(questions: List<ActivityCheckListQuestion>, checkListId: String, activityId: String){
        for(question in questions){
            question.activityId = activityId
            question.checkListId = checkListId
            question.questionId = UUID.randomUUID().toString()
            dataManager.activityCheckListQuestionDao.insert(question)
            insertCheckListItemOptions(question.items, question.questionId!!, checkListId, activityId)
            // A question that requires evidence gets one evidence row with photo set.
            if (question.evidence){
                insertCheckListQuestionEvidence(question.questionId!!, checkListId, activityId)
            }
        }
    }

    /**
     * Each option gets a random optionId and the ids of its question, checklist and activity.
     */
    private fun insertCheckListItemOptions(checkListQuestionOptions: List<ActivityCheckListQuestionOption>, questionId: String, checkListId: String, activityId: String){
        for(option in checkListQuestionOptions){
            option.activityId = activityId
            option.checkListId = checkListId
            option.questionId = questionId
            option.optionId = UUID.randomUUID().toString()
            dataManager.activityCheckListQuestionOptionDao.insert(option)
        }
    }

    private fun insertCheckListQuestionEvidence(questionId: String, checkListId: String, activityId: String){
        val activityCheckListQuestionEvidence = ActivityCheckListQuestionEvidence()
        activityCheckListQuestionEvidence.apply {
            photo = true
            this.activityId = activityId
            this.checkListId = checkListId
            this.questionId  = questionId
            evidenceId = UUID.randomUUID().toString()
        }

        dataManager.activityCheckListQuestionEvidenceDao.insert(activityCheckListQuestionEvidence)
    }

    /**
     * Existence is checked by activity id and earring. A match is updated with the incoming object
     * as it is, and anything else is inserted. A failure on one animal is logged, and the loop
     * goes on.
     */
    private fun updateAnimals(animals: List<ActivityAnimal>?, activityId: String) {
        if (animals != null) {
            for (animal in animals) {
                try{
                    val findAnimal = dataManager.activityAnimalDao.findByActivityIdAndEarring(activityId, animal.earring!!)
                    if(findAnimal != null){
                        dataManager.activityAnimalDao.update(animal)
                    }else{
                        dataManager.activityAnimalDao.insert(animal)
                    }
                }catch (e: Exception){
                    Log.d("UPDATE_ANIMAL", "ERROR")
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only items that end after the latest stored end are added. For example, with a stored latest
     * end of 12:00, incoming items ending at 11:00 and 13:00 add only the 13:00 one. With nothing
     * stored, all items are added.
     */
    private fun updateProgress(newProgressList: List<Progress>?, activityId: String) {
        if(!newProgressList.isNullOrEmpty()){
            try{
                val lastProgressInDb = getLastProgress(activityId)

                val newItens = mutableListOf<Progress>()
                lastProgressInDb?.let { lastProgress ->
                    newItens.addAll(newProgressList.filter { it.getEndDateTime() > lastProgress.getEndDateTime() })
                } ?: newItens.addAll(newProgressList)
                insertProgress(newItens, activityId)
            }catch (e: Exception){
                Log.d("UPDATE_PROGRESS", "ERROR")
                e.printStackTrace()
            }
        }
    }

    /**
     * Picks the stored progress with the latest end time, or null when there is none.
     */
    private fun getLastProgress(activityId: String): Progress? {
        val progressList = dataManager.progressDao.findAllByActivityId(activityId)
        return progressList.maxByOrNull { it.getEndDateTime() }
    }

    /**
     * For example, {"BREEDING_BULL":"LOCALBull-1","x":1} becomes {"BREEDING_BULL":null,"x":1}. A
     * missing key reads as "" and leaves the JSON unchanged. Text that is not valid JSON throws.
     */
    private fun filterAnimalIatfData(iatfData: String): String {
        val jsonIatf = JSONObject(iatfData.trimIndent())

        if (jsonIatf.optString("BREEDING_BULL", "").contains("LOCALBull")) {
            jsonIatf.put("BREEDING_BULL", JSONObject.NULL)
        }

        return jsonIatf.toString()
    }

    /**
     * Returns the bull data of the activity, or null when it has none. The bull rows stay until
     * the activity is cleared.
     */
    private fun getActivityBullsList(activityId: String): List<Map<String, String?>>? {
        val activityBulls = dataManager.breedingBullsDao.findByActivityId(activityId)
        return if (activityBulls.isEmpty()) {
            null
        } else {
            // Bulls whose getDataForActivityBulls returns null are dropped. Stored bulls that all
            // map to null therefore give an empty list, not null.
            activityBulls.mapNotNull { it.getDataForActivityBulls() }
        }
    }

}
