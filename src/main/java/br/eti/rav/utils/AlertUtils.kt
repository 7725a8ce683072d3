/*
 * Small helpers that give the user feedback through the standard Android toast, Snackbar and
 * AlertDialog, plus a short device vibration.
 */
package br.eti.rav.utils

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar

object AlertUtils {

    fun toast(content: Context, message: String) {
        Toast.makeText(
            content,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    fun snackBar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    fun showDialogOk(context: Context, title: String, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * The dialog cannot be dismissed by back or by an outside touch, so one of the two buttons
     * must be pressed. A null notListener makes the negative button simply close the dialog.
     * yesListener receives the dialog and the button index typed as Any.
     */
    fun showDialogYesOrNot(
        context: Context,
        title: String,
        message: String,
        yesListener: (dialog: Any, which: Any) -> Unit,
        notListener: DialogInterface.OnClickListener?
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("Sim") { dialog, which -> yesListener(dialog, which) }
            .setNegativeButton("Não", notListener)
            .show()
    }

    /**
     * Vibrates for 500 ms, using VibrationEffect on API 26 and above and the older duration call
     * below it. A null service skips vibrating without error.
     */
    fun callVibrator(context: Context) {
        val service = context.getSystemService(Context.VIBRATOR_SERVICE)

        val vibrator = service as Vibrator?

        if (Build.VERSION.SDK_INT >= 26) {
            vibrator?.vibrate(VibrationEffect.createOneShot(500, -1))
        } else {
            vibrator?.vibrate(500)
        }
    }

}
