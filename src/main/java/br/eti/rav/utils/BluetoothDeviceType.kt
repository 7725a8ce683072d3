package br.eti.rav.utils

/**
 * Stored in the devices table as the Gson form of the constant name, e.g. "\"GPS\"".
 */
enum class BluetoothDeviceType {
    GUN_READER,
    CURRAL,
    WEIGHT_SCALE,
    GPS,
    MANAGEMENT_PANEL
}
