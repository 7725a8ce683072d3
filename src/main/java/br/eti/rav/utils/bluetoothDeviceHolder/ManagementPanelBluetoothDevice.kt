/*
 * Recognises the management panel by name prefix and holds the single panel device currently
 * marked as connected.
 */
package br.eti.rav.utils.bluetoothDeviceHolder

import android.bluetooth.BluetoothDevice
import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager

class ManagementPanelBluetoothDevice( val bluetoothConnectorManager: BluetoothConnectorManager) {

    private val TAG = this.javaClass.simpleName
    private var name = "Painel"
    var bluetoothDeviceConnected: BluetoothDevice? = null

    /**
     * Matches on name prefix only. A device without a name does not match.
     */
    fun isManagementPanel(device: BluetoothDevice): Boolean {
        return device.name?.startsWith(name) == true
    }

    fun setDeviceConnected(device: BluetoothDevice?) {
        bluetoothDeviceConnected = device
    }

    fun isConnected(): Boolean {
        // Calling setDeviceConnected(null) marks the panel disconnected here.
        return bluetoothDeviceConnected != null
    }

}
