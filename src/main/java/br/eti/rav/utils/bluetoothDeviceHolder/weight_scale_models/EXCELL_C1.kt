/*
 * Describes the EXCELL-C1 scale model as a WeightScale that reports itself as a classic device
 * with no read command. Whether a Bluetooth device is taken as this model depends only on the
 * device's name, checked in isCompatible.
 */
package br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models

import android.bluetooth.BluetoothDevice
import android.util.Log
import br.eti.rav.utils.bluetoothle.TextUtil

class EXCELL_C1 : WeightScale() {

    override fun getName(): String {
        return "EXCELL-C1"
    }

    override fun getPattern(): String {
        return ""
    }

    override fun getReadCommand(): String {
        return ""
    }

    override fun getHasReadCommand(): Boolean {
        return false
    }

    override fun isClassicDevice(): Boolean {
        return true
    }

    override fun getMacAddressPrefix(): String {
        return ""
    }

    /**
     * A null device, a null name or an empty name gives false. Otherwise the name must contain
     * "EXCELL-C1" in any case, so "excell-c1 scale" matches.
     */
    override fun isCompatible(device: BluetoothDevice?): Boolean {
        if (device == null) return false
        return device.name?.let { it.isNotEmpty() && it.contains(getName(), true) } ?: false
    }

    override fun calcWeight(message: ByteArray): Float {

        val hex = TextUtil.toHexString(message)
        Log.d("EXCELL-C1_CAlC", hex)

        return 0f

    }


}
