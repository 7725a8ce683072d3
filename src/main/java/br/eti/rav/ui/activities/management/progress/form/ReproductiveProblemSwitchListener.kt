/*
 * Passes each toggle of the switch to the bound view model as the reproductive-problem flag, then
 * restyles the matching check button. If no view model is bound, only the button changes.
 */
package br.eti.rav.ui.activities.management.progress.form

import br.eti.rav.databinding.ActivityProgressFormBinding
import br.eti.rav.utils.components.AgroSwitch

class ReproductiveProblemSwitchListener(
    private val binding: ActivityProgressFormBinding,
    private val activity: ProgressFormActivity
) : AgroSwitch.OnSwitchListener {
    override fun onToggle(value: Boolean) {
        binding.viewModel?.setAnyReproductiveProblem(value)
        activity.alterButtonBackground(binding.buttonReproductiveProblemCheck, true)
    }
}
