/*
 * Watches the weight field. On each text change it makes a new Timer, stores it in the activity,
 * and schedules a WeightSendTask on it.
 */
package br.eti.rav.ui.activities.management.progress.form

import android.text.Editable
import android.text.TextWatcher

import java.util.Timer

class WeightTextWatcher(private val activity: ProgressFormActivity) :
    TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence, start: Int, count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence, start: Int,
        before: Int, count: Int
    ) {
        // Sends the typed weight one second after the change
        activity.timer = Timer()
        // This is a one-shot run 1000 ms later, and the task reads s only when it runs.
        activity.timer?.schedule(
            WeightSendTask(activity, s),
            1000.toLong()
        )
    }

    override fun afterTextChanged(s: Editable) {
    }
}
