/*
 * Passes each ovarian evaluation chosen on the radio control to the view model, then has the
 * activity restyle the ovarian evaluation check button.
 */
package br.eti.rav.ui.activities.management.progress.form

import br.eti.rav.data.model.enums.OvarianEvaluation
import br.eti.rav.databinding.ActivityProgressFormBinding
import br.eti.rav.utils.components.AgroOvarianEvaluationRadio

class OvarianEvaluationChangeListener(
    private val binding: ActivityProgressFormBinding,
    private val activity: ProgressFormActivity
) : AgroOvarianEvaluationRadio.OnRadioValueChangedListener {
    
    override fun onValueChanged(value: OvarianEvaluation) {
        // Without a bound view model the value is dropped but the button still changes.
        binding.viewModel?.setOvarianEvaluation(value)
        activity.alterButtonBackground(binding.buttonOvarianEvaluationCheck, true)
    }
}
