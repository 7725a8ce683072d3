/*
 * Stores an edited inseminator back at its index in the shared list and notifies the adapter of
 * that row. It then passes the list to ProgressFormActivity.updateValues and resets the dialog.
 * Finally it clears the row selection, closes the dialog and shows a confirmation toast.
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

internal class SaveEditedInseminatorAction(
    private val inputName: String,
    private val selectedInseminator: InseminatorData,
    private val items: ArrayList<InseminatorData>,
    private val selectedInseminatorIndex: Int?,
    private val adapter: ActivityProgressInseminatorTableSetupAdapter,
    private val dialog: Dialog,
    private val button: ImageButton,
    private val activity: ProgressFormActivity,
    private val inseminatorDao: InseminatorDao,
    private val binding: ActivityProgressFormBinding
) : () -> Unit {
    override fun invoke() {
        // An empty input keeps the old name, so saving a blank field only rewrites the same object
        // in place.
        if (inputName.isNotEmpty()) selectedInseminator.name = inputName
        // The index must not be null; the !! throws before the list, adapter or database are
        // touched.
        items[selectedInseminatorIndex!!] = selectedInseminator
        adapter.notifyItemChanged(selectedInseminatorIndex)
        ProgressFormActivity.updateValues(activity, items, inseminatorDao, binding, button)
        ProgressFormActivity.resetValues(dialog, activity)
        // The selection is cleared only after the change has been stored and pushed out.
        adapter.indexSelectedItem = null
        dialog.dismiss()
        Toast.makeText(
            button.context,
            activity.getString(R.string.configuration_dialog_animal_edited_label),
            Toast.LENGTH_SHORT
        ).show()
    }
}
