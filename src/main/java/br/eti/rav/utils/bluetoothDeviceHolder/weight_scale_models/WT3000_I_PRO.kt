/*
 * Declares a Bluetooth Classic scale recognized by name, with no read command. calcWeight dumps
 * each received message in hex to the debug log and returns 0.0f.
 */
package br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models

import android.bluetooth.BluetoothDevice
import android.util.Log

import br.eti.rav.utils.bluetoothle.TextUtil

class WT3000_I_PRO: WeightScale() {
    override fun getName(): String = "WT3000-I-PRO"
    override fun getPattern(): String = ""
    override fun getMacAddressPrefix(): String = ""
    override fun isClassicDevice(): Boolean = true
    override fun getHasReadCommand(): Boolean = false
    override fun getReadCommand(): String = ""

    override fun isCompatible(device: BluetoothDevice?): Boolean {
        if (device == null) return false
        // Needs the whole "WT3000-I-PRO" text in any case, so a plain "WT3000-I" device fails
        // here. That device still passes the shorter-named models' checks.
        return (!device.name.isNullOrEmpty()) && device.name.contains(getName(), true)
    }

    override fun calcWeight(message: ByteArray): Float {
        Log.d("WT3000-I-PRO_CAlC", TextUtil.toHexString(message))
        // Weight parsing is not implemented; only the raw message is logged.
        return 0.0f
    }
}
