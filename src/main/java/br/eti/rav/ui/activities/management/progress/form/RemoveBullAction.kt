/*
 * Removes the bull with the given id from each place it is held: the shared list via
 * removeItemById, the view model, and the database through the DAO limited to this activityId. It
 * then calls updateSpinnerValues with the activity, binding and button.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.app.Dialog
import android.widget.ImageButton
import br.eti.rav.data.local.db.dao.BreedingBullsDao
import br.eti.rav.data.model.db.ExternalBreedingBull
import br.eti.rav.databinding.ActivityProgressFormBinding

internal class RemoveBullAction constructor(
        private val activity: ProgressFormActivity,
        private val bullsDao: BreedingBullsDao,
        private val activityId: String,
        private val items: ArrayList<ExternalBreedingBull>,
        private val dialog: Dialog,
        private val binding: ActivityProgressFormBinding,
        private val button: ImageButton
) : (String) -> Unit {

    override fun invoke(id: String) {
        removeItemById(items, dialog, id)
        activity.progressFormViewModel.removeBullFromListById(id)
        bullsDao.deleteByIdAndActivityId(id, activityId)
        updateSpinnerValues(activity, binding, button)
    }

}
