/*
 * Deletes an inseminator by name from the view model's list and then from the database. It then
 * asks ProgressFormActivity.updateSpinnerValues to rebuild the spinner.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.widget.ImageButton

import br.eti.rav.data.local.db.dao.InseminatorDao
import br.eti.rav.databinding.ActivityProgressFormBinding

internal class RemoveInseminatorAction(
    private val activity: ProgressFormActivity,
    private val inseminatorDao: InseminatorDao,
    private val binding: ActivityProgressFormBinding,
    private val button: ImageButton
) : (String) -> Unit {
    override fun invoke(inseminatorName: String) {
        activity.progressFormViewModel.removeInseminatorListByName(inseminatorName)
        inseminatorDao.deleteByName(inseminatorName)
        // The spinner refresh runs last, after both removals have been made.
        ProgressFormActivity.updateSpinnerValues(activity, binding, button)
    }
}
