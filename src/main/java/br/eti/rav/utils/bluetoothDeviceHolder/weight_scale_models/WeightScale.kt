package br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models

import android.bluetooth.BluetoothDevice

// Abstract Class for your scale.
abstract class WeightScale {

    /** Name of your scale, matched case-insensitively against the device name. Example: YourScaleName */
    abstract fun getName(): String

    /** Scan filter pattern of your scale. Set to empty string if unused. */
    abstract fun getPattern(): String
    /** Set to empty string if unsure. */
    abstract fun getMacAddressPrefix(): String
    /** Mark this class as classic device, if your scale is BR/EDR SPP protocol. */
    abstract fun isClassicDevice(): Boolean
    /** Mark false, if you don't have any command to send to your scale. */
    abstract fun getHasReadCommand(): Boolean
    /** Put your command if you mark the @hasReadCommand as true. Otherwise, leave empty string. */
    abstract fun getReadCommand(): String

    /**
     * Check if device is compatible with this scale.
     */
    abstract fun isCompatible(device: BluetoothDevice?): Boolean

    /**
     * Calculate weight from the received message and return it as a float.
     */
    abstract fun calcWeight(message: ByteArray): Float

}
