/*
 * Calls updateDevices when it receives the app's RESPONSE_ENABLE broadcast; any other action is
 * ignored.
 */
package br.eti.rav.utils.bluetoothle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class EnableBluetoothReceiver(val updateDevices: () -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "br.eti.rav.utils.bluetooth.RESPONSE_ENABLE" -> {
                updateDevices()
            }
        }
    }
}
