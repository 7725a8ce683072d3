/*
 * Room data-access interface for the agro_bluetooth_devices table. Devices are looked up by their
 * BluetoothDeviceType or by their address, and otherwise listed, added, changed or removed.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.utils.BluetoothDeviceType

@Dao
interface AgroBluetoothDeviceDao {
    @Insert
    fun insert(device: AgroBluetoothDevice)

    @Delete
    fun delete(device: AgroBluetoothDevice)

    @Update
    fun update(device: AgroBluetoothDevice)

    @Query("SELECT * FROM agro_bluetooth_devices")
    fun findAll(): List<AgroBluetoothDevice>

    /**
     * Returns at most one device. If several rows share the type, Room returns the first; if none
     * match, the result is null.
     */
    @Query("SELECT * FROM agro_bluetooth_devices WHERE type = :type")
    fun findByType(type: BluetoothDeviceType): AgroBluetoothDevice?

    @Query("SELECT * FROM agro_bluetooth_devices WHERE address = :address")
    fun findByAddress(address: String): AgroBluetoothDevice?
}
