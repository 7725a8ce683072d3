package br.eti.rav.utils.bluetoothle

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log

/**
 * @param bluetoothConnectorManager -> Scans for devices again once a device is bonded
 */

class BluetoothBoundReceiver(val bluetoothConnectorManager: BluetoothConnectorManager) : BroadcastReceiver() {
    /**
     * Rescans once any device reaches the bonded state so the newly paired device shows up in the
     * list.
     */
    override fun onReceive(context: Context?, intent: Intent?) {

        val action = intent?.action
        when(action){
            BluetoothDevice.ACTION_BOND_STATE_CHANGED ->{
                Log.d("StateBound", "ACTION_BOND_STATE_CHANGED")
                // Both !! throw if the broadcast arrives without a device extra; device.name can
                // also be null, so it is logged through a string template.
                val device = intent!!.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE)!! as BluetoothDevice
                Log.d("deviceName", "${device.name}")
                Log.d("deviceState", device.bondState.toString())

                if(device.bondState == BluetoothDevice.BOND_BONDED){
                    bluetoothConnectorManager.scanDevices()
                }
            }
            BluetoothDevice.ACTION_PAIRING_REQUEST ->{
                Log.d("StateBound", "ACTION_PAIRING_REQUEST")
            }
            else -> {
                // Any other action is logged with the pairing-request message.
                Log.d("StateBound", "ACTION_PAIRING_REQUEST")

            }
        }
    }
}
