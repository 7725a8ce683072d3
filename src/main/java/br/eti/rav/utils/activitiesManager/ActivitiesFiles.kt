/*
 * Uploads local files to S3 through the AWS TransferUtility and records where they went, and
 * downloads S3 objects into the app's private files directory. Each transfer is wrapped in an Rx
 * Completable by sendFile or the private downloadFile. The public upload methods zip one Single
 * per file and only touch their targets after every upload has succeeded. They then append a
 * ProgressFilePath of s3Path and type for each uploaded file onto progress.files or
 * question.files. For checklists, uploadCheckListActivityFiles runs uploadQuestionFiles once per
 * question and copies each question's resulting file list back onto the matching question in the
 * activity. The S3File, Progress and question objects passed in are changed in place rather than
 * copied into new results.
 */
package br.eti.rav.utils.activitiesManager

import android.content.Context
import android.util.Log

import br.eti.rav.data.model.common.ProgressFilePath
import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.db.S3File
import br.eti.rav.utils.AwsUtil

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * The context is used to build the S3 client and TransferUtility for every transfer, and its
 * filesDir is where downloads are saved.
 */
class ActivitiesFiles(var context: Context) {

    /**
     * Uploads every file, then emits the same progress object with one path per uploaded file
     * appended after any paths it already had. An empty list emits it unchanged. A failed upload
     * is passed on as an error.
     */
    fun uploadProgressFiles(progress: Progress, files: MutableList<S3File>): Single<Progress> {
        return Single.create { progresSingleEmitter ->
            try {
                Log.d("progressFiles", Gson().toJson(files))
                Log.d("filesSize", files.size.toString())
                for (progressFile in files) {
                    // Every file needs a non-null localPath; the !! throws before any upload has
                    // started, which ends in the catch below.
                    progressFile.file = File(progressFile.localPath!!)
                }
                // Filled from the upload callbacks, so entries follow the order in which uploads
                // finish, not the order of the input list; the appended paths keep that order.
                val filesResponse = mutableListOf<S3File>()
                val singles = mutableListOf<Single<S3File>>()
                if (files.isNotEmpty()) {
                    for (progressFile in files) {
                        // Single.create is lazy, so no upload starts until zip subscribes below;
                        // each Single yields its file once sendFile completes.
                        singles.add(
                            Single.create { fileSingleEmitter ->
                                sendFile(progressFile).subscribe(
                                    {
                                        filesResponse.add(progressFile)
                                        fileSingleEmitter.onSuccess(progressFile)
                                    },
                                    { error ->
                                        fileSingleEmitter.tryOnError(error)
                                    }
                                )
                            }
                        )
                    }
                    // zip fails as soon as any one upload fails. The error branch passes that
                    // failure on, so paths of files that finished are not added to progress.
                    Single.zip(singles) {}.subscribe(
                        {
                            Log.d("ProgressFilesSend", "finalizou todos os envios")
                            // Each pass copies the current list, appends one path and stores the
                            // copy; starting from [a] with two uploaded files p1 and p2 this ends
                            // as [a, p1, p2].
                            for (file in filesResponse) {
                                val progressFilePath =
                                    ProgressFilePath(file.s3Path!!, file.type!!)

                                val files = mutableListOf<ProgressFilePath>()
                                if (!progress.files.isNullOrEmpty()) {
                                    files.addAll(progress.files!!)
                                }
                                files.add(progressFilePath)
                                progress.files = files.toList()
                            }
                            progresSingleEmitter.onSuccess(progress)
                        },
                        { error ->
                            progresSingleEmitter.tryOnError(error)
                        })
                } else {
                    // Nothing to upload, so the progress is emitted as it was received.
                    progresSingleEmitter.onSuccess(progress)
                }
            } catch (exception: Exception) {
                // An exception here emits onSuccess with the untouched progress.
                progresSingleEmitter.onSuccess(progress)
            }
        }
    }

    /**
     * Uploads the audios and photos of every checklist question in every procedure, then copies
     * the resulting file lists onto the matching saved questions. An upload failure is passed on;
     * an activity without questions is emitted as it is.
     */
    fun uploadCheckListActivityFiles(activity: ActivityObject): Single<ActivityObject> {
        return Single.create { activityEmitter ->
            try {
                // One Single per question, even one with no audios or photos; uploadQuestionFiles
                // emits such a question right away, so it still takes part in the zip.
                val singles = mutableListOf<Single<ActivityCheckListQuestion>>()
                for (procedure in activity.procedures) {
                    // Procedures without checklist data or without questions add nothing to the
                    // zip.
                    if (procedure.checkListData != null && procedure.checkListData!!.questions != null) {
                        for (question in procedure.checkListData!!.questions!!) {
                            val allFiles = arrayListOf<S3File>()
                            allFiles.addAll(question.audios)
                            allFiles.addAll(question.photos)
                            singles.add(uploadQuestionFiles(question, allFiles))
                        }
                    }
                }
                // Single.zip with an empty list fails at once, so an activity with no checklist
                // questions is emitted unchanged from the error branch. Each zipped
                // value is the question that was uploaded, matched back into the activity by
                // checkListId and questionId.
                Single.zip(singles) { list ->
                    for (data in list) {
                        // zip hands the results over as an array of Any, so each one is cast back
                        // to the question type before it is matched.
                        val question = data as ActivityCheckListQuestion
                        for (procedure in activity.procedures) {
                            // Only procedures whose checklist id matches are searched; a question
                            // id that is not found leaves find returning null, and the safe call
                            // then skips the assignment.
                            if (procedure.checkListData?.checkListId == question.checkListId) {
                                var savedQuestion = procedure.checkListData!!.questions!!.find {
                                        questionData ->
                                    questionData.questionId == question.questionId
                                }
                                savedQuestion?.files = question.files
                            }
                        }
                    }
                }.subscribe(
                    {
                        activityEmitter.onSuccess(activity)
                    },
                    { error ->
                        if (singles.isEmpty()) activityEmitter.onSuccess(activity) else activityEmitter.onError(error)
                    }
                )
            } catch (exception: Exception) {
                // An exception thrown while the Singles are built or subscribed emits the activity
                // as it is, not an error.
                activityEmitter.onSuccess(activity)
            }
        }
    }

    /**
     * Same flow as uploadProgressFiles, but appends paths to question.files. Emits the question on
     * success and on exceptions; an upload failure is passed on.
     */
    private fun uploadQuestionFiles(question: ActivityCheckListQuestion, files: ArrayList<S3File>): Single<ActivityCheckListQuestion> {
        return Single.create { questionEmitter ->
            try {
                Log.d("questionFiles", Gson().toJson(files))
                Log.d("filesSize", files.size.toString())
                for (progressFile in files) {
                    progressFile.file = File(progressFile.localPath!!)
                }
                val filesResponse = arrayListOf<S3File>()
                val singles = arrayListOf<Single<S3File>>()
                if (files.isNotEmpty()) {
                    for (progressFile in files) {
                        singles.add(
                            Single.create { fileSingleEmitter ->
                                sendFile(progressFile).subscribe(
                                    {
                                        filesResponse.add(progressFile)
                                        fileSingleEmitter.onSuccess(progressFile)
                                    },
                                    { error ->
                                        fileSingleEmitter.tryOnError(error)
                                    }
                                )
                            }
                        )
                    }

                    Single.zip(singles) {}.subscribe(
                        {
                            for (file in filesResponse) {
                                val progressFilePath =
                                    ProgressFilePath(file.s3Path!!, file.type!!)

                                // Same append pattern as in uploadProgressFiles: copy the existing
                                // paths, add one, store the new list.
                                val files = mutableListOf<ProgressFilePath>()
                                if (!question.files.isNullOrEmpty()) files.addAll(question.files!!)
                                files.add(progressFilePath)
                                question.files = files.toList()
                            }
                            Log.d("successQuestionFiles", "entrou")
                            questionEmitter.onSuccess(question)
                        },
                        { error ->
                            Log.d("errorQuestionFiles", "entrou")
                            questionEmitter.tryOnError(error)
                        })
                } else {
                    questionEmitter.onSuccess(question)
                }
            } catch (exception: Exception) {
                questionEmitter.onSuccess(question)
            }
        }
    }

    /**
     * Uploads s3File.file under the key s3Path. A new S3 client and TransferUtility are built on
     * every call. The Completable ends only through COMPLETED or onError; the FAILED state and
     * every other state just log.
     */
    private fun sendFile(s3File: S3File): Completable {
        return Completable.create { fileEmitter ->
            try {
                // The S3 client comes from AwsUtil for this context and is handed to the
                // TransferUtility together with the AWSMobileClient configuration.
                val s3 = AwsUtil().getS3Client(context)
                val transferUtility =
                    TransferUtility.builder().context(context).awsConfiguration(AWSMobileClient.getInstance().configuration).s3Client(s3).build()
                val cal = Calendar.getInstance()
                cal.time = Date()

                // A null s3Path throws here, and the catch passes that exception on as the error.
                Log.d("pathS3File", s3File.s3Path!!)
                // The listener is attached to the returned observer, so its callbacks drive the
                // emitter for this one transfer.
                transferUtility.upload(s3File.s3Path, s3File.file).setTransferListener(object :
                    TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState) {
                        when (state) {
                            TransferState.COMPLETED -> {
                                Log.d("finalizado", "SIMMMMMMM")
                                fileEmitter.onComplete()
                            }
                            TransferState.FAILED -> {
                                Log.d("Falha", "Falha no envio")
                            }
                            TransferState.IN_PROGRESS -> {
                                Log.d("InProgress", "Active")
                            }
                            else -> {
                                Log.d("DeuRuim", "Aconteceu algo que não sei")
                                Log.d("DeuRuim", state.name)
                            }
                        }
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        // Percentage as a whole number: 512 of 2048 bytes gives 25.0 and logs 25.
                        // With a bytesTotal of 0 and no bytes sent, 0/0 is NaN, which toInt turns
                        // into 0.
                        val percentDonef = bytesCurrent.toFloat() / bytesTotal.toFloat() * 100
                        val percentDone = percentDonef.toInt()
                        Log.d("enviando", percentDone.toString() + "%")
                    }

                    override fun onError(id: Int, ex: Exception) {
                        Log.d("ErrorSendFile", ex.toString())

                        // A fresh Exception is emitted, so the cause ex appears only in the log.
                        fileEmitter.onError(Exception())
                    }
                })
            } catch (exception: Exception) {
                Log.d("exceptionFile", exception.toString())
                fileEmitter.onError(exception)
            }
        }
    }

    /**
     * The target is filesDir/fileName, resolved before subscription. This same File is emitted
     * once the download completes, and download errors are passed on unchanged.
     */
    fun downloadFile(filePath: String, fileName: String): Single<File> {
        val file = File(context.filesDir, fileName)

        return Single.create { fileEmitter ->
            downloadFile(filePath, file).subscribe(
                {
                    fileEmitter.onSuccess(file)
                },
                {
                    fileEmitter.onError(it)
                }
            )
        }
    }

    /**
     * Downloads the S3 key path into fileToSaveTo. COMPLETED completes the Completable, while
     * FAILED and onError both end it with a new Exception that carries no cause.
     */
    private fun downloadFile(path: String, fileToSaveTo: File): Completable {
        return Completable.create { fileEmitter ->
            val s3 = AwsUtil().getS3Client(context)
            val transferUtility = TransferUtility.builder()
                .context(context)
                .awsConfiguration(AWSMobileClient.getInstance().configuration)
                .s3Client(s3)
                .build()
            transferUtility.download(path, fileToSaveTo).setTransferListener(object :
                TransferListener {
                override fun onStateChanged(id: Int, state: TransferState?) {
                    // State is nullable here; null and every other state fall to the else branch,
                    // which only logs.
                    when (state) {
                        TransferState.COMPLETED -> {
                            Log.d("finalizado", "${fileToSaveTo.name}")
                            fileEmitter.onComplete()
                        }
                        TransferState.FAILED -> {
                            // Both FAILED and onError can fire for the same transfer; tryOnError
                            // drops a second error once the emitter has terminated.
                            fileEmitter.tryOnError(Exception())
                        }
                        else -> {
                            Log.d("finalizado", "ainda não")
                        }
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    // Same percentage arithmetic as in sendFile, logged without the percent sign.
                    val percentDonef = bytesCurrent.toFloat() / bytesTotal.toFloat() * 100
                    val percentDone = percentDonef.toInt()
                    Log.d("downloadProgress", percentDone.toString())
                }

                override fun onError(id: Int, ex: Exception?) {
                    fileEmitter.tryOnError(Exception())
                }
            })
        }
    }
}
