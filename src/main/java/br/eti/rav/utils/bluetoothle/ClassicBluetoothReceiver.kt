/*
 * Receives discovery broadcasts and passes each found device that reports a non-empty name to
 * callbackDevice. Other actions, intents without a device extra and unnamed devices are dropped
 * without a callback.
 */
package br.eti.rav.utils.bluetoothle

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class ClassicBluetoothReceiver(val callbackDevice: (BluetoothDevice) -> Unit) : BroadcastReceiver() {

    private val TAG by lazy { this.javaClass.simpleName }

    override fun onReceive(context: Context, intent: Intent) {
        val action: String? = intent.action
        if (!action.isNullOrEmpty() && action == BluetoothDevice.ACTION_FOUND) {
            if (intent.hasExtra(BluetoothDevice.EXTRA_DEVICE)) {
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                val name = device!!.name
                val address = device.address
                // Devices with a null or empty name are filtered out here, so the callback never
                // sees them and their address is not logged.
                if (!name.isNullOrEmpty()) {
                    Log.d(TAG, name)
                    Log.d(TAG, address)
                    callbackDevice(device)
                }
            }
        }
    }
}
