/*
 * Saves the whole bull list. It replaces the view model's breeding bull list with the shared
 * items, passes the same list to updateValues, dismisses the dialog and shows the edited toast.
 * Unlike the add and edit saves, it notifies no adapter and does not call resetValues.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.app.Dialog
import android.widget.ImageButton
import android.widget.Toast
import br.eti.rav.R
import br.eti.rav.data.local.db.dao.BreedingBullsDao
import br.eti.rav.data.model.db.ExternalBreedingBull
import br.eti.rav.databinding.ActivityProgressFormBinding

internal class BullListSaveAction constructor(
        private val activity: ProgressFormActivity,
        private val items: ArrayList<ExternalBreedingBull>,
        private val dialog: Dialog,
        private val button: ImageButton,
        private val bullsDao: BreedingBullsDao,
        private val binding: ActivityProgressFormBinding
): () -> Unit {

    override fun invoke() {
        activity.progressFormViewModel.setBreedingBullsList(items)
        updateValues(activity, items, bullsDao, binding, button)
        dialog.dismiss()

        // Toast
        val toast = Toast.makeText(
                button.context,
                activity.getString(R.string.configuration_dialog_animal_edited_label),
                Toast.LENGTH_SHORT
        )
        toast.show()
    }

}
