/*
 * On each edit of the pregnancy-time field, sends the text with a unit suffix to the management
 * screen through the activity's view model.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.text.Editable
import android.text.TextWatcher

import br.eti.rav.databinding.ActivityProgressFormBinding

class PregnancyTimeTextWatcher(
    private val binding: ActivityProgressFormBinding,
    private val activity: ProgressFormActivity
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence, start: Int, count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence, start: Int,
        before: Int, count: Int
    ) {
        // The switch picks the unit: checked gives "M" and unchecked gives "D", so typing 5 with
        // the switch on sends "5 M".
        val timeType = if (binding.pregnancyTimeSwitch.isChecked) "M" else "D"
        activity.progressFormViewModel.sendPregnancyTimeToManagementScreen("$s $timeType")
    }

    override fun afterTextChanged(s: Editable) {}
}
