package br.eti.rav.utils.bluetoothDeviceHolder.weight_scale_models

import android.bluetooth.BluetoothDevice
import android.util.Log
import br.eti.rav.utils.bluetoothle.TextUtil

class PB85 : WeightScale() {

    //the maximum allowed weight payload for PB55/PB85
    private val maxPayloadLength: Int = 5

    //the index of the 'weight-1' byte inside the payload
    private val weight1Index = 1

    //the index of the 'weight-2' byte inside the payload
    private val weight2Index = 2

    //the index of the 'signal' byte inside the payload
    private val signalIndex = 3

    //the index of the 'status' byte inside the payload
    private val statusIndex = 4

    //this is the proportion of the weight
    private val weightCorrectionValue = 10

    //this is the value reported when no stable, positive weight is read
    private var constInactiveWeight = 0F

    //the index of the 'length' byte inside the payload
    private var lengthIndex: Int = 0

    /**
     * This enumeration represents the scales weight ‘signal’ status. This is provided from the scale as a byte value
     * in the notification and tells whether the signal status is POSITIVE or NEGATIVE
     */
    enum class Signal(val value: Byte) {
        /**
         * These values are compared directly with the raw signal byte, so they must match what the
         * scale sends.
         */
        NEGATIVE(0),
        POSITIVE(1)
    }

    /**
     * This enumeration represents the scales weight ‘status’. This is provided from the scale as a byte value
     * in the notification and tells whether the scale’s weight status is STABLE or UNSTABLE
     */
    enum class Status(val value: Byte) {
        /**
         * These values are compared directly with the raw status byte, so any other status byte is
         * treated as not stable.
         */
        STABLE(1),
        UNSTABLE(2)
    }

    override fun getName(): String {
        return "PB55"
    }

    override fun getPattern(): String {
        return ""
    }

    override fun getReadCommand(): String {
        return "30"
    }

    override fun getHasReadCommand(): Boolean {
        return true
    }

    override fun isClassicDevice(): Boolean {
        return true
    }

    override fun getMacAddressPrefix(): String {
        return "4C:E1:73"
    }

    override fun isCompatible(device: BluetoothDevice?): Boolean {
        if (device == null) return false
        // The address prefix is compared case-insensitively, but the "PB55" name check is
        // case-sensitive, unlike the other models.
        return device.address.toString().startsWith(getMacAddressPrefix(), true)
                || device.name?.let { it.isNotEmpty() && it.contains(getName()) } == true
    }

    override fun calcWeight(message: ByteArray): Float {
        // The result starts as the inactive value, so a frame that fails the checks below returns
        // it unchanged.
        var weight = constInactiveWeight
        //The PB85 scale notification byte format is
        //[lengthByte]:[weightByte1]:[weightByte2]:[signalByte]:[statusByte]

        val payloadLength = getIntValue(message[lengthIndex])
        // The length byte must read exactly 5 and the frame must hold at least 5 bytes before
        // indexes 1 to 4 are read.
        if (payloadLength == maxPayloadLength && message.size >= payloadLength) {
            val weight1 = message[weight1Index]
            val weight2 = message[weight2Index]
            val signal = message[signalIndex]
            val status = message[statusIndex]
            Log.d("calc", weight2.toString())
            Log.d("calc", weight1.toUByte().toInt().toString())

            if (status == Status.STABLE.value) {
                if (signal == Signal.POSITIVE.value) {
                    // weight2 is the signed high byte and weight1 the unsigned low byte, so 0x01
                    // and 0xF4 give (256 + 244) / 10 = 50.0.
                    weight = (weight2 * 256f + weight1.toUByte().toInt()) / weightCorrectionValue
                } else {
                    weight = constInactiveWeight
                }
            } else {
                //this value is returned by the scale when it’s weight is not stable
                weight = constInactiveWeight
            }
        }

        return weight
    }

    /**
     * The byte's hex digits are parsed as a hexadecimal number, so 0x05 gives 5 and 0x12 gives 18.
     */
    private fun getIntValue(b: Byte): Int {
        val hex = TextUtil.toHexString(b)
        return Integer.parseInt(hex, 16)
    }
}
