/*
 * A timer task that sends the captured text to the management screen as the weight. It runs on the
 * Timer's own background thread.
 */
package br.eti.rav.ui.activities.management.progress.form

import java.util.TimerTask

class WeightSendTask(
    private val activity: ProgressFormActivity,
    private val s: CharSequence
) : TimerTask() {
    override fun run() {
        activity.progressFormViewModel.sendWeightToManagementScreen(s.toString())
    }
}
