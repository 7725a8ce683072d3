/*
 * Uploads one file to S3 on an AsyncTask and reports the outcome through callback. doInBackground
 * builds a TransferUtility from the S3 client and the AWSMobileClient configuration, starts the
 * upload under fileS3Path, and attaches a listener. It returns true at once, so the task result
 * says nothing about the upload. The outcome arrives later in the listener: callback(true) on
 * COMPLETED, callback(false) on error.
 */
package br.eti.rav.utils

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import br.eti.rav.data.DataManager
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import java.io.File
import java.util.Calendar
import java.util.Date

class SendFileTask(
    val dataManager: DataManager,
    val file: File,
    val fileS3Path: String,
    val context: Context,
    val callback: (Boolean) -> Unit
) :
    AsyncTask<String, Unit, Boolean>() {

    override fun doInBackground(vararg params: String?): Boolean {

        val s3: AmazonS3Client = AwsUtil().getS3Client(context)

        val transferUtility =
            TransferUtility.builder()
                .context(context)
                .awsConfiguration(AWSMobileClient.getInstance().configuration)
                .s3Client(s3)
                .build()

        val now = Calendar.getInstance()
        now.time = Date()

        // The object key is the path the caller gave, fileS3Path.
        val path = fileS3Path
        val uploadObserver = transferUtility.upload(
            path,
            file)

// Attach a listener to the observer to get state update and progress notifications
        uploadObserver.setTransferListener(object : TransferListener {
            // Only COMPLETED triggers the callback; every other state change is ignored here.
            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED.equals(state)) {
                    Log.d("finalizado", "SIMMMMMMM")
                    callback(true)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // For example, 512 of 2048 bytes gives 25.0, logged as 25. A zero total makes 0/0
                // NaN, which toInt turns into 0.
                val percentDonef = (bytesCurrent.toFloat() / bytesTotal.toFloat()) * 100

                val percentDone: Int = percentDonef.toInt()

                Log.d("percentSend", percentDone.toString())
            }

            // The failure is reported to the caller before it is logged.
            override fun onError(id: Int, ex: Exception) {
                callback(false)
                Log.d("ErrorSendFile", ex.toString())
            }
        })
        return true
    }

    override fun onPostExecute(result: Boolean) {
        super.onPostExecute(result)
    }
}
