/*
 * Fixed service UUID that BluetoothClient passes when creating its RFCOMM socket.
 */
@file:JvmName("BluetoothClientKt")

package br.eti.rav.utils.managementScreenBluetooth

import java.util.UUID

val uuid: UUID = UUID.fromString("8989063a-c9af-463a-b3f1-f21d9b2b827b")
