/*
 * Callbacks a GPS screen implements so its view model can drive it: plotting one Bluetooth GPS
 * location or a list of recent ones, listing GPS devices, animating connection state, and closing
 * dialogs once a device responds or connects.
 */
package br.eti.rav.ui.gps

import android.bluetooth.BluetoothDevice
import android.location.Location

import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.ui.base.BaseNavigator

import java.util.ArrayList

interface GpsNavigator : BaseNavigator {
    fun setLocationFromGpsBluetoothOnMap(location: Location)
    fun setLastLocationsOnMap(lastLocations: ArrayList<Location>)
    fun setGpsDevices(gpsDevices: List<AgroBluetoothDevice>)
    fun changeDeviceStatusAnimation(
        device: BluetoothDevice?,
        isDeviceConnected: Boolean
    )
    fun closeGpsCommunicationResponseHandler(success: Boolean)
    fun setNoDeviceAvailable()
    fun gpsBluetoothConnected()
    fun closeChooseGpsAlert()
}
