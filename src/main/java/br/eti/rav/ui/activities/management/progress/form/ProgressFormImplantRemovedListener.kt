/*
 * Stores the ImplantRemovedType picked on the implant-removed radio in the form's view model, then
 * refreshes the implant-removed check button through the activity.
 */
package br.eti.rav.ui.activities.management.progress.form

import br.eti.rav.data.model.enums.ImplantRemovedType
import br.eti.rav.databinding.ActivityProgressFormBinding
import br.eti.rav.utils.components.AgroImplantRemovedRadio

class ProgressFormImplantRemovedListener(
    private val binding: ActivityProgressFormBinding,
    private val activity: ProgressFormActivity
) : AgroImplantRemovedRadio.OnRadioValueChangedListener {

    override fun onValueChanged(value: ImplantRemovedType) {

        // If viewModel is null, only the button changes.
        binding.viewModel?.setImplantRemoved(value)

        activity.alterButtonBackground(
            binding.buttonImplantRemovedCheck, true
        )
    }
}
