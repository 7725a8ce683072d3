/*
 * Prefills the inseminator dialog before it is shown. It puts the given name into the dialog's
 * name field and sets the label of its save button, finding both views by id on the dialog.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.app.Dialog

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import br.eti.rav.R

internal class SetupInseminatorDialogAction(
    private val dialog: Dialog
) : (String, String) -> Unit {
    override fun invoke(inseminatorName: String, saveButton: String) {
        dialog.findViewById<AppCompatEditText>(R.id.setupEditBullNameText).setText(inseminatorName)
        dialog.findViewById<AppCompatButton>(R.id.saveButton).text = saveButton
    }
}
