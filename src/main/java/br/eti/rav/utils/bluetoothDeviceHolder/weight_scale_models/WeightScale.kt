package br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models

import android.bluetooth.BluetoothDevice

// Abstract Class for your scale.
abstract class WeightScale {

    /** Name of your scale, matched case-insensitively against the device name. Example: YourScaleName */
    abstract val name: String

    /** Scan filter pattern of your scale. Set to empty string if unused. */
    abstract val pattern: String
    /** Set to empty string if unsure. */
    abstract val macAddressPrefix: String
    /** Mark this class as classic device, if your scale is BR/EDR SPP protocol. */
    abstract val isClassicDevice: Boolean
    /** Mark false, if you don't have any command to send to your scale. */
    abstract val hasReadCommand: Boolean
    /** Put your command if you mark the @hasReadCommand as true. Otherwise, leave empty string. */
    abstract val readCommand: String

    /**
     * Check if device is compatible with this scale.
     */
    abstract fun isCompatible(device: BluetoothDevice?): Boolean

    /**
     * Calculate weight from the received message and return it as a float.
     */
    abstract fun calcWeight(message: ByteArray): Float

}
