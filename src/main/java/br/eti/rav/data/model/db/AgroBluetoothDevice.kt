/*
 * Describes a Bluetooth device as seen by the app: its name, address, connection state, device
 * type, color mode and GATT characteristic. Equality and hashing use only identity and connection
 * fields.
 */
package br.eti.rav.data.model.db

import android.bluetooth.BluetoothGattCharacteristic
import br.eti.rav.utils.BluetoothDeviceType
import br.eti.rav.utils.ManagementPanelColorMode

class AgroBluetoothDevice {

    var id: Int? = null
    var name: String? = null
    var address: String? = null
    var isConnected: Boolean = false
    var isConnecting: Boolean = false
    var lastDateConnected: String? = null
    var type: BluetoothDeviceType? = null
    var hasWeightScale: Boolean = false
    var colorMode: ManagementPanelColorMode? = null
    var characteristic: BluetoothGattCharacteristic? = null

    constructor()

    /**
     * A device built from a name and address starts in DARK color mode and is not connected.
     */
    constructor(name: String, address: String) {
        this.name = name
        this.address = address
        this.colorMode = ManagementPanelColorMode.DARK
    }

    /**
     * Compares connection flags, last connection date, address, name and type, and ignores id,
     * hasWeightScale, colorMode and characteristic. A copy taken before connecting therefore stops
     * being equal once isConnected changes. A null other differs in class and gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (javaClass != other?.javaClass) return false

        other as AgroBluetoothDevice

        if (isConnected != other.isConnected) return false
        if (isConnecting != other.isConnecting) return false
        if (lastDateConnected != other.lastDateConnected) return false
        if (address != other.address) return false
        if (name != other.name) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Hashes the same six fields that equals compares, with null fields counting as 0, so equal
     * devices always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + isConnected.hashCode()
        result = 31 * result + isConnecting.hashCode()
        result = 31 * result + (lastDateConnected?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
