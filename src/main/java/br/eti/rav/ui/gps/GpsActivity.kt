/*
 * Draws a full-screen map path from location fixes that arrive either from the platform location
 * listener or from a Bluetooth GPS, which reports through the view model's navigator callbacks.
 * The GPS_STATE value gates that flow: fixes are added to the path and passed to
 * setNewLocationOnDB only while IN_PROGRESS, and while PAUSED only a batch of last locations is
 * replayed onto the map. The A and B buttons mark the path's last location as reference points,
 * and B works only once A is marked. A top-anchored dialog, built once in onCreate, reports lost
 * Bluetooth connections and runs a 30-second reconnect countdown, after which the device is
 * disconnected and the BLE service is stopped.
 */
package br.eti.rav.ui.gps

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.location.GpsStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat

import br.eti.rav.R
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.databinding.ActivityGpsBinding
import br.eti.rav.databinding.ChooseGpsBluetoothAlertBinding
import br.eti.rav.databinding.DeviceChangeConnectedStatusAlertBinding
import br.eti.rav.ui.base.BaseActivity
import br.eti.rav.ui.bluetooth.adapter.BluetoothDevicesAdapter
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.AnimationUtils
import br.eti.rav.utils.FileUtils
import br.eti.rav.utils.LocationUtils
import br.eti.rav.utils.bluetoothle.BluetoothLeService
import br.eti.rav.utils.components.DefaultAppAlert

import com.google.gson.Gson

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

/**
 * Acts as the view model's GpsNavigator for Bluetooth and dialog callbacks, as a LocationListener
 * for platform fixes, and as a GpsStatus.Listener for satellite counts that drive the signal icon.
 */
class GpsActivity : BaseActivity<ActivityGpsBinding, GpsViewModel>(), GpsNavigator, LocationListener, GpsStatus.Listener {
    /**
     * getViewModel attaches this activity as the navigator before returning the instance, so every
     * view model callback lands in the overrides below.
     */
    @Inject
    lateinit var gpsViewModel: GpsViewModel

    /**
     * Assigned only in openChooseGpsDeviceAlert, so setGpsDevices and closeChooseGpsAlert must run
     * only after that dialog has been opened at least once.
     */
    private lateinit var chooseGpsDeviceBinding: ChooseGpsBluetoothAlertBinding
    private lateinit var chooseGpsDeviceDialog: Dialog


    /**
     * A new Timer is created on every onStart.
     */
    private var tmrUpdateSatellites: Timer? = null

    /**
     * Read by the satellite timer and onGpsStatusChanged; while it is null, onGpsStatusChanged
     * leaves the counts untouched and the timer writes zeros.
     */
    var locationManager: LocationManager? = null
    private lateinit var gpsPath: GpsPath
    private lateinit var mMap: GpsView

    /**
     * Track whether the A and B buttons are currently marked; bClicked can become true only while
     * aClicked is true.
     */
    private var aClicked = false
    private var bClicked = false

    /**
     * Starts at INITIAL; transitions happen in onClickGpsState and
     * closeGpsCommunicationResponseHandler.
     */
    private var status = GPS_STATE.INITIAL

    private lateinit var devicesAdapter: BluetoothDevicesAdapter
    /**
     * Built once in onCreate and reused for every connection-lost event, so its binding keeps the
     * state from the previous event until it is overwritten.
     */
    private var deviceChangeStatusAlertDialog: AlertDialog? = null

    private var deviceChangeStatusAlertBinding: DeviceChangeConnectedStatusAlertBinding? = null

    var deviceConnected: Boolean = false

    /**
     * Created lazily on the first disconnected event and then reused for later ones.
     */
    var scaleDown: ObjectAnimator? = null

    /**
     * Set only by gpsBluetoothConnected. While it is true, platform fixes are ignored, and
     * stopping must first close the GPS communication through the view model.
     */
    private var bluetoothGpsConnected = false

    /**
     * timeRunning is true for the whole 30-second reconnect countdown, which makes later
     * disconnect events retry the connection instead of reopening the dialog.
     */
    var countDownTimer: CountDownTimer? = null
    var timeRunning = false
    var deviceTryReconnect = false


    override fun getViewModel(): GpsViewModel {
        gpsViewModel.setNavigator(this)
        return gpsViewModel
    }

    /**
     * Views are looked up here, so setContentView must already have run in the base onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the navigation bar is hidden here; onWindowFocusChanged applies the full immersive
        // flag set.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        // mMap and gpsPath have to be assigned before setInitialLocation, because that method
        // draws into both.
        mMap = findViewById<GpsView>(R.id.fullscreen_map)

        findViewById<ImageView>(R.id.imgSignals).setOnClickListener {
            openChooseGpsDeviceAlert()
        }
        findViewById<Button>(R.id.btnSignal).setOnClickListener {
            openChooseGpsDeviceAlert()
        }

        findViewById<Button>(R.id.btn3d2d).setOnClickListener { onToggle3D() }

        findViewById<Button>(R.id.btnA).setOnClickListener { onClickA() }
        findViewById<Button>(R.id.btnB).setOnClickListener { onClickB() }

        // Initialised before any fix reaches handleLocation, which reads leftWidth and rightWidth
        // from the same object.
        GpsTrackerInfo.initializePreferences(
            getSharedPreferences(
                "MachineDimensions",
                Context.MODE_PRIVATE
            )
        )
        gpsPath = GpsPath()

        setInitialLocation()
        // With status still INITIAL, this sets the continue button's label to the initiate text.
        administerGpsState()

        findViewById<Button>(R.id.btnContinue)
            .setOnClickListener {
                onClickGpsState()
            }

        // Runs after the map is seeded, so Bluetooth fixes or replayed locations that the view
        // model sends can be drawn on an existing path.
        viewModel.init(intent, this)

        val deviceChangeStatusLayoutInflater =
            LayoutInflater.from(this)

        deviceChangeStatusAlertBinding =
            DeviceChangeConnectedStatusAlertBinding.inflate(deviceChangeStatusLayoutInflater, null, false)

        val deviceChangeStatusBuilder = AlertDialog.Builder(this)
        // The connection-status dialog is created but not shown; changeDeviceStatusAnimation shows
        // it.
        deviceChangeStatusAlertDialog = deviceChangeStatusBuilder.setView(deviceChangeStatusAlertBinding?.root).create()

        // A zero colour is fully transparent, so only the inflated layout's own background is
        // visible.
        deviceChangeStatusAlertDialog?.window?.decorView?.background = ColorDrawable(0)

        // Anchors the dialog to the top of the screen and gives it the custom enter and exit
        // animation.
        deviceChangeStatusAlertDialog?.window?.attributes?.gravity = Gravity.TOP
        deviceChangeStatusAlertDialog?.window?.attributes?.windowAnimations = R.style.DialogChangeDeviceStatusAnimation

        deviceChangeStatusAlertBinding?.cancel?.setOnClickListener {
            // Undoes the setCancelable(false) applied when the dialog was shown, then closes it.
            deviceChangeStatusAlertDialog?.setCancelable(true)
            deviceChangeStatusAlertDialog?.dismiss()
        }

    }

    /**
     * Toggle between 3D and 2D map
     */
    private fun onToggle3D() {
        // The button label names the mode the next press switches to: in 3D it shows the 2D text,
        // and the reverse.
        mMap.toggle3D2D()
        if (mMap.get3Dmode()) {
            findViewById<Button>(R.id.btn3d2d).text = getString(R.string._2D)
        } else {
            findViewById<Button>(R.id.btn3d2d).text = getString(R.string._3D)
        }
    }

    /**
     * Marks point A at the last location, or clears it when it is already marked
     */
    private fun onClickA() {
        // The first press marks A; a second press clears it. Clearing A leaves B as it is.
        if (!aClicked) {
            // Marker pointA added to last record
            val lastLocation = gpsPath.lastLocation

            // A red oval shows the point is set; clearing restores the shared circle drawable.
            val background = ShapeDrawable()
            background.shape = OvalShape()
            background.paint.color = Color.RED

            findViewById<Button>(R.id.btnA)
                .background = background

            // Takes whatever the path currently holds as its last location. Before tracking
            // starts, that is the location seeded by setInitialLocation.
            gpsPath.locationPointA = lastLocation
        } else {
            // Return "A" button to its default look
            findViewById<Button>(R.id.btnA).background =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.shape_circle_button
                )
            // Remove marker
            gpsPath.locationPointA = null
        }
        // Toggle the A state
        aClicked = !aClicked
    }

    /**
     * Marks point B at the last location, or clears it when it is already marked.
     * Only available once point A is marked or point B is already marked.
     */
    private fun onClickB() {
        // Presses are ignored until A is marked, unless B is already marked and is being cleared.
        if (aClicked || bClicked) {
            if (!bClicked) {
                // Marker pointB added to last record
                val lastLocation = gpsPath.lastLocation
                val background = ShapeDrawable()
                background.shape = OvalShape()
                background.paint.color = Color.RED

                findViewById<Button>(R.id.btnB)
                    .background = background

                gpsPath.locationPointB = lastLocation
            } else {
                // Return "B" button to its default look
                findViewById<Button>(R.id.btnB).background =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.shape_circle_button
                    )
                // Remove marker
                gpsPath.locationPointB = null
            }
            // Toggle the B state
            bClicked = !bClicked
        }
    }

    /**
     * Manages the GPS state configuration
     */
    private fun administerGpsState() {

        // The default stop text stays in place for FINAL, which has no branch of its own.
        var stringState = getString(R.string.stop)

        when (status) {
            GPS_STATE.INITIAL -> stringState = getString(R.string.initiate)
            GPS_STATE.IN_PROGRESS -> stringState = getString(R.string.stop)
            GPS_STATE.PAUSED -> stringState = getString(R.string.to_continue)
            else -> {}
        }
        // Change text shown in map activity to refer to next action
        findViewById<Button>(R.id.btnContinue).text = stringState
    }

    /**
     * Changes and sets the appropriate state of operations: from initial state, to processing state,
     * to continue state, if there is a pause.
     */
    private fun onClickGpsState() {
        // INITIAL and PAUSED move to IN_PROGRESS, and FINAL returns to INITIAL. IN_PROGRESS either
        // finishes the activity directly or, with a Bluetooth GPS, waits for
        // closeGpsCommunicationResponseHandler.
        when (status) {
            GPS_STATE.INITIAL -> {
                status = GPS_STATE.IN_PROGRESS
            }
            GPS_STATE.IN_PROGRESS -> {
                if(bluetoothGpsConnected) {
                    // No state change here; the label keeps the stop text until the close result
                    // arrives.
                    viewModel.closeGpsCommunication()
                } else {
                    finish()
                    status = GPS_STATE.PAUSED
                }
            }
            GPS_STATE.PAUSED -> {
                status = GPS_STATE.IN_PROGRESS
            }
            else -> {
                status = GPS_STATE.INITIAL
            }
        }
        // Refreshes the button text so it names the next action for the new state.
        administerGpsState()
    }

    /**
     * On success it follows the same path as a non-Bluetooth stop; on failure status stays
     * IN_PROGRESS and a long toast is shown.
     */
    override fun closeGpsCommunicationResponseHandler(success: Boolean) {
        if(success) {
            finish()
            status = GPS_STATE.PAUSED
        } else {
            Toast.makeText(this, "Erro ao fechar comunicação com o Gps", Toast.LENGTH_LONG).show()
        }
        administerGpsState()
    }

    // When focus is regained on the map, the app returns to full screen
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplied on every focus change, for example after a dialog closes, because the system
        // bars can reappear while focus is away. IMMERSIVE_STICKY lets a swipe show them only
        // briefly.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    }

    /**
     * Regardless of starting comprising GPS signals, the initial state is a mapping
     * with the most recent point available, if available, otherwise a blank map.
     */
    private fun setInitialLocation() {
        // Check if location permissions are available
        if (LocationUtils.requestLocationUpdates(this, this)) {
            // Retrieve the last location recorded
            val lastLocation =
                LocationUtils.getLastKnownLocation(this, LocationManager.GPS_PROVIDER)
            // Reached only when requestLocationUpdates returns true; otherwise nothing is drawn,
            // and a later grant in onRequestPermissionsResult runs this method again.
            if (lastLocation != null) {
                Log.d("location", Gson().toJson(lastLocation))
                Log.d("latitude", Gson().toJson(lastLocation.latitude))
                Log.d("longitude", Gson().toJson(lastLocation.longitude))
                // Seeds the path with the last known fix so the map opens at the most recent
                // position.
                gpsPath.loadFromLocationInitial(lastLocation)
                mMap.drawGPSPath(gpsPath)
                mMap.resetScale()
            } else {
                // If location is not available, map gets to the initial state
                gpsPath.loadFromLocationInitial(Location(LocationManager.GPS_PROVIDER))
                // Both branches draw and reset the scale, so the map always starts at its default
                // zoom.
                mMap.drawGPSPath(gpsPath)
                mMap.resetScale()
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request codes 9 and 10 are handled the same way; other codes are ignored.
        when (requestCode) {
            9, 10 -> { // If request is cancelled, the result arrays are empty.
                // Only the first result is checked, so a grant of the first permission is enough.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission was granted, go to the location.
                    try {
                        setInitialLocation()
                    } catch (e: SecurityException) {
                        // A SecurityException during the retry is reported the same way as a
                        // denial.
                        showNoPermission()
                    }
                } else {
                    showNoPermission()
                }
            }
        }
    }

    private fun showNoPermission() {
        Toast.makeText(this, "Sem permissão", Toast.LENGTH_SHORT).show()
    }

    /**
     * When location changes, there is a change on map where a draw is represented within the current position
     */
    override fun onLocationChanged(location: Location) {
        val lat = location.latitude
        val lng = location.longitude
        Log.d("onLocationChanged", "Entrou")
        Log.d("latitude", Gson().toJson(location.latitude))
        Log.d("longitude", Gson().toJson(location.longitude))

        // Every fix is appended to the log file before the state check, so fixes are logged even
        // in the INITIAL and PAUSED states.
        val textoLog = "Latitude :\n${Gson().toJson(location.latitude)}\n" +
                "Longitude :\n${Gson().toJson(location.longitude)}" + "\n\n\n"

        FileUtils.appendToLog(textoLog, this)

        // Platform fixes are drawn and stored only while tracking and only without a Bluetooth
        // GPS. With a Bluetooth GPS, fixes come through setLocationFromGpsBluetoothOnMap instead.
        if (status == GPS_STATE.IN_PROGRESS) {
            if(bluetoothGpsConnected) {
            } else {
                handleLocation(location, false)
                viewModel.setNewLocationOnDB(location)
            }
        }
    }

    /**
     * Adds the fix to the path using the configured left and right widths and redraws the whole
     * path. The speed label is updated only for platform fixes.
     */
    private fun handleLocation(location: Location, fromBluetooth: Boolean) {
        var trackerInfo = GpsTrackerInfo
        var gpsInfoUpdate =
            gpsPath.addLocationToPath(
                location,
                trackerInfo.leftWidth,
                trackerInfo.rightWidth
            )
        mMap.drawGPSPath(gpsPath)

        if(!fromBluetooth) {
            trackerInfo.speed = location.speed
            // Location.speed is in metres per second; the label shows whole km/h.
            var speed = (location.speed * 3.6).toInt()
            // Example: 5.5 m/s × 3.6 = 19.8, and toInt truncates that to 19, so the label shows
            // "19 km/h".
            findViewById<Button>(R.id.btnSpeed).text = String.format("%d km/h", speed)
        }
    }


    /**
     * Signal change control
     */
    private fun changeSignals(tracker: GpsTrackerInfo) {
        // Reads the counts last stored in GpsTrackerInfo, whichever caller set them.
        val satellitesInUse = tracker.satellitesInUse
        val satellitesVisible = tracker.satellitesVisible
        // A visible count of zero is replaced by 1 to avoid dividing by zero, so 0 in use gives
        // 0%. Example: 6 in use of 10 visible is 60%.
        val percentSignal = (satellitesInUse.toFloat() / (if (satellitesVisible == 0) 1f else satellitesVisible.toFloat())) * 100
        // The bands are below 25%, 25 to 50%, 50 to 75%, and 75% or more; with the 60% example the
        // icon is signal_3.
        if (percentSignal < 25f) {
            findViewById<ImageView>(R.id.imgSignals).setImageResource(R.drawable.signal_1)
        } else if (percentSignal < 50f) {
            findViewById<ImageView>(R.id.imgSignals).setImageResource(R.drawable.signal_2)
        } else if (percentSignal < 75f) {
            findViewById<ImageView>(R.id.imgSignals).setImageResource(R.drawable.signal_3)
        } else {
            findViewById<ImageView>(R.id.imgSignals).setImageResource(R.drawable.signal_4)
        }

    }

    override fun onStart() {
        super.onStart()
        tmrUpdateSatellites = Timer()
        // Fires once, 5000 ms after start, on the Timer's background thread. It only writes zeros
        // when there is no location manager and does not refresh the icon itself.
        tmrUpdateSatellites!!.schedule(
            object : TimerTask() {
                override fun run() {
                    if (locationManager == null) {
                        // no location manager = no satellite info
                        GpsTrackerInfo.setSatellitesInfo(0, 0)
                    }
                }
            }, 5000
        )
    }

    override fun onDestroy() {
        // Unregisters this listener before the base teardown, so no more fixes are delivered to
        // the destroyed activity.
        LocationUtils.removeLocationUpdates(this, this)
        super.onDestroy()
    }

    override fun onGpsStatusChanged(event: Int) {
        var trackInfo = GpsTrackerInfo

        if (locationManager != null) {
            var gpsStatus: GpsStatus? = null
            try {
                // A SecurityException is swallowed, which leaves gpsStatus null and leads to the
                // zero-count branch below.
                gpsStatus = locationManager!!.getGpsStatus(null)
            } catch (ex: SecurityException) {

            }

            if (gpsStatus != null) {
                val satellites = gpsStatus.satellites
                if (satellites != null) {
                    var satellitesNumetInUse = 0
                    var satellitesNumetInView = 0
                    // Every reported satellite counts as in view, and those with usedInFix also
                    // count as in use.
                    for (satellite in satellites) {
                        satellitesNumetInView++
                        if (satellite.usedInFix()) {
                            satellitesNumetInUse++
                        }
                    }
                    //update satellite info
                    trackInfo.setSatellitesInfo(satellitesNumetInView, satellitesNumetInUse)
                } else {
                    //no satellite info
                    trackInfo.setSatellitesInfo(0, 0)
                }
            } else {
                //no gps status = no satellite info
                trackInfo.setSatellitesInfo(0, 0)
            }
        }
        // Runs even when locationManager is null, in which case the icon reflects whatever counts
        // were stored earlier.
        changeSignals(trackInfo)
    }

    override fun gpsBluetoothConnected() {
        // From here on, platform fixes are ignored and stopping goes through
        // closeGpsCommunication.
        bluetoothGpsConnected = true;
    }

    /**
     * Bluetooth fixes are drawn and stored only while tracking, and they leave the speed label
     * unchanged because fromBluetooth is true.
     */
    override fun setLocationFromGpsBluetoothOnMap(location: Location) {
        if (status == GPS_STATE.IN_PROGRESS) {
            handleLocation(location, true)
            viewModel.setNewLocationOnDB(location)
        }
    }

    /**
     * Replays a batch onto the map only while PAUSED. The points are drawn but not passed to
     * setNewLocationOnDB.
     */
    override fun setLastLocationsOnMap(lastLocations: ArrayList<Location>) {
        if(status == GPS_STATE.PAUSED) {
            for(location in lastLocations) {
                handleLocation(location, true)
            }
        }
    }

    override fun setNoDeviceAvailable() {
        Log.d("setNoDeviceAvailable", "Entrou")
    }

    /**
     * Builds a new adapter on every call. Picking a device passes its address to the view model,
     * and the !! throws if that address is null.
     */
    override fun setGpsDevices(gpsDevices: List<AgroBluetoothDevice>) {
        Log.d("setGpsDevices", "Entrou")
        devicesAdapter =
            BluetoothDevicesAdapter {
                viewModel.setSelectedDevice(it.address!!)
            }

        devicesAdapter.updateList(ArrayList(gpsDevices))
        devicesAdapter.showSelected = true
        chooseGpsDeviceBinding.gpsDevicesRecycler.adapter = devicesAdapter
        // Clears the searching flag that openChooseGpsDeviceAlert set when the search began.
        chooseGpsDeviceBinding.searching = false;
    }

    /**
     * Each call creates a new dialog and replaces both lateinit fields. The search results then
     * arrive through setGpsDevices or setNoDeviceAvailable.
     */
    private fun openChooseGpsDeviceAlert() {
        val chooseGpsDeviceAlert = DefaultAppAlert(
            this,
            R.layout.choose_gps_bluetooth_alert,
            true
        )
        chooseGpsDeviceAlert.setTitle("GPS Bluetooth")
        chooseGpsDeviceAlert.setPositiveButton("Conectar") {
            // Connects with an empty callback, so the picker shows no progress for this attempt.
            viewModel.connectToDevice({})
        }

        chooseGpsDeviceAlert.setNegativeButton("Cancelar") {
            closeChooseGpsAlert();
        }

        chooseGpsDeviceDialog = chooseGpsDeviceAlert.getDialog()
        chooseGpsDeviceBinding = chooseGpsDeviceAlert.binding as ChooseGpsBluetoothAlertBinding
        chooseGpsDeviceBinding.searching = true;
        viewModel.searchGpsBluetoothDevices()
    }

    override fun closeChooseGpsAlert() {
        // Makes the dialog cancelable before dismissing it, so the dismissal is not blocked.
        chooseGpsDeviceDialog.setCancelable(true)
        chooseGpsDeviceDialog.dismiss()
    }

    /**
     * There are three cases. A disconnect during a running countdown retries the connection. A
     * disconnect otherwise shows the non-cancelable dialog with a pulsing animation and a
     * reconnect button. A connection updates the dialog, closes it after 2.5 seconds and stops the
     * countdown.
     */
    override fun changeDeviceStatusAnimation(device: BluetoothDevice?, deviceConnected: Boolean) {

        deviceTryReconnect = !deviceConnected
        if(!deviceConnected) {
            if(timeRunning) {
                viewModel.connectToDevice({
                    // The retry reports progress through the callback, which sets the dialog's
                    // trying state.
                    deviceChangeStatusAlertBinding?.tryingToConnect = it
                })
            } else {
                deviceChangeStatusAlertDialog?.show()
                deviceChangeStatusAlertDialog?.setCancelable(false)

                deviceChangeStatusAlertBinding?.device = device
                deviceChangeStatusAlertBinding?.deviceConnected = deviceConnected
                deviceChangeStatusAlertBinding?.tryingToConnect = false

                // The animator targets the binding created in onCreate, so one instance serves
                // every event.
                if (scaleDown == null) {
                    scaleDown = AnimationUtils.scaleDownAnimator(deviceChangeStatusAlertBinding?.checkedImageBackground)
                }
                if (!deviceConnected) {
                    scaleDown!!.start()
                } else {
                    scaleDown!!.cancel()
                }
                // The listener is reassigned on each disconnected event, so it captures the device
                // from the latest event.
                deviceChangeStatusAlertBinding?.reconnect?.setOnClickListener {
                    // Turns the Bluetooth adapter on before retrying. The countdown starts only if
                    // one is not already running.
                    BluetoothAdapter.getDefaultAdapter().enable()
                    countDownTimer(device)
                    try {
                        viewModel.connectToDevice({
                            deviceChangeStatusAlertBinding?.tryingToConnect = it
                            deviceTryReconnect = true;
                        })
                        if (deviceConnected) {
                            scaleDown!!.start()
                        } else {
                            scaleDown!!.cancel()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            this,
                            "Erro ao tentar conectar ao dispositvo, tente novamente",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        } else {
            deviceChangeStatusAlertBinding?.deviceConnected = deviceConnected
            deviceChangeStatusAlertBinding?.tryingToConnect = false
            // Handler() binds to the calling thread's looper. The 2500 ms delay keeps the
            // connected state visible before the dialog closes.
            Handler().postDelayed({
                deviceChangeStatusAlertDialog?.dismiss()
            }, 2500)

            timeRunning = false
            // Clearing timeRunning means the next disconnect opens the dialog again instead of
            // silently retrying.
            countDownTimer?.cancel()
        }
    }

    private fun countDownTimer(device: BluetoothDevice?) {
        if (!timeRunning) {
            timeRunning = true
            // Runs for 30 s and ticks every 1 s. Example: 29400 ms left becomes 29 seconds and
            // shows "00:29"; 5400 ms left shows "00:05".
            countDownTimer = object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    deviceChangeStatusAlertBinding?.countDownText?.let {
                        it.text =
                            "Reconectando em: 00:" + String.format("%02d", millisUntilFinished / 1000)
                    }

                    // The trying state is set on every tick, so a callback that sets it to false
                    // is overridden again within a second.
                    deviceChangeStatusAlertBinding?.tryingToConnect = true


                }

                // If no connection arrives within 30 s, this resets the flags, disconnects the
                // device through the view model and stops the BLE service.
                override fun onFinish() {
                    timeRunning = false;
                    deviceTryReconnect = false;
                    deviceChangeStatusAlertBinding?.tryingToConnect = false
                    viewModel.disconnectDevice(device)
                    val gattServiceIntent = Intent(this@GpsActivity, BluetoothLeService::class.java)
                    stopService(gattServiceIntent)

                }


            }.start()
        }
    }

    override fun handlerError(message: String) {
        // Errors from the view model appear as a snackbar on the window's root view.
        AlertUtils.snackBar(window.decorView.rootView, message)
    }

    override fun getBindingVariable(): Int = 103

    override fun getLayoutId(): Int = R.layout.activity_gps

    //region enums
    private enum class GPS_STATE {
        /**
         * FINAL is reached by no shown transition; onClickGpsState's else branch would move it
         * back to INITIAL.
         */
        INITIAL, IN_PROGRESS, PAUSED, FINAL
    }

    //endregion
}
