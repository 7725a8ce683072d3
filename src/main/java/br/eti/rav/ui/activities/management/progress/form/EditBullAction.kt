/*
 * Fills the bull edit dialog from four strings. It first calls setSelectedBullIndex with the
 * shared index holder, the list, the earring and the name. It then copies the name and code into
 * the dialog's two edit texts and sets the fourth argument as the save button's label.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.app.Dialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import br.eti.rav.R
import br.eti.rav.data.model.db.ExternalBreedingBull
import kotlin.jvm.internal.Ref

internal class EditBullAction constructor(
        private val dialog: Dialog,
        private val selectedBullIndex: Ref.IntRef,
        private val items: ArrayList<ExternalBreedingBull>
) : (String, String, String, String) -> Unit {

    override fun invoke(
            inputEarring: String,
            inputName: String,
            inputCode: String,
            saveButton: String
    ) {
        setSelectedBullIndex(selectedBullIndex, items, inputEarring, inputName)

        dialog.findViewById<AppCompatEditText>(R.id.setupEditBullNameText).setText(inputName)
        dialog.findViewById<AppCompatEditText>(R.id.setupEditBullCodeText).setText(inputCode)

        dialog.findViewById<AppCompatButton>(R.id.saveButton).text = saveButton
    }

}
