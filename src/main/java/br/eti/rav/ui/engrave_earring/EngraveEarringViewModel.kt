/*
 * Drives the earring-engraving screen. It passes an earring string to the Bluetooth device holder
 * kept by the DataManager, then turns the handler's result code into a success or error layout on
 * the navigator. init must run before a result arrives, because the callback uses the navigator
 * field. The earring string is stored in a field so the callback can show it on success.
 */
package br.eti.rav.ui.engrave_earring

import android.graphics.drawable.Drawable
import android.util.Log

import androidx.core.content.res.ResourcesCompat

import br.eti.rav.R
import br.eti.rav.data.DataManager
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.bluetoothDeviceHolder.EngraveEarringHandler
import br.eti.rav.utils.rx.SchedulerProvider

class EngraveEarringViewModel(
    dataManager: DataManager, schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Set only by init. The cast throws ClassCastException if the base navigator is of another
     * type, and reading the field before init throws UninitializedPropertyAccessException.
     */
    private lateinit var navigator: EngraveEarringNavigator
    private val TAG = javaClass.simpleName
    private var newEarringToEngrave = ""

    fun init() {
        navigator = getNavigator() as EngraveEarringNavigator
    }

    /**
     * With no device holder the call only logs, so neither layout is shown; otherwise engraving
     * runs through the holder and the result reaches the listener below.
     */
    fun engraveEarring(earring: String) {
        when {
            dataManager.bluetoothConnectorManager.bluetoothDeviceHolder == null -> {
                Log.d(TAG, "Sem DeviceHolder")
            }
            else -> {
                newEarringToEngrave = earring
                dataManager.bluetoothConnectorManager.bluetoothDeviceHolder!!.engraveNewEarring(
                    earring,
                    object : EngraveEarringHandler.EngraveEarringHandlerListener {

                        override fun onResult(resultCode: EngraveEarringHandler.ResultCode) {

                            var success = false

                            // Only ENGRAVE_TAG_SUCCESS sets success; both named errors and any
                            // other code lead to the error layout.
                            when (resultCode) {
                                EngraveEarringHandler.ResultCode.GET_EPC_ERROR -> {
                                    Log.d(TAG, "Não foi possível encontrar a tag")
                                    getDrawable(R.drawable.ic_pistola_error)
                                }
                                EngraveEarringHandler.ResultCode.ENGRAVE_TAG_ERROR -> {
                                    Log.d(TAG, "Erro ao gravar tag")
                                    getDrawable(R.drawable.ic_pistola_error)
                                }
                                EngraveEarringHandler.ResultCode.ENGRAVE_TAG_SUCCESS -> {
                                    Log.d(TAG, "Sucesso ao gravar o novo brinco")
                                    getDrawable(R.drawable.brinco_success)
                                    success = true
                                }
                                else -> {
                                    Log.d(TAG, "Algo deu errado")
                                    getDrawable(R.drawable.ic_pistola_error)
                                }
                            }

                            if (success) {
                                navigator.setSuccessLayout(newEarringToEngrave)
                            } else {
                                navigator.setErrorLayout()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Loads a drawable resource through the DataManager context; the !! throws a
     * NullPointerException if ResourcesCompat returns null for the id.
     */
    fun getDrawable(icon: Int): Drawable {
        return ResourcesCompat.getDrawable(
            dataManager.context
                .resources, icon, null
        )!!
    }

    fun isConnected(): Boolean {
        return dataManager.bluetoothConnectorManager.isConnected()
    }

    /**
     * Does nothing when no device holder is present; otherwise asks the holder to reset its
     * engraving state.
     */
    fun removeEngraveEarring() {
        dataManager.bluetoothConnectorManager.bluetoothDeviceHolder?.resetEngraveEarring()
    }
}
