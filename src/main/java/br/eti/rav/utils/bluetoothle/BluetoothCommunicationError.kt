/*
 * Failure kinds reported to BluetoothCommunicationErrorHandler for handshake, earring and GPS.
 */
package br.eti.rav.utils.bluetoothle

enum class BluetoothCommunicationError {
    START_COMMUNICATION_ERROR,
    END_COMMUNICATION_ERROR,
    INVALID_EARRING_ERROR,
    EMPTY_EARRING_ERROR,
    GPS_GENERIC_ERROR,
    GPS_TIMEOUT_ERROR
}
