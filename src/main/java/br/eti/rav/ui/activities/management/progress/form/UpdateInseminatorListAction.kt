/*
 * Commits the whole inseminator list. It sets the list on the activity's view model, then passes
 * it to ProgressFormActivity.updateValues, closes the dialog and shows a confirmation toast.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.app.Dialog
import android.widget.ImageButton
import android.widget.Toast
import br.eti.rav.R
import br.eti.rav.data.local.db.dao.InseminatorDao
import br.eti.rav.data.model.db.InseminatorData
import br.eti.rav.databinding.ActivityProgressFormBinding
import java.util.ArrayList

internal class UpdateInseminatorListAction(
    private val activity: ProgressFormActivity,
    private val items: ArrayList<InseminatorData>,
    private val dialog: Dialog,
    private val button: ImageButton,
    private val inseminatorDao: InseminatorDao,
    private val binding: ActivityProgressFormBinding
) : () -> Unit {
    override fun invoke() {
        // The view model gets the list before updateValues runs.
        activity.progressFormViewModel.inseminatorList = items
        ProgressFormActivity.updateValues(
            activity,
            items,
            inseminatorDao,
            binding,
            button
        )
        // Unlike the add and edit actions, this one does not reset the dialog's values or clear
        // the row selection before dismissing.
        dialog.dismiss()
        Toast.makeText(
            button.context,
            activity.getString(R.string.configuration_dialog_animal_edited_label),
            Toast.LENGTH_SHORT
        ).show()
    }
}
