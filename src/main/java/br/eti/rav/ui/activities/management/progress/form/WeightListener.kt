/*
 * Stores each weight delivered by the view model's weight callback into the bound view model, and
 * does nothing if none is bound.
 */
package br.eti.rav.ui.activities.management.progress.form

import br.eti.rav.databinding.ActivityProgressFormBinding

class WeightListener(private val binding: ActivityProgressFormBinding) :
    ProgressFormViewModel.WeightResponseListener {
    override fun onWeight(weight: Float) {
        binding.viewModel?.setWeight(weight)
    }
}
