@file:JvmName("BluetoothManagementScreenClientKt")

package br.eti.rav.utils.managementScreenBluetooth

/**
 * Private constant holding an empty JSON-style object, visible only inside this file.
 */
private const val EMPTY_MESSAGE = "{}"
