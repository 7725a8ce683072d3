/*
 * Callback that only forwards the dialog, the shared bull index holder and the activity to
 * resetValues. It neither dismisses the dialog nor changes the bull list.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.app.Dialog
import kotlin.jvm.internal.Ref

internal class ResetValuesAction constructor(
        private val dialog: Dialog,
        private val selectedBullIndex: Ref.IntRef,
        private val activity: ProgressFormActivity
): () -> Unit {

    override fun invoke() {
        resetValues(dialog, selectedBullIndex, activity)
    }

}
