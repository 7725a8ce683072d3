/*
 * A thread that sends one connect message, carrying the theme flag, over a Bluetooth socket. Call
 * loadBluetoothClient before start: write reads the client it copies from btClient and throws
 * while that is still null. run builds the message and hands it to write, which connects if needed
 * and writes the bytes.
 */
package br.eti.rav.utils.managementScreenBluetooth

import android.util.Log
import br.eti.rav.data.model.enums.ManagementPanelMessageType
import br.eti.rav.ui.main.btClient
import br.eti.rav.utils.ManagementPanelColorMode

class BluetoothManagementScreenClient(
    val managementPanelColorMode: ManagementPanelColorMode? = ManagementPanelColorMode.DARK
) : Thread() {

    private var bluetoothClient: BluetoothClient? = null

    fun write(message: String): Boolean {
        return runCatching {
            Log.i("client", "Connecting")
            // Connects only when not already connected. A failed connect makes write return false
            // without sending anything.
            if (!bluetoothClient?.socket?.isConnected!!) {
                try {
                    bluetoothClient?.socket?.connect()
                } catch (e: Exception) {
                    return@runCatching false
                }
            }
            Log.i("client", "Sending")
            Log.i("client", message)
            val outputStream = bluetoothClient?.socket?.outputStream
            val inputStream = bluetoothClient?.socket?.inputStream
            // On a send error the streams and the socket are closed, and the block still ends with
            // true.
            try {
                outputStream?.write(message.toByteArray())
                outputStream?.flush()
                Log.i("client", "Sent")
            } catch (e: Exception) {
                Log.e("client", "Cannot send", e)
                outputStream?.close()
                inputStream?.close()
                bluetoothClient?.socket?.close()
            }
            true
        }.getOrThrow()
    }

    fun loadBluetoothClient() {
        bluetoothClient = btClient
    }

    override fun run() {
        // is_dark_theme is true for DARK and for a null mode. Only LIGHT gives false.
        write(
            "{is_dark_theme: ${managementPanelColorMode != ManagementPanelColorMode.LIGHT}, message_type: ${ManagementPanelMessageType.CONNECT.name}}"
        )
    }
}
