/*
 * A broadcast receiver that only logs. For bond-state changes it takes the device from
 * EXTRA_DEVICE and logs its name and bond state. It logs pairing requests, and any other action is
 * logged with the same pairing-request text.
 */
package br.eti.rav.utils.bluetoothle

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import br.eti.rav.data.DataManager

class BluetoothSavedDeviceReceiver(val dataManager: DataManager) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        val action = intent?.action
        when(action){
            BluetoothDevice.ACTION_BOND_STATE_CHANGED ->{

                Log.d("StateBound", "ACTION_BOND_STATE_CHANGED")
                // Throws if the broadcast has no device extra; a null device name is logged
                // as "null".
                val device = intent!!.getParcelableExtra<Parcelable>(BluetoothDevice.EXTRA_DEVICE)!! as BluetoothDevice
                Log.d("deviceName", "${device.name}")
                Log.d("deviceState", device.bondState.toString())
            }
            BluetoothDevice.ACTION_PAIRING_REQUEST ->{
                Log.d("StateBound", "ACTION_PAIRING_REQUEST")
            }
            else -> {
                Log.d("StateBound", "ACTION_PAIRING_REQUEST")
            }
        }
    }
}
