/*
 * Maps handler message kinds to their integer codes. MESSAGE_READ is 1.
 */
package br.eti.rav.utils.bluetoothDeviceHolder

enum class ResponseMessageStatus(val value: Int) {
        MESSAGE_READ(1)
    }
