/*
 * Downloads an audio object from S3 into a new temp file in the app's documents folder, then
 * stores a row linking the object's key to the local path. A call to startProcessingAudio goes
 * through initAudioFile, which creates the file. It then goes through requestBucket, which signs a
 * one-hour URL and copies the bytes on the IO dispatcher. Last comes saveAudio, which inserts the
 * row. Each step may turn the view model's loading flag on, and the download's success or failure
 * turns it off.
 */
package br.eti.rav.utils.activitiesManager

import android.content.Context
import android.os.Environment
import android.util.Log
import androidx.lifecycle.viewModelScope
import br.eti.rav.data.DataManager
import br.eti.rav.data.model.db.ActivityAudio
import br.eti.rav.ui.main.MainViewModel
import br.eti.rav.utils.AwsUtil
import com.amazonaws.services.s3.AmazonS3Client
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityAudioManager(
    private val context: Context,
    private val dataManager: DataManager,
    private val viewModel: MainViewModel?
) {
    /**
     * Replaced on every call; the download writes to the file passed down the callbacks, not to
     * this field.
     */
    private var audioFile: File? = null
    /**
     * When this is null, requestBucket does nothing, so the file stays empty and no row is saved.
     */
    private val awsS3Client: AmazonS3Client? = AwsUtil().getS3Client(context)

    fun startProcessingAudio(url: String) {
        downloadAudio(audioUrl = url)
    }

    private fun openLoading() {
        // Only an explicit false is switched; a null flag or missing view model is left as it is.
        val isLoading = isLoading()
        if (isLoading == false) viewModel?.setIsLoading(true)
    }

    private fun closeLoading() {
        val isLoading = isLoading()
        if (isLoading == true) viewModel?.setIsLoading(false)
    }

    private fun isLoading(): Boolean? = viewModel?.isLoading?.get()

    private fun initAudioFile(callBack: (audioFile: File) -> Unit) {
        openLoading()
        // getExternalFilesDir returns null when shared storage is unavailable, and then this
        // throws.
        val storeDir =
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        val newFile: File
        try {
            // Each call gets a unique name with the ".ogg" suffix, so overlapping downloads never
            // share a file.
            newFile = File.createTempFile("sound", ".ogg", storeDir)
        } catch (e: IOException) {
            closeLoading()
            Log.e(TAG, "external storage access error")
            return
        }
        audioFile = newFile

        audioFile?.let { callBack(it) }
    }

    private fun downloadAudio(audioUrl: String) {
        initAudioFile { audioFile ->
            requestBucket(audioUrl = audioUrl, audioFile = audioFile, callBack = {
                saveAudio(audioPath = audioFile.path, url = audioUrl)
            })
        }
    }

    private fun requestBucket(audioUrl: String, audioFile: File, callBack: () -> Unit) {
        // Without a view model there is no scope to run the download in.
        if (viewModel == null) return
        openLoading()

        // Set the presigned URL to expire after one hour.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // For example, a call at 14:20 gives an expiry of 15:20.
        calendar.add(Calendar.HOUR, 1)
        val oneHourLater = calendar.time

        viewModel.request(
            {
                if (awsS3Client != null) {
                    // The key gets the "public/" prefix, so "a/b.ogg" is fetched as
                    // "public/a/b.ogg".
                    val s3AudioUrl = awsS3Client.generatePresignedUrl(
                        "agrocloud-core-dev",
                        "public/$audioUrl",
                        oneHourLater
                    )

                    // The request's errorCallback does not see exceptions thrown here; the catch
                    // below handles them.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        try {
                            val url = URL(s3AudioUrl.toString())
                            val connection = url.openConnection()
                            connection.connect()
                            // download the file
                            val input = url.openStream()
                            val inputStream = BufferedInputStream(input)
                            // Writes into this download's own file, the one its row will name.
                            val outputPath = audioFile.path
                            val outputStream = FileOutputStream(outputPath)

                            val data = ByteArray(1024)
                            // read returns -1 at end of stream, and only count bytes are written,
                            // since the last chunk may be shorter than 1024.
                            var count = inputStream.read(data)
                            while (count != -1) {
                                outputStream.write(data, 0, count)
                                count = inputStream.read(data)
                            }

                            outputStream.flush()
                            outputStream.close()
                            inputStream.close()
                            // Runs only after both streams close, so the row never points at a
                            // partly written file.
                            callBack()
                        } catch (ex: Exception) {
                            Log.e(TAG, ex.message.toString())
                        } finally {
                            // Clears the flag on both success and failure.
                            closeLoading()
                        }
                    }
                }
            },
            errorCallback = { closeLoading() }
        )
    }

    private fun saveAudio(audioPath: String, url: String) {
        openLoading()
        val activityAudioId = url

        ActivityAudio(
            url = activityAudioId, path = audioPath
        ).also { row ->
            dataManager.activityAudioDao.insert(row)
            closeLoading()
        }
    }

    fun checkIfAudioExists(activityAudio: ActivityAudio?): Boolean {
        return activityAudio?.path?.let { File(it).exists() } == true
    }

    companion object {
        private const val TAG = "ActivityAudio"
    }
}
