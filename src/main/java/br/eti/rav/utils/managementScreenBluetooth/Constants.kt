/*
 * Holds MANAGEMENT_SCREEN_BLUETOOTH_DEVICE_NAME_INIT, a text constant for the management screen
 * Bluetooth code.
 */
package br.eti.rav.utils.managementScreenBluetooth

object Constants {
     const val MANAGEMENT_SCREEN_BLUETOOTH_DEVICE_NAME_INIT = "Painel"
}
