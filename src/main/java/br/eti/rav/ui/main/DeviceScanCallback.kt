/*
 * Passes each scanned Bluetooth device on to the two-argument callback, together with whether the
 * view model already knows that device's address.
 */
package br.eti.rav.ui.main

import android.bluetooth.BluetoothDevice

internal class DeviceScanCallback(
    private val callbackDevice: (BluetoothDevice, Boolean) -> Unit,
    private val model: MainViewModel
) : (BluetoothDevice) -> Unit {
    override fun invoke(device: BluetoothDevice) {
        val address = device.address
        callbackDevice(device, model.deviceExist(address))
    }
}
