/*
 * Manages only the evidence photos of a free-text checklist question, since it creates no input
 * views. A PhotosManager exists only if the question has an evidence object. isTakingPicture is
 * true from onTakePictureInit until updatePhotos or a successful removePhoto.
 */
package br.eti.rav.ui.activities.machines.check_list.adapter

import android.app.Activity
import android.content.Context

import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.utils.components.PhotosAdapter
import br.eti.rav.utils.components.PhotosManager

class TextAnswerManager(
    var context: Context,
    var activity: Activity,
    var question: ActivityCheckListQuestion,
    var changeEvidenceComplete: (isComplete: Boolean) -> Unit,
) : PhotosManager.PhotoManagerListener {

    var photosManager: PhotosManager? = null
    var isTakingPicture = false

    init {
        generatePhotosManager()
    }

    fun generatePhotosManager() {
        // With no evidence object photosManager stays null and getPhotosAdapter returns null.
        question.evidenceObject?.let {
            // The file prefix is activityId and evidenceId joined by an underscore, e.g. "5_2"; a
            // null activityId throws here.
            photosManager = PhotosManager(
                activity = activity,
                context = context,
                photoManagerListener = this,
                standardToFileName = "${question.activityId!!}_${it.evidenceId}",
                hasPicturesCallback = {
                    changeEvidenceComplete(it)
                }
            )
        }
    }

    fun getPhotosAdapter(): PhotosAdapter? {
        return photosManager?.photosAdapter
    }

    fun updatePhotos() {
        photosManager?.updatePhotos()
        isTakingPicture = false
    }

    override fun onTakePictureInit() {
        isTakingPicture = true
    }

    fun removePhoto() {
        try {
            // If removal throws, only the stack trace is printed and isTakingPicture remains true.
            photosManager?.removeLastPictureTaken()
            isTakingPicture = false
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
