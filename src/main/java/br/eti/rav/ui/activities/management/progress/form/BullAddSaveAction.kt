/*
 * Runs when the add-bull dialog is saved. It builds an ExternalBreedingBull from the captured
 * name, code and activity id and appends it to the shared list. It then notifies the adapter,
 * passes the list to updateValues, calls resetValues with the shared index holder, closes the
 * dialog and shows a short toast. Every input is fixed at construction, because invoke takes no
 * arguments.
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

internal class BullAddSaveAction constructor(
        private val items: ArrayList<ExternalBreedingBull>,
        private val inputName: String,
        private val inputCode: String,
        private val activityId: String,
        private val adapter: ActivityProgressBullTableSetupAdapter,
        private val dialog: Dialog,
        private val button: ImageButton,
        private val activity: ProgressFormActivity,
        private val bullsDao: BreedingBullsDao,
        private val binding: ActivityProgressFormBinding,
        private val selectedBullIndex: Ref.IntRef
): () -> Unit {

    override fun invoke() {
        val bull = ExternalBreedingBull()
        // The id uses the list size before the add, so with 3 bulls already listed the id is
        // LOCALBull2.
        bull.id = "LOCALBull${items.size-1}"
        bull.name = inputName
        bull.code = inputCode
        bull.activityId = activityId

        items.add(bull)
        // After add, the new bull is the last element, so items.size - 1 is its position. With 4
        // items that is row 3.
        adapter.notifyItemInserted(items.size - 1)

        updateValues(activity, items, bullsDao, binding, button)

        resetValues(dialog, selectedBullIndex, activity)
        dialog.dismiss()

        // Toast
        val toast = Toast.makeText(
                button.context,
                activity.getString(R.string.configuration_dialog_animal_added_label),
                Toast.LENGTH_SHORT
        )
        toast.show()
    }

}
