/*
 * Forwards each scanned device that has a non-null, non-empty name to callbackDevice. LE and other
 * device types are handled the same way, and the signal strength read from the result is not
 * passed on.
 */
package br.eti.rav.utils.bluetoothle

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

class BluetoothScanCallback(val callbackDevice:(BluetoothDevice) -> Unit) :ScanCallback(){
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        super.onScanResult(callbackType, result)
        val device = result.device
        val strength = result.rssi

        if(device.type == BluetoothDevice.DEVICE_TYPE_LE) {
            if (device?.name?.isNullOrEmpty() == false) {
                callbackDevice(device)
            }
        }else{
            if (device?.name?.isNullOrEmpty() == false) {
                callbackDevice(device)
            }
        }

    }
}
