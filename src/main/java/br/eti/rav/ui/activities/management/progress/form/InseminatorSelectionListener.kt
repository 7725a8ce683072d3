/*
 * Spinner listener for the inseminator choice. Each selection marks the inseminator check button
 * and stores, in the view model, the name found at the same position in inseminatorItems.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.view.View
import android.widget.AdapterView
import br.eti.rav.databinding.ActivityProgressFormBinding

internal class InseminatorSelectionListener constructor(
        private val activity: ProgressFormActivity,
        private val binding: ActivityProgressFormBinding
): AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Correct background
        val buttonInseminatorCheck = binding.buttonInseminatorCheck
        activity.alterButtonBackground(buttonInseminatorCheck, true)

        // Change ViewModel values
        val inseminator = inseminatorItems(activity)[position] as String
        activity.progressFormViewModel.setInseminatorSelected(inseminator)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }

}
