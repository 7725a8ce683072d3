/*
 * Turns user drags on the body-score seekbar into a body score through the activity, stores that
 * score in the view model and moves the bar to the score's own position.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.widget.SeekBar
import br.eti.rav.databinding.ActivityProgressFormBinding
import br.eti.rav.utils.FormatterUtils

class ProgressFormSeekBarListener(
    private val activity: ProgressFormActivity,
    private val binding: ActivityProgressFormBinding
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        // Progress set from code, including the snap below, arrives with fromUser false and is
        // skipped, so the snap does not loop.
        if (fromUser) {

            activity.alterButtonBackground(
                binding.buttonEccCheck,
                true
            )

            val bodyScore = activity.getBodyScoreBySeekbarProgress(progress)

            // Throws if no view model is bound.
            binding.viewModel!!.setBodyScore(bodyScore)

            // Snap the seekbar to the position matching the chosen body score
            seekBar?.progress =
                FormatterUtils.getSeekbarProgressByBodyScore(bodyScore)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        /* NO OP */
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        /* NO OP */
    }
}
