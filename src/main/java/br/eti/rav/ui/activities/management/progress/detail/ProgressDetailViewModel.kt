/*
 * Drives a screen that closes out one activity's progress record. It picks the layout the
 * navigator shows, gathers photo files from the app's external pictures directory and audio paths
 * handed in by the view, and on save stores them as S3File rows plus an updated or newly inserted
 * Progress row. init must run first, because it sets the navigator, progress and context that
 * every other method reads. save and saveMachine check the required evidence, attach the media
 * through savePhotosAndAudios and read coordinates from the stored location JSON. They then either
 * close the current progress or close it and insert a paused or interrupted one.
 * saveToSendDataWithoutFinish and saveActivity mark the progress as sent and upload the activity
 * through ActivitiesManager.
 */
package br.eti.rav.ui.activities.management.progress.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log

import br.eti.rav.data.DataManager
import br.eti.rav.data.model.db.Evidence
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.db.S3File
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.FileUtils
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.ProgressTypes
import br.eti.rav.utils.activitiesManager.ActivitiesManager
import br.eti.rav.utils.rx.SchedulerProvider

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

import org.json.JSONObject

class ProgressDetailViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    private lateinit var navigator : ProgressDetailNavigator
    private lateinit var progress : Progress
    /**
     * Set by createImageFile. Reading it before that call throws
     * UninitializedPropertyAccessException, which the no-argument removePhoto catches.
     */
    lateinit var currentPhotoPath: String
    private val bundle = Bundle()
    /**
     * Rebuilt from disk by getProgressPictures, so it lists every matching file in the pictures
     * directory, not only the ones taken in this session.
     */
    private val photos = ArrayList<S3File>()
    /**
     * Held only in memory: filled by saveAudio and never reloaded from disk.
     */
    private val audios = ArrayList<S3File>()
    /**
     * When null, save and saveMachine enforce no per-field rule and fail only if photos, audios
     * and observation are all empty.
     */
    private var activityEvidence: Evidence? = null
    /**
     * Anything other than "Pausado" sends save and saveMachine down the interrupted branch.
     */
    private var stopType = "Pausado"
    private var context : Context? = null
    private var isMachineInitial = false
    private var isMachineFinal = false
    private var recording = false

    /**
     * Must run before any other method. A missing or wrongly typed "object" extra makes the
     * Progress cast throw.
     */
    fun init(intent: Intent, context: Context) {
        this.context = context

        navigator = getNavigator() as ProgressDetailNavigator
        progress = intent.getSerializableExtra("object") as Progress
        isMachineInitial = intent.getBooleanExtra("isMachineInitial", false)
        isMachineFinal = intent.getBooleanExtra("isMachineFinal", false)
        bundle.putBoolean("isInitial", false)

        // The machine-initial flow ignores stored evidence and builds its own rule that requires a
        // photo and an hour meter.
        if (isMachineInitial) {
            // The !! throws if the intent carries no "object_id".
            bundle.putString("object_id", intent.extras?.getString("object_id")!!)
            bundle.putString("DETAIL_ITEM", intent.extras?.getString("DETAIL_ITEM"))

            activityEvidence = Evidence()
            activityEvidence!!.photo = true
            activityEvidence!!.hourMeter = true
            setLayoutRequired(activityEvidence!!)

            photos.addAll(getProgressPictures())
            navigator.photos(photos)
        } else if (isMachineFinal) {
            // Uses the activity's stored evidence, or an empty Evidence if it has none, and then
            // forces a photo to be required.
            activityEvidence = dataManager.activityObjectDao.findByActivityId(progress.activityId!!).evidence ?: Evidence()
            activityEvidence!!.photo = true
            setLayoutRequired(activityEvidence!!)

            photos.addAll(getProgressPictures())
            navigator.photos(photos)
            navigator.audios(audios)
        } else {
            Log.d("PROGRESS_DETAIL", "ELSE_VIEW_MODEL")

            // Maps progress.type to a layout. Only "Impedido" turns stopType into an interruption;
            // every unknown type falls to the paused layout.
            when (progress.type) {
                "FINALIZADO" -> {
                    navigator.setLayoutToFinished()
                }
                "Em Andamento E Dados Enviados" -> {
                    navigator.setLayoutToSendDataWithoutFinish()
                }
                "Impedido" -> {
                    navigator.setLayoutToGiveBack()
                    setStopType(true)
                }
                "FINALIZADO_INCONSISTENCIA" -> {
                    navigator.setLayoutToFinished()
                }
                else -> {
                    navigator.setLayoutToPaused()
                    setStopType(false)
                }
            }

            // The stored evidence may be null here, and then activityEvidence stays null.
            setLayoutRequired(dataManager.activityObjectDao.findByActivityId(progress.activityId!!).evidence)
            photos.addAll(getProgressPictures())
            navigator.photos(photos)
            navigator.audios(audios)
        }
    }

    /**
     * A null evidence leaves both the layout and activityEvidence unchanged.
     */
    private fun setLayoutRequired(evidence: Evidence?) {
        if (evidence != null) {
            activityEvidence = evidence
            navigator.setEvidence(evidence)
            navigator.setDescriptionRequired(evidence.text)
            navigator.setAudiosManagerRequired(evidence.audio)
            navigator.setPhotosManagerRequired(evidence.photo)
        }
    }

    fun setStopType(isInterruption : Boolean) {
        stopType = if (isInterruption) {
            "Impedido"
        } else {
            "Pausado"
        }
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // The timestamp uses the device's default locale.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // This yields names like "JPEG_7_3_<timestamp>_<random>.jpg" for progress id 7 and
        // activity id 3. The "_7_3" part is what getProgressPictures matches on.
        val imageFileName = "JPEG_" + progress.id + '_' + progress.activityId + '_' + timeStamp + '_'

        // createTempFile adds a random suffix, so names stay unique within the same second. If
        // storageDir is null, Java's default temp directory is used instead.
        return File.createTempFile(imageFileName, ".jpg", storageDir).apply {
            Log.d("PathImage", absolutePath)
            currentPhotoPath = absolutePath
        }
    }

    /**
     * Rescans the directory rather than appending currentPhotoPath, so the list matches whatever
     * files exist on disk.
     */
    fun updatePictures() {
        val photosCaptured = getProgressPictures()
        photos.clear()
        photos.addAll(photosCaptured)
        navigator.updatePhotos()
    }

    private fun getProgressPictures(): ArrayList<S3File> {
        val listPhotos = ArrayList<S3File>()

        // Yields an empty list when context is null or external storage is unavailable.
        context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.run {
            // walk() descends into subdirectories and also visits the directory itself. Only names
            // containing "_<progressId>_<activityId>" are kept.
            walk().forEach {
                if (it.name.contains("_" + progress.id + '_' + progress.activityId)) {
                    listPhotos.add(S3File().apply {
                        localPath = it.absolutePath
                        fileName = it.name
                    })
                }
            }
        }
        return listPhotos
    }

    fun saveAudio(audioPath: String) {
        val audio = S3File()
        audio.localPath = audioPath
        // The file name is the last "/" segment of the path. A path without "/" is used as it is.
        audio.fileName = audioPath.split("/").last()
        audio.type = ProgressTypes.AUDIO.value
        // Uses a 12-hour clock ("hh") with no AM/PM marker and the default locale.
        audio.createDate = SimpleDateFormat("dd/M/yyyy hh:mm").format(Date())
        audios.add(audio)
        navigator.updateAudios()
    }

    /**
     * The position must be a valid index and the entry must have a localPath, or this throws. The
     * file is deleted from disk as well as from the list.
     */
    fun removePhoto(position: Int) {
        val photoMap = this.photos[position]
        this.photos.removeAt(position)
        val fileDelete:File = File(photoMap.localPath!!)
        fileDelete.delete()
        navigator.updatePhotos()
    }

    /**
     * Deletes the file last created by createImageFile. Any exception, including an unset
     * currentPhotoPath, is swallowed.
     */
    fun removePhoto() {
        try {
            val file = File(currentPhotoPath)
            file.delete()
        } catch (e : Exception){
            e.fillInStackTrace()
        }
    }

    /**
     * Removes only the list entry; the recorded file stays on disk.
     */
    fun removeAudio(position: Int) {
        audios.removeAt(position)
        navigator.updateAudios()
    }

    /**
     * Either machine flag routes to navigator.saveMachine; otherwise navigator.save is called.
     */
    fun saveClick() {
        if (!isMachineInitial && !isMachineFinal) navigator.save()
        else navigator.saveMachine()
    }

    fun save(observation: String) {
        // For example, an evidence with text=true and an empty observation calls handlerError and
        // saves nothing, even if photos exist.
        activityEvidence?.let {
            if ((it.text && observation.isEmpty()) ||
                (it.audio && this.audios.isEmpty()) ||
                (it.photo && this.photos.isEmpty())) {
                navigator.handlerError(activityEvidence!!)
                return
            }
        }  ?: run {
            if (this.photos.isEmpty() and this.audios.isEmpty() and observation.isEmpty()) {
                navigator.handlerError("Adicione uma observação.")
                return
            }
        }

        Log.d("SAVE", "entrou")
        val pauseOrInterruptProgress = Progress()
        pauseOrInterruptProgress.id = UUID.randomUUID().toString() //Muda id
        pauseOrInterruptProgress.activityId = this.progress.activityId //Mantém o id da atividade
        pauseOrInterruptProgress.elapsedTime = this.progress.elapsedTime //Mantém o tempo decorrido

        // Runs before the finished check. Media is written even when the rest of the save is a
        // pause, and is tied to whichever id savePhotosAndAudios chooses.
        savePhotosAndAudios(pauseOrInterruptProgress)

        // "0" stays when permission is off, the stored JSON is empty, or "lat" or "long" is null.
        var latitude = "0"
        var longitude = "0"

        if (dataManager.preferences.locationPermissionIsGranted) {
            val locationJson = dataManager.preferences.locationJson

            // JSONObject throws JSONException if the stored string is not valid JSON.
            val locationJsonOject = if (locationJson.isNotEmpty()) {
                JSONObject(locationJson)
            } else {
                null
            }

            if (locationJsonOject != null && !locationJsonOject.isNull("lat") && !locationJsonOject.isNull("long")) {
                latitude = locationJsonOject.getString("lat")
                longitude = locationJsonOject.getString("long")
            }

        }


        // A finished progress is updated in place and no new row is inserted. Because
        // isFinishedProgress matches only the two finished types, status ends up equal to type.
        if (isFinishedProgress(progress)){
            progress.observation = observation
            progress.endDate = FormatterUtils.getCurrentTimeFormat()

            progress.latitude = latitude
            progress.longitude = longitude

            progress.status = when(progress.type){
                "Em Andamento E Dados Enviados" -> "Em Andamento E Dados Enviados"
                "FINALIZADO" -> "FINALIZADO"
                "FINALIZADO_INCONSISTENCIA" -> "FINALIZADO_INCONSISTENCIA"
                else -> "FINALIZADO"
            }

            dataManager.progressDao.update(progress)
            navigator.finishActivity()
        } else {
            progress.endDate = FormatterUtils.getCurrentTimeFormat()
            progress.type = null
            dataManager.progressDao.update(progress)

            pauseOrInterruptProgress.startDate = FormatterUtils.getCurrentTimeFormat()
            pauseOrInterruptProgress.observation = observation
            pauseOrInterruptProgress.latitude = latitude
            pauseOrInterruptProgress.longitude = longitude

            // A paused row is inserted without an endDate and the flow returns to the progress
            // screen. An interrupted row gets start and end set to now and the screen finishes.
            when (stopType) {
                "Pausado" -> {
                    pauseOrInterruptProgress.status = "Pausado"
                    dataManager.progressDao.insert(pauseOrInterruptProgress)
                    navigator.intentToProgressActivity()
                }
                else -> {
                    pauseOrInterruptProgress.status = "Impedido"
                    pauseOrInterruptProgress.endDate = FormatterUtils.getCurrentTimeFormat()
                    dataManager.progressDao.insert(pauseOrInterruptProgress)
                    navigator.finishActivity()
                }
            }
        }

        // After either branch, a non-empty breeding bulls table causes the inseminator and animal
        // insemination tables to be emptied.
        val breedingBullsList = dataManager.breedingBullsDao.findAll()

        if(breedingBullsList.isNotEmpty()) {
            dataManager.inseminatorDao.deleteAll()
            dataManager.animalInseminationDao.deleteAll()
        }
    }

    /**
     * Follows save, with three differences: validation errors go to handlerErrorMachine,
     * progress.type is not cleared, and the interrupted row gets no endDate. It also skips the
     * breeding bulls cleanup.
     */
    fun saveMachine(horimetro: String, observation: String) {

        activityEvidence?.let {
            if ((it.text && observation.isEmpty()) ||
                (it.audio && this.audios.isEmpty()) ||
                (it.photo && this.photos.isEmpty())){
                navigator.handlerErrorMachine(activityEvidence!!)
                return
            }
        } ?: run {
            if (this.photos.isEmpty() and this.audios.isEmpty() and observation.isEmpty()) {
                navigator.handlerError("Adicione uma observação.")
                return
            }
        }

        val pauseOrInterruptProgress = Progress()
        pauseOrInterruptProgress.id = UUID.randomUUID().toString() //Muda id
        pauseOrInterruptProgress.activityId = this.progress.activityId //Mantém o id da atividade
        pauseOrInterruptProgress.elapsedTime = this.progress.elapsedTime //Mantém o tempo decorrido

        savePhotosAndAudios(pauseOrInterruptProgress)

        var latitude = "0"
        var longitude = "0"

        // Like save, this reads the keys "lat" and "long" from the stored location
        // JSON.
        if (dataManager.preferences.locationPermissionIsGranted && dataManager.preferences.locationJson.isNotEmpty()) {
            // Parsing happens only after the emptiness check above. Invalid JSON still throws
            // JSONException.
            val locationJson = JSONObject(dataManager.preferences.locationJson)

            if (!locationJson.isNull("lat") && !locationJson.isNull("long")) {
                latitude = locationJson.getString("lat")
                longitude = locationJson.getString("long")
            }
        }

        // Same finished/unfinished split as in save.
        if (isFinishedProgress(progress)){
            progress.observation = observation
            progress.endDate = FormatterUtils.getCurrentTimeFormat()

            progress.latitude = latitude
            progress.longitude = longitude

            progress.status = when(progress.type){
                "Em Andamento E Dados Enviados" -> "Em Andamento E Dados Enviados"
                "FINALIZADO" -> "FINALIZADO"
                "FINALIZADO_INCONSISTENCIA" -> "FINALIZADO_INCONSISTENCIA"
                else -> "FINALIZADO"
            }

            dataManager.progressDao.update(progress)
            navigator.finishActivity()
        } else {
            progress.endDate = FormatterUtils.getCurrentTimeFormat()
            dataManager.progressDao.update(progress)

            pauseOrInterruptProgress.startDate = FormatterUtils.getCurrentTimeFormat()
            pauseOrInterruptProgress.observation = observation
            pauseOrInterruptProgress.latitude = latitude
            pauseOrInterruptProgress.longitude = longitude

            when (stopType) {
                "Pausado" -> {
                    pauseOrInterruptProgress.status = "Pausado"
                    dataManager.progressDao.insert(pauseOrInterruptProgress)
                    navigator.intentToProgressActivity()
                }
                else -> {
                    pauseOrInterruptProgress.status = "Impedido"
                    dataManager.progressDao.insert(pauseOrInterruptProgress)
                    navigator.finishActivity()
                }
            }
        }
    }

    /**
     * Skips validation and media. It blanks the observation, stamps the end time and coordinates,
     * and sets the "sent but not finished" status before asking the navigator to send the data.
     */
    fun saveToSendDataWithoutFinish() {
        var latitude = "0"
        var longitude = "0"

        if (dataManager.preferences.locationPermissionIsGranted) {
            val locationJson = dataManager.preferences.locationJson

            val locationJsonOject = if (locationJson.isNotEmpty()) {
                JSONObject(locationJson)
            } else {
                null
            }

            if (locationJsonOject != null && !locationJsonOject.isNull("lat") && !locationJsonOject.isNull("long")) {
                latitude = locationJsonOject.getString("lat")
                longitude = locationJsonOject.getString("long")
            }

        }

        progress.observation = ""
        progress.endDate = FormatterUtils.getCurrentTimeFormat()

        progress.latitude = latitude
        progress.longitude = longitude
        progress.status = "Em Andamento E Dados Enviados"

        dataManager.progressDao.update(progress)
        navigator.sendDataOfActivity()
    }

    fun saveActivity() {
        // Needs init to have run, since progress.activityId!! and context!! below throw otherwise.
        val activityObject = dataManager.activityObjectDao.findByActivityId(progress.activityId!!)

        navigator.changeAnimationViewVisibility(true)
        // Two lambdas go to the base class's request: the first uploads the activity, the second
        // reports no internet and hides the animation.
        request(
            {
                ActivitiesManager(context!!, dataManager, compositeDisposable, schedulerProvider)
                    .saveActivity(activityObject)
                    .subscribe({
                        // A false result only logs. The error callback reports a failed send
                        // through errorSendDataOfActivity.
                        if (it) {
                            Log.d("saveActivity", "SUCESSO")
                            navigator.changeAnimationViewVisibility(false)
                            navigator.finishActivity()
                        } else {
                            Log.d("saveActivity", "ERRO")
                        }
                    }, {
                        navigator.errorSendDataOfActivity()
                    })
            },
            {
                navigator.handlerError("Sem internet para enviar os dados")
                navigator.changeAnimationViewVisibility(false)
            }
        )



    }

    /**
     * Media is tied to the existing progress when it is finished, and otherwise to the new pause
     * or interrupt row's id. Originals are changed in place, and each photo gets an extra
     * compressed copy as its own S3File.
     */
    @Throws(IOException::class)
    fun savePhotosAndAudios(pauseOrInterruptProgress: Progress) {

        val listS3Filess = mutableListOf<S3File>()
        // Example: for an unfinished progress, a photo "a.jpg" gets s3Path
        // "public/<companyID>/activities/<activityId>/<newId>_<PHOTO value>_a.jpg".
        val progressId = if (isFinishedProgress(progress)){
            progress.id
        } else {
            pauseOrInterruptProgress.id
        }

        photos.forEach {
            // The compressed copy is named "compressed_" plus the original file name. context!!
            // throws if init has not run.
            val compressImage = FileUtils.getCompressedImage(context!!,it.localPath!!, "compressed_" + it.fileName)
            val imageCompressed = S3File().apply {
                fileName = compressImage.name
                localPath = compressImage.absolutePath
                this.progressId = progressId
                s3Path =  "public/" + "${dataManager.preferences.companyID}/activities/" +
                        progress.activityId + "/" +
                        progressId + "_" +
                        ProgressTypes.COMPRESSED_PHOTO.value + "_" +
                        compressImage.name
                type = ProgressTypes.COMPRESSED_PHOTO.value
            }
            listS3Filess.add(imageCompressed)


            it.apply {
                this.progressId = progressId
                s3Path =  "public/" + "${dataManager.preferences.companyID}/activities/" +
                        progress.activityId + "/" +
                        progressId + "_" +
                        ProgressTypes.PHOTO.value + "_" +
                        fileName
                type = ProgressTypes.PHOTO.value

            }
        }
        audios.forEach {
            it.apply {
                this.progressId = progressId
                s3Path = "public/" + "${dataManager.preferences.companyID}/activities/" +
                        progress.activityId + "/" +
                        progressId + "_" +
                        ProgressTypes.AUDIO.value + "_" +
                        fileName
                type = ProgressTypes.AUDIO.value
            }
        }

        // Both lists are passed even when empty. The compressed list is inserted only when it has
        // entries.
        dataManager.s3FileDao.insertAll(photos)
        dataManager.s3FileDao.insertAll(audios)

        if (listS3Filess.isNotEmpty()) {
            dataManager.s3FileDao.insertAll(listS3Filess)
        }
    }

    /**
     * Stores the recording state and hands it to the navigator, which decides what to show.
     */
    fun recordStopAudio(record: Boolean) {
        recording = record
        navigator.recordStopAudio(recording)
    }

    /**
     * Resets the recording state and lets the navigator discard the take.
     */
    fun cancelRecordAudio() {
        recording = false
        navigator.cancelRecordAudio()
    }

    /**
     * Se o progresso está finalizado, com ou sem inconsistência
     */
    private fun isFinishedProgress(progress: Progress): Boolean {
        // save, saveMachine and savePhotosAndAudios all use this to choose between updating the
        // current row and inserting a new one.
        return progress.type == "FINALIZADO" || progress.type == "FINALIZADO_INCONSISTENCIA"
    }
}
