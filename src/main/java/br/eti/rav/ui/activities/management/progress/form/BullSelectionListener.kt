/*
 * Spinner listener for the bull choice. Each selection marks the bull check button, stores the
 * chosen bull name in the view model and shows that bull's code. The departure number field is
 * rewritten only when the position differs from the one kept in the shared Ref.IntRef, which then
 * records the new position.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.view.View
import android.widget.AdapterView
import br.eti.rav.R
import br.eti.rav.databinding.ActivityProgressFormBinding
import kotlin.jvm.internal.Ref

internal class BullSelectionListener constructor(
        private val activity: ProgressFormActivity,
        private val binding: ActivityProgressFormBinding,
        private val previousSelectedPosition: Ref.IntRef
): AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Correct background
        val buttonBullSelectionCheck = binding.buttonBullSelectionCheck
        activity.alterButtonBackground(buttonBullSelectionCheck, true)

        // Change ViewModel values
        val bullSelected = bullItems(activity)[position] as String
        activity.progressFormViewModel.setBullSelected(bullSelected)

        val bullSelectionCodeText = binding.bullSelectionCodeText
        bullSelectionCodeText.text = activity.getString(R.string.code_field_label, activity.progressFormViewModel.getCodeFromBullSelected(position))

        if (position != previousSelectedPosition.element) {
            val departureNumberText = binding.departureNumberText
            departureNumberText.setText(activity.progressFormViewModel.getDepartureNumberFromBullSelected(position))

            previousSelectedPosition.element = position
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }

}
