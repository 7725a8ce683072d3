/*
 * Turns a single-answer checklist question into unattached RadioButtons, one per option, and adds
 * a PhotosManager only when the question carries an evidence object. Both are built during
 * construction. The caller groups the buttons and reads the selection by id or as the matching
 * option. isTakingPicture runs from onTakePictureInit until updatePhotos or a successful
 * removePhoto.
 */
package br.eti.rav.ui.activities.machines.check_list.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton

import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.data.model.db.ActivityCheckListQuestionOption
import br.eti.rav.utils.components.PhotosAdapter
import br.eti.rav.utils.components.PhotosManager

class RadioAnswerManager(
    var context: Context,
    var activity: Activity,
    var question: ActivityCheckListQuestion,
    var changeEvidenceComplete: (isComplete: Boolean) -> Unit,
) : PhotosManager.PhotoManagerListener {

    //region variables
    val radioButtons = arrayListOf<RadioButton>()
    var photosManager: PhotosManager? = null
    var isTakingPicture = false
    //endregion

    init {
        generateRadioButtons()
        generatePhotosManager()
    }

    fun generateRadioButtons() {
        question.items.forEach { item ->
            val itemParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The bottom margin of 20 px separates the buttons; text size 20 is in sp and the
            // right padding is 50 px.
            itemParams.setMargins(0, 0, 0, 20)

            val radioButton = RadioButton(context)
            // Generated ids keep the buttons distinct, so getItemCheckedId can report the
            // selection by id.
            radioButton.id = View.generateViewId()
            radioButton.text = item.item
            radioButton.layoutParams = itemParams
            radioButton.textSize = 20f
            radioButton.setPadding(0, 0, 50, 0)
            radioButtons.add(radioButton)
        }
    }

    fun getItemCheckedId(): Int? {
        // This is null when no button is checked; if several are checked, the earliest in
        // radioButtons wins.
        return radioButtons.firstOrNull { it.isChecked }?.id
    }

    fun getItemByRadioChecked(): ActivityCheckListQuestionOption? {
        // The checked button's text is compared with each option's item; e.g. options "Yes" and
        // "No" with "No" checked return the "No" option, and nothing checked returns null.
        return question.items.firstOrNull { item ->
            val radioChecked = radioButtons.firstOrNull {
                it.isChecked
            }
            item.item == radioChecked?.text
        }
    }

    fun generatePhotosManager() {
        // When there is no evidence object, photosManager stays null, so getPhotosAdapter returns
        // null and photo calls do nothing but reset isTakingPicture.
        question.evidenceObject?.let {
            // The photo file prefix is activityId, an underscore, then evidenceId, e.g. "12_4"; a
            // null activityId throws. The Boolean from hasPicturesCallback is forwarded unchanged
            // to changeEvidenceComplete.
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
            // A thrown exception is printed and leaves isTakingPicture set.
            photosManager?.removeLastPictureTaken()
            isTakingPicture = false
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
