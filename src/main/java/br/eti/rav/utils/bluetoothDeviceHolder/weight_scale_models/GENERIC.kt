/*
 * A WeightScale model that accepts every Bluetooth device as compatible, without looking at the
 * device at all.
 */
package br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models

import android.bluetooth.BluetoothDevice

class GENERIC : WeightScale() {
    override fun getName(): String {
        TODO("Not yet implemented")
    }

    override fun getPattern(): String {
        TODO("Not yet implemented")
    }

    override fun getReadCommand(): String {
        TODO("Not yet implemented")
    }

    override fun getHasReadCommand(): Boolean {
        TODO("Not yet implemented")
    }

    override fun isClassicDevice(): Boolean {
        TODO("Not yet implemented")
    }

    override fun getMacAddressPrefix(): String {
        TODO("Not yet implemented")
    }

    /**
     * Returns true even for a null device and never reads the name or address. Because of that,
     * any device passed in, named or not, matches this model.
     */
    override fun isCompatible(device: BluetoothDevice?): Boolean {
        return true
    }

    override fun calcWeight(message: ByteArray): Float {
        TODO("Not yet implemented")
    }

}
