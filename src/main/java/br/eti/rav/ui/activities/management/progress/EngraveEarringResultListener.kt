/*
 * Reacts to the outcome of an earring engraving by logging it, fetching a status drawable through
 * the activity and reporting a message through handlerError. Only a successful engraving makes the
 * dialog cancelable and dismisses it; every other outcome leaves the dialog open.
 */
package br.eti.rav.ui.activities.management.progress

import android.app.Dialog
import android.util.Log

import br.eti.rav.R
import br.eti.rav.utils.bluetoothDeviceHolder.EngraveEarringHandler

class EngraveEarringResultListener(
        private val activity: ManagementProgressActivity,
        private val dialog: Dialog
): EngraveEarringHandler.EngraveEarringHandlerListener {
    override fun onResult(resultCode: EngraveEarringHandler.ResultCode) {
        // Defaults to the generic error text, which GET_EPC_ERROR, ENGRAVE_TAG_ERROR and any
        // unlisted code keep.
        var errorMessage = R.string.engrave_earring_error_text
        var executeDismissDialog = false

        when (resultCode) {
            EngraveEarringHandler.ResultCode.GET_EPC_ERROR -> {
                Log.d("ENGRAVE_EARRING", "Não foi possível encontrar a tag")
                with(activity) {
                    customGetDrawable(R.drawable.ic_pistola_error)
                }
            }
            EngraveEarringHandler.ResultCode.ENGRAVE_TAG_ERROR -> {
                Log.d("ENGRAVE_EARRING", "Erro ao gravar tag")
                with(activity) {
                    customGetDrawable(R.drawable.ic_pistola_error)
                }
            }
            EngraveEarringHandler.ResultCode.ENGRAVE_TAG_SUCCESS -> {
                Log.d("ENGRAVE_EARRING", "Sucesso ao gravar o novo brinco")
                with(activity) {
                    customGetDrawable(R.drawable.brinco_success)
                }
                errorMessage = R.string.engrave_earring_success_text
                executeDismissDialog = true
            }
            // A disconnected reader only swaps the message; there is no log line or drawable
            // lookup.
            EngraveEarringHandler.ResultCode.GUN_READER_DISCONNECTED -> {
                errorMessage = R.string.engrave_earring_error_without_gun_reader_text
            }
            else -> {
                Log.d("ENGRAVE_EARRING", "Algo deu errado")
                with(activity) {
                    customGetDrawable(R.drawable.ic_pistola_error)
                }
            }
        }

        if (executeDismissDialog) {
            dialog.run {
                setCancelable(true)
                dismiss()
            }
        }

        // Runs for every outcome, success included, so the success text also goes through
        // handlerError.
        with(activity) {
            handlerError(getString(errorMessage))
        }
    }
}
