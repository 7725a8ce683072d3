/*
 * Connects a bound BluetoothLeService to the caller. On connect it takes the service out of its
 * LocalBinder, runs initialize() and passes the service to setService. On disconnect it passes
 * null, so the caller's reference is cleared.
 */
package br.eti.rav.utils.bluetoothle

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log

class BluetoothServiceConnection(
    val setService: (BluetoothLeService?) -> Unit
) : ServiceConnection {

    private val TAG = BluetoothServiceConnection::class.simpleName

    override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
        val blService = (service as BluetoothLeService.LocalBinder).service
        if (!blService?.initialize()!!) {
            Log.e(
                TAG,
                "Unable to initialize Bluetooth"
            )
        }
        // The service is handed over even when initialize() returned false; that failure is only
        // logged.
        setService(blService)
        Log.d("Service", "connected")
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        Log.d("Service", "disconnected")
        setService(null)
    }
}
