/*
 * Passes the perform-insemination switch state to the form's view model, then refreshes its check
 * button through the activity.
 */
package br.eti.rav.ui.activities.management.progress.form

import br.eti.rav.databinding.ActivityProgressFormBinding
import br.eti.rav.utils.components.AgroSwitch

class ProgressFormPerformInseminationListener(
    private val binding: ActivityProgressFormBinding,
    private val activity: ProgressFormActivity
) : AgroSwitch.OnSwitchListener {

    override fun onToggle(value: Boolean) {

        // If viewModel is null, only the button changes.
        binding.viewModel?.setPerformInsemination(value)

        activity.alterButtonBackground(
            binding.buttonPerformInseminationCheck, true
        )
    }
}
