/*
 * Holds an insecure RFCOMM socket to the device for the shared uuid, created on first access
 * without thread synchronization.
 */
package br.eti.rav.utils.managementScreenBluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket

class BluetoothClient(device: BluetoothDevice) {
    val socket: BluetoothSocket by lazy(LazyThreadSafetyMode.NONE) {
        device.createInsecureRfcommSocketToServiceRecord(
            uuid
        )
    }
}
