/*
 * Builds a new inseminator from the typed name and appends it to the shared list. It then tells
 * the adapter about the new last row and passes the list to ProgressFormActivity.updateValues.
 * Finally it resets and closes the dialog and shows a confirmation toast.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.app.Dialog
import android.widget.ImageButton
import android.widget.Toast
import br.eti.rav.R
import br.eti.rav.data.local.db.dao.InseminatorDao
import br.eti.rav.data.model.db.InseminatorData
import br.eti.rav.databinding.ActivityProgressFormBinding
import br.eti.rav.ui.activities.management.adapter.ActivityProgressInseminatorTableSetupAdapter
import java.util.ArrayList

internal class AddInseminatorAction(
    private val inputName: String,
    private val items: ArrayList<InseminatorData>,
    private val adapter: ActivityProgressInseminatorTableSetupAdapter,
    private val dialog: Dialog,
    private val button: ImageButton,
    private val activity: ProgressFormActivity,
    private val inseminatorDao: InseminatorDao,
    private val binding: ActivityProgressFormBinding
) : () -> Unit {
    override fun invoke() {
        val data = InseminatorData()
        data.name = inputName
        items.add(data)
        // The new row is always the last index, so a list of 3 grows to 4 and position 3 is
        // notified.
        adapter.notifyItemInserted(items.size - 1)
        ProgressFormActivity.updateValues(activity, items, inseminatorDao, binding, button)
        // The dialog's values are reset through the activity before the dialog is dismissed.
        ProgressFormActivity.resetValues(dialog, activity)
        dialog.dismiss()
        Toast.makeText(
            button.context,
            activity.getString(R.string.configuration_dialog_inseminator_added_label),
            Toast.LENGTH_SHORT
        ).show()
    }
}
