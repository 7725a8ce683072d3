/*
 * Identifies a Bluetooth Classic scale by a case-insensitive name match and declares no read
 * command. calcWeight only writes the incoming bytes to the debug log as hex and returns 0.0f.
 */
package br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models

import android.bluetooth.BluetoothDevice
import android.util.Log

import br.eti.rav.utils.bluetoothle.TextUtil

class WBECK: WeightScale() {
    override fun getName(): String = "WBECK"
    override fun getPattern(): String = ""
    override fun getMacAddressPrefix(): String = ""
    override fun isClassicDevice(): Boolean = true
    override fun getHasReadCommand(): Boolean = false
    override fun getReadCommand(): String = ""

    override fun isCompatible(device: BluetoothDevice?): Boolean {
        if (device == null) return false
        // For example, "WBeck 22" passes and "BECK" does not. An unnamed device returns false
        // before the substring test.
        return (!device.name.isNullOrEmpty()) && device.name.contains(getName(), true)
    }

    override fun calcWeight(message: ByteArray): Float {
        Log.d("WBECK_CAlC", TextUtil.toHexString(message))
        // Weight parsing is not implemented; only the raw message is logged.
        return 0.0f
    }
}
