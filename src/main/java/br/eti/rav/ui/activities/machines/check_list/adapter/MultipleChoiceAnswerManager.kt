/*
 * Builds one unattached CheckBox per option of a checklist question, in question.items order, and,
 * only when the question has an evidence object, a PhotosManager for its evidence photos. Both are
 * created in the constructor. Callers place checkBoxes in a layout and read the answer back from
 * the checked boxes. isTakingPicture turns true when PhotosManager reports onTakePictureInit and
 * turns false again on updatePhotos or a successful removePhoto.
 */
package br.eti.rav.ui.activities.machines.check_list.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.data.model.db.ActivityCheckListQuestionOption
import br.eti.rav.utils.components.PhotosAdapter
import br.eti.rav.utils.components.PhotosManager

class MultipleChoiceAnswerManager(
    var context: Context,
    var activity: Activity,
    var question: ActivityCheckListQuestion,
    var changeEvidenceComplete: (isComplete: Boolean) -> Unit,
) : PhotosManager.PhotoManagerListener {

    //region variables
    var checkBoxes: ArrayList<CheckBox> = arrayListOf()
    var photosManager: PhotosManager? = null
    var isTakingPicture = false
    //endregion

    init {
        generateCheckBoxes()
        generatePhotosManager()
    }

    fun generateCheckBoxes() {
        question.items.forEach { item ->
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The bottom margin of 20 px spaces the stacked boxes; the text size of 20 is in sp
            // and the right padding is 50 px.
            params.setMargins(0, 0, 0, 20)

            val checkBox = CheckBox(context)
            // Each box gets a distinct generated id, which is what lets isAnyOtherChecked leave
            // out the box being tested.
            checkBox.id = View.generateViewId()
            checkBox.text = item.item
            checkBox.layoutParams = params
            checkBox.textSize = 20f
            checkBox.setPadding(0, 0, 50, 0)
            checkBoxes.add(checkBox)
        }
    }

    /**
     * Example: boxes with ids 5 and 6, only 6 checked; asking with 6 gives false, asking with 5
     * gives true.
     */
    fun isAnyOtherChecked(checkBoxId: Int): Boolean {
        return checkBoxes
            .filter { it.id != checkBoxId }
            .any { it.isChecked }
    }

    fun getItemByCheckBoxChecked(): ActivityCheckListQuestionOption? {
        // Only the first checked box in checkBoxes order is matched against each option's item
        // text, so with several checked the result follows that one box, and with none checked it
        // is null.
        return question.items.firstOrNull { item ->
            val checkBoxChecked = checkBoxes.firstOrNull {
                it.isChecked
            }
            item.item == checkBoxChecked?.text
        }
    }

    fun generatePhotosManager() {
        // Without an evidence object photosManager stays null, getPhotosAdapter returns null and
        // the photo calls only clear isTakingPicture.
        question.evidenceObject?.let {
            // The file name prefix joins activityId and evidenceId with an underscore, e.g. 7 and
            // 3 give "7_3"; a null activityId throws here. Inside hasPicturesCallback, it is the
            // Boolean passed back, not the evidence object.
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
            // If removal throws, the exception is only printed and isTakingPicture stays true.
            photosManager?.removeLastPictureTaken()
            isTakingPicture = false
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
