/*
 * Pushes the discard-animal switch state into the view model and has the activity restyle its
 * check button.
 */
package br.eti.rav.ui.activities.management.progress.form

import br.eti.rav.databinding.ActivityProgressFormBinding
import br.eti.rav.utils.components.AgroSwitch

class DiscardAnimalToggleListener(
    private val binding: ActivityProgressFormBinding,
    private val activity: ProgressFormActivity
) : AgroSwitch.OnSwitchListener {
    
    override fun onToggle(value: Boolean) {
        // Skipped when no view model is bound; the button is restyled regardless.
        binding.viewModel?.setIsDiscardAnimal(value)
        activity.alterButtonBackground(binding.buttonDiscardAnimalCheck, true)
    }
}
