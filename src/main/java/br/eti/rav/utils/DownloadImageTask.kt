package br.eti.rav.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.util.Log
import java.net.URL

/**
 * Downloads the image at the given URL off the main thread and hands it to callback on the main
 * thread; nothing is called back when the download or decoding fails.
 */
class DownloadImageTask(private val callback: (Bitmap) -> Unit) : AsyncTask<String, Unit, Bitmap?>() {

    override fun doInBackground(vararg urls: String?): Bitmap? {
        return try {
            URL(urls[0]).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Log.e("DownloadImageTask", e.toString())
            null
        }
    }

    override fun onPostExecute(result: Bitmap?) {
        result?.let(callback)
    }
}
