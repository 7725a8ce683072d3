/*
 * Runs a GPS screen. init must run first, because it sets the navigator and the activity id that
 * later calls use. It reads the activity id from the intent, shows that activity's stored path
 * coordinates on the map, and registers listeners that pass connection events, adapter state and
 * Bluetooth lat/long readings to the navigator. searchGpsBluetoothDevices scans and then reports
 * the GPS-capable devices, setSelectedDevice picks one, and connectToDevice connects to it. A GATT
 * connection starts GPS communication, and closeGpsCommunication stops it.
 */
package br.eti.rav.ui.gps

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.data.model.db.PathCoordinates
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder
import br.eti.rav.utils.bluetoothle.BluetoothDeviceStateListener
import br.eti.rav.utils.rx.SchedulerProvider
import br.eti.rav.data.DataManager

class GpsViewModel(dataManager: DataManager,
                   schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    lateinit var navigator: GpsNavigator
    /**
     * Holds the address given to setSelectedDevice; while it is null, connectToDevice returns
     * without ever invoking its callback.
     */
    private var selectedDevice: String? = null
    /**
     * Never cleared, so a later search also reports devices found by earlier scans; the contains
     * check keeps entries unique.
     */
    private val gpsDevices = arrayListOf<BluetoothDevice>()
    private val lastPathCoordinates = arrayListOf<PathCoordinates>()
    private lateinit var activityId: String

    fun init(intent: Intent, context: Context) {
        navigator = getNavigator() as GpsNavigator
        // Throws if the intent has no extras or no "object_id" string.
        activityId = intent.extras?.getString("object_id")!!
        lastPathCoordinates.addAll(dataManager.pathCoordinatesDao.findAllByActivityId(activityId).orEmpty().filterNotNull())

        dataManager.bluetoothConnectorManager.setBluetoothDeviceStateListener(object : BluetoothDeviceStateListener {
            override fun onStateChange(deviceState: String, device: BluetoothDevice?) {
                // On connect the device is animated as active and GPS communication is started;
                // the choose alert closes only when the holder reports SUCCESS_INIT.
                if (deviceState == "com.example.bluetooth.le.ACTION_GATT_CONNECTED") {
                    navigator.changeDeviceStatusAnimation(device, true)

                    initGpsCommunication { init ->
                        if (init) {
                            navigator.closeChooseGpsAlert()
                            navigator.gpsBluetoothConnected()
                        }
                    }
                } else if (deviceState == "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED") {
                    // On disconnect the phone vibrates before the device is animated as inactive.
                    AlertUtils.callVibrator(context)
                    navigator.changeDeviceStatusAnimation(device, false)
                }
            }

            override fun bluetoothStateChange(bluetoothState: Int) {
                if (bluetoothState == BluetoothAdapter.STATE_OFF) {
                    AlertUtils.callVibrator(context)
                }
            }
        })

        // The safe call means no GPS reading callback is registered when the device holder is
        // null.
        dataManager.bluetoothConnectorManager.bluetoothDeviceHolder?.setCallbackGps {
            setLocationFromGpsBluetooth(it)
        }

        setLastLocations()
    }

    fun setNewLocationOnDB(location: Location) {
        // The timestamp is the current-time string with every "T" replaced by a space, stored with
        // the activity id from init.
        val coordinates = PathCoordinates(location.latitude, location.longitude, FormatterUtils.getCurrentTimeFormat().replace("T"," "), activityId)
        dataManager.pathCoordinatesDao.insert(coordinates)
    }

    internal fun setLocationFromGpsBluetooth(latLong: DoubleArray) {
        navigator.setLocationFromGpsBluetoothOnMap(getLocation(latLong))
    }

    /**
     * Expects at least two elements, with index 0 as latitude and index 1 as longitude; a shorter
     * array throws.
     */
    private fun getLocation(latLong: DoubleArray): Location {
        val location = Location("gps")
        location.latitude = latLong[0]
        location.longitude = latLong[1]

        return location
    }

    private fun setLastLocations() {
        val list = arrayListOf<Location>()

        lastPathCoordinates.forEach {
            // Throws if any stored record has a null coordinate.
            list.add(getLocation(it.coordinate!!))
        }

        navigator.setLastLocationsOnMap(list)
    }

    fun searchGpsBluetoothDevices() {
        // Without location permission or the Bluetooth preference, no scan runs and the screen is
        // told no device is available.
        if (!dataManager.preferences.locationPermissionIsGranted || !dataManager.preferences.useBluetooth) {
            navigator.setNoDeviceAvailable()
        } else if (!dataManager.bluetoothConnectorManager.isConnected()) {
            // Each discovered device is kept only if it is new and the device holder accepts it as
            // a GPS device; the holder must be non-null here.
            dataManager.bluetoothConnectorManager.setCallbackDevice { device ->
                if (!gpsDevices.contains(device)) {
                    if (dataManager.bluetoothConnectorManager.bluetoothDeviceHolder!!.isGpsValidDevice(device)) {
                        gpsDevices.add(device)
                    }
                }
            }
            dataManager.bluetoothConnectorManager.scanDevices()

            // Stop the scan after a fixed time and show the GPS devices found
            Handler(Looper.getMainLooper()).postDelayed({
                // Below Lollipop this block does nothing, so the scan is not stopped here and the
                // navigator receives no result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dataManager.bluetoothConnectorManager.stopScan()

                    if (gpsDevices.isEmpty()) {
                        navigator.setNoDeviceAvailable()
                    } else {
                        // Throws if a kept device has a null name or address.
                        navigator.setGpsDevices(gpsDevices.map {
                            AgroBluetoothDevice(
                                it.name!!,
                                it.address!!
                            )
                        })
                    }
                }
            }, 7000)
        } else {
            // When a device is already connected, no scan runs and the screen is told no device is
            // available.
            navigator.setNoDeviceAvailable()
        }
    }

    fun setSelectedDevice(deviceAddress: String) {
        selectedDevice = deviceAddress
    }

    fun connectToDevice(callbackConnection: (Boolean) -> Unit) {
        if (selectedDevice != null) {
            // Reports whether connectToNewDevice accepted the selected address.
            if (dataManager.bluetoothConnectorManager.connectToNewDevice(selectedDevice!!)) {
                callbackConnection(true)
            } else {
                callbackConnection(false)
            }
        }
    }

    fun disconnectDevice(device: BluetoothDevice?) {
        // The device must not be null.
        dataManager.bluetoothConnectorManager.disconnect(device!!.address)
    }

    private fun initGpsCommunication(callback: (Boolean) -> Unit) {
        val bluetoothDeviceControl = dataManager.bluetoothConnectorManager.bluetoothDeviceHolder

        try {
            if (bluetoothDeviceControl != null && bluetoothDeviceControl.isConnected()) {
                Log.d("initBluetooth", "Connected")
                bluetoothDeviceControl.initGpsCommunication(object :
                    BluetoothDeviceHolder.GpsListener {
                    override fun onResult(resultCode: BluetoothDeviceHolder.GpsResultCode) {
                        // The INIT codes answer the start request through callback, while the
                        // FINISH codes, which follow stopGpsCommunication, go to the navigator's
                        // response handler; any other code counts as a failed start.
                        when (resultCode) {
                            BluetoothDeviceHolder.GpsResultCode.SUCCESS_INIT -> callback(true)
                            BluetoothDeviceHolder.GpsResultCode.ERROR_INIT -> callback(false)
                            BluetoothDeviceHolder.GpsResultCode.SUCCESS_FINISH -> {
                                navigator.closeGpsCommunicationResponseHandler(true)
                            }
                            BluetoothDeviceHolder.GpsResultCode.ERROR_FINISH -> {
                                navigator.closeGpsCommunicationResponseHandler(false)
                            }
                            else -> callback(false)
                        }
                    }

                    // Streamed readings take the same path to the map as readings from the
                    // holder's GPS callback.
                    override fun onLatLong(latLong: DoubleArray) {
                        setLocationFromGpsBluetooth(latLong)
                    }
                })
            } else {
                // When no device is connected, or the start throws, callback is never invoked, so
                // the choose alert stays open.
                Log.d("initBluetooth", "Desconnected")
            }
        } catch (e: Exception) {
            Log.d("initBluetooth error", e.toString())
        }
    }

    /**
     * Stops the stream only if the holder exists and reports connected; the outcome arrives later
     * as a FINISH code in the listener above.
     */
    fun closeGpsCommunication() {
        val bluetoothDeviceControl = dataManager.bluetoothConnectorManager.bluetoothDeviceHolder

        try {
            if (bluetoothDeviceControl != null && bluetoothDeviceControl.isConnected()) {
                Log.d("initBluetooth", "Connected")
                bluetoothDeviceControl.stopGpsCommunication()
            } else {
                Log.d("initBluetooth", "Desconnected")
            }
        } catch (e: Exception) {
            Log.d("initBluetooth error", e.toString())
        }
    }
}
