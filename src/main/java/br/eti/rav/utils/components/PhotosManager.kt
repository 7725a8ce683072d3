/*
 * Keeps the photos for one record as JPEG files in the app's external pictures folder, grouped by
 * standardToFileName in the file name. updatePhotos rebuilds the shared photos list from disk,
 * refreshes the PhotosAdapter that holds the same list, and reports through hasPicturesCallback
 * whether any photos exist. An add tap in the adapter creates an empty file named so that
 * getPictures will match it, then launches the camera to write into it. The caller handles the
 * result for REQUEST_IMAGE_CAPTURE, then either calls updatePhotos or deletes the empty file with
 * removeLastPictureTaken. A remove tap deletes the file and the list entry together.
 */
package br.eti.rav.utils.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.core.content.FileProvider

import br.eti.rav.data.model.db.S3File

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class PhotosManager(
    var activity: Activity,
    var context: Context,
    var photoManagerListener: PhotoManagerListener,
    var standardToFileName: String,
    var hasPicturesCallback: (Boolean) -> Unit
) : PhotosAdapter.PhotoAdapterListener {

    /**
     * Request code for startActivityForResult; the activity's result handler has to compare
     * against it.
     */
    val REQUEST_IMAGE_CAPTURE = 1
    /**
     * Set only by createImageFile; calling removeLastPictureTaken before any capture throws here,
     * and the catch below absorbs it.
     */
    lateinit var currentPhotoPath: String
    /**
     * The same list instance is handed to the adapter, so clear and addAll in updatePhotos change
     * what the adapter shows.
     */
    val photos: ArrayList<S3File> = ArrayList()
    var photosAdapter: PhotosAdapter? = null

    /**
     * Runs after the property initializers above, so photos already exists when the adapter is
     * created.
     */
    init {
        generatePhotosAdapter()
    }

    fun generatePhotosAdapter(){
        photosAdapter = PhotosAdapter(photos, this)
        updatePhotos()
    }

    fun removeLastPictureTaken(){
        try {
            val file = File(currentPhotoPath)
            // delete returns false for a missing file; the result is ignored.
            file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updatePhotos(){
        // The list is rebuilt from the files on disk each time, so it does not depend on earlier
        // in-memory changes.
        val pictures = getPictures()
        photos.clear()
        photos.addAll(pictures)
        photosAdapter?.notifyDataSetChanged()
        hasPicturesCallback(photos.isNotEmpty())
    }

    private fun getPictures(): ArrayList<S3File> {
        val photosList = arrayListOf<S3File>()
        val storage = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (storage != null) {
            // walk goes through subfolders too and also yields the folder itself; only the name
            // filter decides what is listed.
            storage.walk().forEach {
                val files1 = it.name
                // With standardToFileName "abc", a file named like "JPEG_abc_<timestamp>_123.jpg"
                // matches, but one containing only "xabc_" does not.
                if (files1.contains("_${standardToFileName}_")) {
                    val s3File = S3File()
                    s3File.setLocalPath(it.absolutePath)
                    s3File.setFileName(it.name)
                    Log.d("fileName", it.name)
                    photosList.add(s3File)
                }
            }
        }
        return photosList
    }

    override fun addPhotoClickListener() {
        dispatchTakePictureIntent()
    }

    override fun removePhotoClickListener(position: Int) {
        // position comes from the holder's current adapter position, and it indexes the same list
        // the adapter reads.
        val s3File = photos[position]
        photos.removeAt(position)
        // Throws if the local path is null; entries built by getPictures always have one set.
        val file = File(s3File.getLocalPath()!!)
        file.delete()
        // A single-item notify lets the adapter shift the remaining photos, which then report new
        // positions when tapped.
        photosAdapter?.notifyItemRemoved(position)
        hasPicturesCallback(photos.isNotEmpty())
    }

    fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.printStackTrace()
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The camera app gets a content URI for the file instead of a raw path, and it
                // writes the captured image into that file.
                val photoURI: Uri = FileProvider.getUriForFile(
                    context,
                    "br.eti.rav.agrolite.fileprovider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // Runs before the camera is launched, so the listener is told even if the user
                // later cancels.
                photoManagerListener.onTakePictureInit()
                activity.startActivityForResult(takePictureIntent,
                    REQUEST_IMAGE_CAPTURE
                )
            }
        }
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // If this is null, createTempFile falls back to the system temp folder, where getPictures
        // does not look.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random digits between prefix and suffix, so two photos taken in the
        // same second still get different names; the "_standardToFileName_" part is what
        // getPictures matches on.
        return File.createTempFile(
            "JPEG_${standardToFileName}_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            Log.d("PathImage", this.absolutePath)
            currentPhotoPath = absolutePath
        }
    }

    interface PhotoManagerListener {
        fun onTakePictureInit()
    }
}
