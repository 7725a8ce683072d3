/*
 * Switch listener that passes each toggle state to the bound view model and marks the insemination
 * check button. With no view model bound, the setter is skipped but the button still changes.
 */
package br.eti.rav.ui.activities.management.progress.form

import br.eti.rav.databinding.ActivityProgressFormBinding
import br.eti.rav.utils.components.AgroSwitch

internal class InseminationValidSwitchListener(
    private val binding: ActivityProgressFormBinding,
    private val activity: ProgressFormActivity
) : AgroSwitch.OnSwitchListener {
    override fun onToggle(on: Boolean) {
        binding.viewModel?.setInseminationValid(on)
        activity.alterButtonBackground(binding.buttonInseminationCheck, true)
    }
}
