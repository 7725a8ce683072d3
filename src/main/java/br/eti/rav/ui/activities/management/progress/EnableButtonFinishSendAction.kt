/*
 * Callback that asks the activity's view model to send the current progress.
 */
package br.eti.rav.ui.activities.management.progress

class EnableButtonFinishSendAction(
        private val activity: ManagementProgressActivity
): () -> Unit {
    override fun invoke() {
        activity.viewModel.sendCurrentProgress()
    }
}
