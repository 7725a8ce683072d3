/*
 * Runs when the edit-bull dialog is saved. It writes the typed name and code onto the selected
 * bull and stores it back at the shared index. It then refreshes that adapter row, passes the list
 * to updateValues, calls resetValues, dismisses the dialog and shows a toast. The index is read
 * from the shared Ref.IntRef when invoke runs, not when the object is built.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.app.Dialog
import android.widget.ImageButton
import android.widget.Toast
import br.eti.rav.R
import br.eti.rav.data.local.db.dao.BreedingBullsDao
import br.eti.rav.data.model.db.ExternalBreedingBull
import br.eti.rav.databinding.ActivityProgressFormBinding
import br.eti.rav.ui.activities.management.adapter.ActivityProgressBullTableSetupAdapter
import kotlin.jvm.internal.Ref

internal class BullEditSaveAction constructor(
        private val inputName: String,
        private val selectedBull: ExternalBreedingBull,
        private val inputCode: String,
        private val items: ArrayList<ExternalBreedingBull>,
        private val selectedBullIndex: Ref.IntRef,
        private val adapter: ActivityProgressBullTableSetupAdapter,
        private val dialog: Dialog,
        private val button: ImageButton,
        private val activity: ProgressFormActivity,
        private val bullsDao: BreedingBullsDao,
        private val binding: ActivityProgressFormBinding
): () -> Unit {

    override fun invoke() {
        // An empty input keeps the old value. Name "" with code "A7" changes only the code.
        if (inputName.isNotEmpty()) {
            selectedBull.name = inputName
        }
        if (inputCode.isNotEmpty()) {
            selectedBull.code = inputCode
        }

        // The index must lie in 0 until items.size, or this set throws IndexOutOfBoundsException.
        // It is used here before resetValues receives the holder.
        items[selectedBullIndex.element] = selectedBull
        adapter.notifyItemChanged(selectedBullIndex.element)

        updateValues(activity, items, bullsDao, binding, button)

        resetValues(dialog, selectedBullIndex, activity)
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
