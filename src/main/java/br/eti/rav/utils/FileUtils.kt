package br.eti.rav.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {

    private const val LOG_FILE_NAME = "log.txt"
    private const val COMPRESSED_IMAGE_QUALITY = 50

    /**
     * Appends the text to log.txt in the app's external files directory.
     */
    fun appendToLog(text: String, context: Context) {
        try {
            File(context.getExternalFilesDir(null), LOG_FILE_NAME).appendText(text)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Creates an empty "JPEG_<name>_<timestamp>_<random>.jpg" in the app's pictures directory.
     */
    @Throws(IOException::class)
    fun createImageFile(context: Context, name: String): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${name}_${timeStamp}_", ".jpg", storageDir)
    }

    /**
     * Writes a JPEG copy of the image at path, at reduced quality, to the app's files directory
     * under the given name.
     */
    @Throws(IOException::class)
    fun getCompressedImage(context: Context, path: String, name: String): File {
        val bitmap = BitmapFactory.decodeFile(path) ?: throw IOException("Cannot decode $path")
        val file = File(context.filesDir, name)
        FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESSED_IMAGE_QUALITY, it)
            it.flush()
        }
        return file
    }
}
