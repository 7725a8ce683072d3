/*
 * Writes the second-attempt switch state to the view model, then has the activity restyle the
 * second-attempt check button.
 */
package br.eti.rav.ui.activities.management.progress.form

import br.eti.rav.databinding.ActivityProgressFormBinding
import br.eti.rav.utils.components.AgroSwitch

class SecondAttemptToggleListener(
    private val binding: ActivityProgressFormBinding,
    private val activity: ProgressFormActivity
) : AgroSwitch.OnSwitchListener {
    
    override fun onToggle(value: Boolean) {
        // No-op when the binding has no view model; the restyle still happens.
        binding.viewModel?.setIsPerformSecondAttempt(value)
        activity.alterButtonBackground(binding.buttonPerformSecondAttemptCheck, true)
    }
}
