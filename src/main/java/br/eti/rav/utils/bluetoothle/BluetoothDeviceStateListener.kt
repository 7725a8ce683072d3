/*
 * Reports adapter state as an Int and device state as a String with an optional device.
 */
package br.eti.rav.utils.bluetoothle

import android.bluetooth.BluetoothDevice

interface BluetoothDeviceStateListener {
    fun bluetoothStateChange(bluetoothState:Int)
    fun onStateChange(deviceState:String,device:BluetoothDevice?)
}
