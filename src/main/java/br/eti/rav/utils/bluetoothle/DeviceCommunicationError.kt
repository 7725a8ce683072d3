/*
 * Pairs each update error kind with the one-byte code held in byte.
 */
package br.eti.rav.utils.bluetoothle

enum class DeviceCommunicationError(val byte: Byte) {
    UPDATE_ERROR_DEVICE_TYPE_INVALID(0x35),
    UPDATE_ERROR_RESPONSE_INVALID(0x33),
    UPDATE_GENERIC_ERROR(0x32);
}
