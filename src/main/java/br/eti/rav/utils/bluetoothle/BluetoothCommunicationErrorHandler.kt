/*
 * Receives failures: onError with the earring and a function, onGpsError for GPS.
 */
package br.eti.rav.utils.bluetoothle

interface BluetoothCommunicationErrorHandler {
    fun onError(errorType:BluetoothCommunicationError, earring:String,function:() -> Unit)
    fun onGpsError(gpsCommError:BluetoothCommunicationError)
}
