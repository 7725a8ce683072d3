/*
 * After an edit, resets the dialog's values through the activity and clears the adapter's selected
 * index, so no row stays selected.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.app.Dialog

import br.eti.rav.ui.activities.management.adapter.ActivityProgressInseminatorTableSetupAdapter

internal class ResetSelectionAfterEdit(
    private val adapter: ActivityProgressInseminatorTableSetupAdapter,
    private val dialog: Dialog,
    private val activity: ProgressFormActivity
) : () -> Unit {
    override fun invoke() {
        ProgressFormActivity.resetValues(dialog, activity)
        adapter.indexSelectedItem = null
    }
}
