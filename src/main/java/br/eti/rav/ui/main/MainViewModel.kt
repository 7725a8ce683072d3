/*
 * Connects the main screen to a Bluetooth device, syncs locally stored records with the server,
 * and manages the profile photo file, reporting results to a MainNavigator. init must run before
 * anything else. It fills the navigator and context lateinit fields and builds the
 * ActivitiesManager that the sync methods dereference with !!. Bluetooth state arrives through a
 * listener on the BluetoothDeviceHolder and is relayed to the navigator and to
 * callbackBluetoothConnection. Sync entry points pass two lambdas to the base class's request, the
 * second of which reports the no-internet error, and combine RxJava Singles with Single.zip.
 * Shared settings such as the current project, the farm list and the P2P service name are read and
 * written through dataManager.preferences.
 */
package br.eti.rav.ui.main

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper.myLooper
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import br.eti.rav.data.DataManager
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.data.model.db.BirthHistoricAnimal
import br.eti.rav.data.model.db.NewbornCalf
import br.eti.rav.data.model.db.Progress
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.ui.cameras.frpc.FrpcStarter
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.AwsUtil
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.FormatterUtils.formatDateToString
import br.eti.rav.utils.FormatterUtils.formatStringToDatePattern
import br.eti.rav.utils.FormatterUtils.limit
import br.eti.rav.utils.ManagementPanelColorMode
import br.eti.rav.utils.activitiesManager.ActivitiesManager
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder
import br.eti.rav.utils.bluetoothle.BluetoothDeviceStateListener
import br.eti.rav.utils.rx.SchedulerProvider

import com.amazonaws.mobile.client.AWSMobileClient
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.Single

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * dataManager and schedulerProvider go to BaseViewModel, which also supplies compositeDisposable;
 * the server subscriptions below are registered there.
 */
class MainViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Reading navigator or context before init throws UninitializedPropertyAccessException, so
     * every method that touches them depends on init having run.
     */
    private lateinit var navigator: MainNavigator
    private lateinit var context: Context
    /**
     * In-memory path of the latest profile picture, set by createImageFile or
     * updateProfileImageLocalPath. removeProfilePictureImage deletes only this file and leaves the
     * path kept in preferences as it is.
     */
    private var userPictureLocalPath: String? = null
    var activitiesManager: ActivitiesManager? = null
    /**
     * Devices seen during a searchDevices scan. validateDevice adds each device once and uses the
     * list to skip repeat scan callbacks for the same device.
     */
    var bluetoothDevices = ArrayList<BluetoothDevice>()
    /**
     * Set through setCallbackBluetoothConnectionFragment. The listener calls it with true when a
     * device connects or the panel action arrives, and with false one second after a disconnect.
     */
    var callbackBluetoothConnection: ((Boolean, BluetoothDevice?) -> Unit)? = null
    var bluetoothDeviceHolder: BluetoothDeviceHolder? = null
    /**
     * Set by disconnectToDevice just before it disconnects. The next disconnect event reads it and
     * resets it, so only that one event skips the vibration and the status animation.
     */
    var disconnectedByUser = false

    /**
     * The order matters. The navigator and context are stored first, then the ActivitiesManager is
     * built with this view model. useBluetooth is always switched on. The Bluetooth manager is
     * initialized and the listener attached only when the location-permission flag is set;
     * otherwise bluetoothDeviceHolder stays null and every call made through it with ?. does
     * nothing.
     */
    fun init(context: Context) {
        navigator = getNavigator() as MainNavigator
        this.context = context
        this.activitiesManager = ActivitiesManager(context, dataManager, compositeDisposable, schedulerProvider, this)

        setUseBluetoothPreferences(true)
        if (dataManager.preferences.locationPermissionIsGranted) {
            dataManager.bluetoothConnectorManager.init(context)
            bluetoothDeviceHolder = dataManager.bluetoothConnectorManager.bluetoothDeviceHolder
            setBluetoothDeviceStateListener()
        }
    }

    /**
     * Forwards null to the holder; it is called when a GATT connection arrives, before the UI is
     * updated.
     */
    fun stopCurralCommunication() {
        bluetoothDeviceHolder?.stopCurralCommunication(null)
    }

    /**
     * Replaces any state listener on the holder with one that turns device and adapter events into
     * navigator calls. Nothing is attached when the location-permission flag is false or the
     * holder is still null.
     */
    fun setBluetoothDeviceStateListener() {
        if (dataManager.preferences.locationPermissionIsGranted) {
            bluetoothDeviceHolder?.mBluetoothDeviceStateListener =
                object : BluetoothDeviceStateListener {
                    override fun onStateChange(deviceState: String, device: BluetoothDevice?) {

                        // Events are matched by their exact action string; any other action is
                        // ignored.
                        when (deviceState) {
                            "com.example.bluetooth.le.ACTION_GATT_CONNECTED" -> {
                                // Curral communication is stopped before the UI shows the new
                                // connection.
                                stopCurralCommunication()
                                navigator.changeDeviceStatusAnimation(device, true)
                                navigator.setBluetoothConnectedIconColor(true)
                                callbackBluetoothConnection?.invoke(
                                    true,
                                    device
                                )
                            }
                            "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED" -> {
                                // A disconnect the user did not request vibrates the phone. The UI
                                // update waits 1000 ms, and the icon colour then comes from the
                                // holder's isConnected at that moment rather than a fixed false.
                                if (!disconnectedByUser) {
                                    // The Handler uses the calling thread's looper; myLooper()!!
                                    // throws if the event arrives on a thread without one.
                                    val handler = Handler(myLooper()!!)
                                    handler.postDelayed({
                                        AlertUtils.callVibrator(context)
                                        navigator.changeDeviceStatusAnimation(device, false)

                                        navigator.setBluetoothConnectedIconColor(dataManager.bluetoothConnectorManager.bluetoothDeviceHolder!!.isConnected())
                                        callbackBluetoothConnection?.invoke(
                                            false,
                                            device
                                        )
                                    }, 1000)
                                } else {
                                    // The flag is cleared here so that it covers only the single
                                    // disconnect that disconnectToDevice started. A later
                                    // unexpected drop then vibrates again.
                                    disconnectedByUser = false
                                    val handler = Handler(myLooper()!!)
                                    handler.postDelayed({

                                        navigator.setBluetoothConnectedIconColor(dataManager.bluetoothConnectorManager.bluetoothDeviceHolder!!.isConnected())
                                        callbackBluetoothConnection?.invoke(false, device)
                                    }, 1000)

                                }

                            }
                            "br.eti.rav.utils.bluetooth.ACTION_CONNECTED_TO_PANEL" -> {
                                // The panel action updates the UI like a GATT connection, but
                                // without stopping curral communication.
                                navigator.changeDeviceStatusAnimation(device, true)
                                navigator.setBluetoothConnectedIconColor(true)
                                callbackBluetoothConnection?.invoke(true, device)
                            }
                        }

                    }

                    // Of all adapter states, only STATE_OFF is handled: the phone vibrates and the
                    // icon is shown as disconnected.
                    override fun bluetoothStateChange(bluetoothState: Int) {
                        when (bluetoothState) {
                            BluetoothAdapter.STATE_OFF -> {
                                AlertUtils.callVibrator(context)
                                navigator.setBluetoothConnectedIconColor(false)
                            }
                        }
                    }

                }

        }
    }

    fun setUseBluetoothPreferences(useBluetooth: Boolean){
        dataManager.preferences.useBluetooth = useBluetooth
    }

    fun setLocationPermission(permissionGranted: Boolean){
        dataManager.preferences.locationPermissionIsGranted = permissionGranted
    }

    /**
     * Called for each scan result registered by searchDevices. If the address is already stored in
     * agroBluetoothDeviceDao and the device is new to the list, it is added. When no device is
     * connected it is also connected automatically, and on success a toast is shown and the scan
     * is stopped. An unknown device is only added to the list. A device already in the list
     * changes nothing. For example, a stored device seen twice during one scan triggers a single
     * connection attempt.
     */
    private fun validateDevice(device: BluetoothDevice) {

        when {
            dataManager.agroBluetoothDeviceDao.findByAddress(device.address) != null -> {
                //já foi conectado alguma vez
                if (!bluetoothDevices.contains(device)) {
                    bluetoothDevices.add(device)
                    if (!dataManager.bluetoothConnectorManager.isConnected) {
                        if (dataManager.bluetoothConnectorManager.connectToNewDevice(device.address)) {
                            Toast.makeText(context, "Conectando", Toast.LENGTH_SHORT).show()
                            // stopScan is called only on API 21 and above, which matches the guard
                            // in stopSearching.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                dataManager.bluetoothConnectorManager.stopScan()
                            }
                        }
                    }


                }
            }
            // This branch is reached only for addresses not found in the database.
            !bluetoothDevices.contains(device) -> {
                //nunca foi conectado
                bluetoothDevices.add(device)
            }
        }
    }

    /**
     * Runs only when both location permission and useBluetooth are true. Any running scan is
     * stopped first. If nothing is connected, it scans with validateDevice as the callback, and
     * after 7000 ms it sets the icon from isConnected and stops the scan. If a device is already
     * connected, it only sets the icon.
     */
    fun searchDevices() {
        if(dataManager.preferences.locationPermissionIsGranted && dataManager.preferences.useBluetooth){

            stopSearching()
            if (!dataManager.bluetoothConnectorManager.isConnected) {
                navigator.changeBluetoothButtonBackground()
                dataManager.bluetoothConnectorManager.setCallbackDevice { validateDevice(it) }

                dataManager.bluetoothConnectorManager.scanDevices()

                // This timer is not cancelled when validateDevice connects earlier. It still fires
                // at 7000 ms and calls stopSearching.
                val handler = Handler(myLooper()!!)
                handler.postDelayed({
                    navigator.setBluetoothConnectedIconColor(dataManager.bluetoothConnectorManager.isConnected)
                    stopSearching()
                }, 7000)
            }else{
                navigator.setBluetoothConnectedIconColor(true)
            }

        }

    }

    /**
     * On devices below API 21 this does nothing.
     */
    fun stopSearching() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            dataManager.bluetoothConnectorManager.stopScan()

    }

    /**
     * Replaces the manager's device callback. Each scanned device is passed to the fragment with a
     * flag telling whether its address is already stored. Only location permission is checked, not
     * useBluetooth, and no timer stops this scan.
     */
    internal fun scanDevicesFromFragment(callbackDevice: (BluetoothDevice, Boolean) -> Unit) {
        if(dataManager.preferences.locationPermissionIsGranted){
            dataManager.bluetoothConnectorManager.setCallbackDevice { device ->
                callbackDevice(device, deviceExist(device.address))
            }
            dataManager.bluetoothConnectorManager.scanDevices()
        }
    }


    /**
     * A stored device is reconnected without a colour mode, and the result goes straight to the
     * callback. A new device is connected with the given colour mode and saved only if
     * connectToNewDevice returns true. Only the new-device branch refreshes the connection icon
     * after 5000 ms.
     */
    internal fun connectToDevice(deviceAddress: String, managementPanelColorMode: ManagementPanelColorMode? = null,callbackConnection: (Boolean) -> Unit) {
        val existingDevice = getExistingDevice(deviceAddress)

        if (existingDevice != null) {
            val device = dataManager.bluetoothConnectorManager.bluetoothAdapter!!.getRemoteDevice(deviceAddress)
            val connected = dataManager.bluetoothConnectorManager.connectToNewDevice(deviceAddress)
            callbackConnection(connected)
        } else {
            //saveDevice
            if (dataManager.bluetoothConnectorManager.connectToNewDevice(deviceAddress,managementPanelColorMode)) {
                //if connected insert device
                val device = dataManager.bluetoothConnectorManager.bluetoothAdapter!!.getRemoteDevice(deviceAddress)
                // The record keeps the adapter's name and address, the type from the holder, the
                // current formatted time, the colour mode and isConnected = true. This lets later
                // scans recognise the device in validateDevice.
                val newBluetoothDevice = AgroBluetoothDevice(device.name, device.address)
                newBluetoothDevice.type =
                    dataManager.bluetoothConnectorManager.bluetoothDeviceHolder!!.getDeviceType(
                        device
                    )
                newBluetoothDevice.lastDateConnected =
                    FormatterUtils.getCurrentTimeFormat()
                newBluetoothDevice.colorMode = managementPanelColorMode
                newBluetoothDevice.isConnected = true
                dataManager.agroBluetoothDeviceDao.insert(newBluetoothDevice)
                callbackConnection(true)
            }else{
                callbackConnection(false)
            }

            // The icon is set from the manager's isConnected at the 5000 ms mark, not from the
            // result of the connect call.
            val handler = Handler(myLooper()!!)
            handler.postDelayed({
                navigator.setBluetoothConnectedIconColor(dataManager.bluetoothConnectorManager.isConnected)
            }, 5000)
        }


    }

    /**
     * Passes an empty callback, so the caller learns the outcome only through the icon and
     * callbackBluetoothConnection.
     */
    internal fun connectToDeviceByFragment(deviceAddress: String, managementPanelColorMode: ManagementPanelColorMode?) {
        connectToDevice(deviceAddress,managementPanelColorMode,{ })
    }

    internal fun setCallbackBluetoothConnectionFragment(callbackConnection: (Boolean,BluetoothDevice?) -> Unit) {
        callbackBluetoothConnection = callbackConnection
    }

    /**
     * True when agroBluetoothDeviceDao.findByAddress finds a record for the address.
     */
    fun deviceExist(deviceAddress: String): Boolean {
        return getExistingDevice(deviceAddress) != null
    }

    private fun getExistingDevice(deviceAddress: String): AgroBluetoothDevice? {
        return dataManager.agroBluetoothDeviceDao.findByAddress(deviceAddress)
    }


    /*BEGIN PERFIL FUNCTIONS*/
    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // File.createTempFile puts random characters between the prefix and ".jpg", so repeated
        // captures never overwrite each other. When getExternalFilesDir returns null, the file
        // goes to the system temp directory.
        val file = File.createTempFile(
            "JPEG_PROFILE_${dataManager.preferences.userID}", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )

        // Kept only in memory here. updateProfileImageLocalPath or setUserPhoto later write a path
        // to preferences.
        userPictureLocalPath = file.absolutePath
        return file
    }

    /**
     * The photo file named in preferences is deleted before the new path is stored in memory and
     * in preferences. When no path is stored yet, nothing is deleted.
     */
    fun updateProfileImageLocalPath(currentLocalPath: String) {
        val oldPath = dataManager.preferences.localUserImagePath

        if (oldPath.isNotEmpty()) {
            removePhoto(oldPath)
        }

        userPictureLocalPath = currentLocalPath
        dataManager.preferences.localUserImagePath = userPictureLocalPath!!
    }

    /**
     * Deletes the file at userPictureLocalPath and does nothing while it is null; the field itself
     * is not cleared.
     */
    fun removeProfilePictureImage() {

        if (userPictureLocalPath != null) {
            removePhoto(userPictureLocalPath!!)
        }
    }

    /**
     * File.delete signals a missing file by returning false, which is ignored here. The catch only
     * covers exceptions the call throws, such as a SecurityException.
     */
    private fun removePhoto(imagePath: String) {
        try {
            File(imagePath).delete()
        } catch (e: Exception) {
            e.fillInStackTrace()
        }

    }

    /**
     * The text fields are filled from preferences. A stored local photo is shown right away.
     * request then sets the photo again from the same preference in both its success and failure
     * branches.
     */
    fun setProfileInfo(userNameField: TextView, occupationField: TextView, userEmailField: TextView, profileImage : ImageView,context: Context) {
        userNameField.text = dataManager.preferences.userName
        occupationField.text = dataManager.preferences.userPermissionName
        userEmailField.text = dataManager.preferences.userEmail
        if(dataManager.preferences.localUserImagePath.isNotEmpty()) {
            setUserPhoto(profileImage,dataManager.preferences.localUserImagePath)
        }
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.HOUR, 1)
        val expirationTime = calendar.time
        val s3Secret = AwsUtil().getS3Client(context)
        request(
            {
                setUserPhoto(profileImage,dataManager.preferences.localUserImagePath)
            },
            {
                setUserPhoto(profileImage,dataManager.preferences.localUserImagePath)
            }
        )
    }

    /*END PERFIL FUNCTIONS*/

    @Throws(IOException::class)
    private fun writeBitmap(file: File, image: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
        // use closes the stream even if compress or flush throws. The IOException then reaches the
        // caller, as @Throws declares.
        FileOutputStream(file).use {
            image.compress(format, quality, it)
            it.flush()
        }
    }

    /*BEGIN API REQUEST FUNCTIONS*/

    private fun saveNewAnimals(): Single<Boolean> {
        // Reads every newborn calf from the DAO; with none, the Single succeeds at once without a
        // request. When the server answers with success true, each mothers and animals entry is
        // parsed into a map, and its Mother or Animal value is collected for
        // navigator.animalsErrorHandler. Every newborn that was sent is then deleted locally. When
        // success is false nothing is deleted, but the Single still emits true.
        return Single.create { emitter ->
            val newborns = ArrayList<NewbornCalf>()
            newborns.addAll(dataManager.newbornCalfDao.findAll())
            if(newborns.size > 0) {
                // addAll receives this one disposable, so the request is cancelled when
                // compositeDisposable is cleared.
                compositeDisposable.addAll(dataManager.dataApi.saveNewAnimals(newborns)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe { saveNewAnimalsResponse, error ->
                        if (saveNewAnimalsResponse != null) {
                            if (saveNewAnimalsResponse.success == true) {
                                val errorAnimals = ArrayList<String>()

                                // Each JSON element becomes a HashMap through Gson. Only the keys
                                // Mother and Animal are read, and entries without them are
                                // skipped.
                                saveNewAnimalsResponse.mothers?.forEach { json ->
                                    val mother = Gson().fromJson(json,
                                        HashMap<String?, Any?>().javaClass
                                    ) as Map<String?, Any?>
                                    if(mother["Mother"] != null) {
                                        errorAnimals.add(mother["Mother"].toString())
                                    }
                                }
                                saveNewAnimalsResponse.animals?.forEach { json ->
                                    val animals = Gson().fromJson(json,
                                        HashMap<String?, Any?>().javaClass
                                    ) as Map<String?, Any?>
                                    if(animals["Animal"] != null) {
                                        errorAnimals.add(animals["Animal"].toString())
                                    }
                                }
                                if(errorAnimals.size > 0){
                                    navigator.animalsErrorHandler(errorAnimals)
                                }
                                Log.d("SendAnimals", "Success")
                                for (newborn in newborns) {
                                    dataManager.newbornCalfDao.delete(newborn)
                                }
                            } else {
                                Log.d("SendAnimals", "Error")
                            }
                            // Any response, whatever its success flag, counts as success for the
                            // zip that waits on this Single.
                            emitter.onSuccess(true)
                        }
                        if(error != null){
                            Log.d("SendAnimals", error.toString())
                            Log.d("SendAnimals", "Error")
                            // A network error reaches onError, which makes the Single.zip in
                            // requestPartial or requestAll fail.
                            emitter.onError(error)
                        }
                    })
            }else{
                emitter.onSuccess(true)
            }
        }

    }

    /**
     * Replaces the local birth history with the server's records from one month ago up to today.
     * Despite its name, previousMonthFormatted holds today's date and is the end of the range.
     * Calendar.add clamps the month shift, so a run on the 31st of a month that follows a 30-day
     * month starts the range on the 30th.
     */
    private fun getBirthHistoric(): Single<Boolean> {
        return Single.create { emitter ->

            val previousMonthFormatted = Calendar.getInstance().time.formatDateToString("yyyy-MM-dd")
            val calendarFormatted = Calendar.getInstance()
            calendarFormatted.add(Calendar.MONTH, -1)
            val dateLastMonthFormatted = calendarFormatted.time.formatDateToString("yyyy-MM-dd")

            compositeDisposable.addAll(dataManager.dataApi.getBirthHistoricLastMonth(dateLastMonthFormatted,previousMonthFormatted)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { saveBirthHistoricResponse, error ->
                    if (saveBirthHistoricResponse != null) {
                        if (saveBirthHistoricResponse.success == true) {
                            if (saveBirthHistoricResponse.data != null) {
                                // The local table is cleared only when data is present, so an
                                // answer without data leaves the previous history in place.
                                dataManager.birthHistoricAnimalDao.deleteAll()
                                for (animal in saveBirthHistoricResponse.data!!) {
                                    // The mother earring is cut to 9 characters. The first 10
                                    // characters of createdAt are the date part, and the full
                                    // timestamp is also stored as epoch millis. A record whose
                                    // createdAt is missing or cannot be parsed is skipped.
                                    val birthAnimal = try {
                                        BirthHistoricAnimal(
                                            animal.gender,
                                            animal.motherEarring?.limit(9),
                                            animal.createdAt?.substring(0, 10)
                                                ?.formatStringToDatePattern("yyyy-MM-dd"),
                                            SimpleDateFormat(
                                                "yyyy-MM-dd hh:mm:ss",
                                                Locale.getDefault()
                                            ).parse(animal.createdAt!!)!!.time
                                        )
                                    } catch (e: Exception) {
                                        Log.d("SendAnimals", e.toString())
                                        continue
                                    }

                                    // Only records that passed the try block are inserted; skipped
                                    // ones leave no row.
                                    dataManager.birthHistoricAnimalDao.insert(birthAnimal)
                                }
                            }
                        } else {
                            Log.d("SendAnimals", "Error")
                        }

                        // Like saveNewAnimals, any response emits true whatever its success flag.
                        emitter.onSuccess(true)
                    }
                    if(error != null){
                        Log.d("SendAnimals", error.toString())
                        Log.d("SendAnimals", "Error")
                        // This Single never errors. A network failure emits false and is recorded
                        // in Crashlytics, so a failed history fetch does not fail the zip that
                        // includes it.
                        emitter.onSuccess(false)
                        Firebase.crashlytics.recordException(error)
                    }
                })
        }

    }

    /**
     * Collects every stored earring-loss entry. With none it succeeds without a request. A null
     * earring makes the !! throw inside Single.create, which RxJava turns into onError.
     */
    private fun sendEarringLossToServer(): Single<Boolean> {
        return Single.create { emitter ->
            val listEarrings = ArrayList<String>()
            val allEarringLoss = dataManager.earringLoss.findAll()

            for (earringLoss in allEarringLoss)
                listEarrings.add(earringLoss.earring!!)
            if(listEarrings.size > 0) {
                compositeDisposable.addAll(dataManager.dataApi.sendEarringsLossToServer(listEarrings)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe { sendEarringLossResponse, error ->
                        if (sendEarringLossResponse != null) {

                            Log.d("SendEarringLossResponse", sendEarringLossResponse.toString())
                            // When success is true, every earring that was sent is deleted
                            // locally. If msg equals that exact text, the response's Earrings
                            // array is first passed to navigator.earringsLossErrorHandler. When
                            // success is false nothing is deleted, and the Single still emits
                            // true.
                            if (sendEarringLossResponse["success"].asBoolean) {
                                if(sendEarringLossResponse["msg"].asString == "Brincos não cadastrados"){
                                    val errorEarrings = ArrayList<String>()
                                    // JsonElement.toString writes JSON, so string elements reach
                                    // the error list with their quotes.
                                    val earrings = sendEarringLossResponse["Earrings"].asJsonArray
                                    earrings.forEach{earring ->
                                        errorEarrings.add(earring.toString())
                                    }

                                    navigator.earringsLossErrorHandler(errorEarrings)
                                }
                                for (earring in listEarrings)
                                    dataManager.earringLoss.deleteByEarring(earring)
                            }


                            emitter.onSuccess(true)
                        }
                        if (error != null) {
                            Log.d("SendEarringLossError", error.toString())
                            // A network error fails the Single, which fails the surrounding zip.
                            emitter.onError(error)
                        }
                    })
            }else{
                Log.d("entrou", "none EarringLossToSend")
                emitter.onSuccess(true)
            }

        }

    }

    /**
     * Shows the loading animation, then searches by earring once request lets the first lambda
     * run. The first element of data is sent to searchAnimalResult, and an empty array sends null.
     * The animation is hidden on every path, including a parse failure and the no-connection
     * branch.
     */
    fun searchAnimal(earring: String) {
        navigator.changeAnimationViewVisibility(true)
        request(
            {

                val search = dataManager.dataApi.searchAnimalByErring(earring)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                compositeDisposable.add(search
                    .subscribe { searchAnimalResponseJson, error ->
                        if (searchAnimalResponseJson != null) {

                            Log.d("SearchAnimalResponse", searchAnimalResponseJson.toString())
                            if (searchAnimalResponseJson["success"].asBoolean) {
                                try{
                                    val items = searchAnimalResponseJson.getAsJsonArray("data")
                                    if (items.size() > 0) {
                                        val item = items[0]
                                        navigator.searchAnimalResult(item as JsonObject)
                                        navigator.changeAnimationViewVisibility(false)
                                    } else {
                                        navigator.searchAnimalResult(null)
                                        navigator.changeAnimationViewVisibility(false)
                                    }
                                }catch (e:Exception){
                                    e.printStackTrace()
                                    Log.d("searchAnimal",e.toString())
                                    navigator.changeAnimationViewVisibility(false)
                                }
                            }
                            // Runs after the success branch too, so a response with success false
                            // still hides the animation, without any result callback.
                            navigator.changeAnimationViewVisibility(false)
                        }
                        if (error != null) {
                            Log.d("searchAnimal", error.toString())
                            navigator.changeAnimationViewVisibility(false)
                        }
                    })

            },
            {
                navigator.handlerError("Sem Internet para Sincronizar")
                navigator.changeAnimationViewVisibility(false)
            }
        )
    }

    /**
     * With a project selected, loadFarms and requestPartial run together through Single.zip, and
     * the P2P server is started only if both succeed. With no project, loadFarms runs first
     * because it picks the default project, then requestAll runs, and the P2P server starts after
     * both. Either way the animation is hidden and the list refreshed, on success or failure.
     */
    fun syncPartial() {
        navigator.changeAnimationViewVisibility(true)
        request(
            {
                if (dataManager.preferences.currentProject.isNotEmpty()) {
                    val zipLoadAll = ArrayList<Single<*>>()
                    zipLoadAll.add(loadFarms())
                    zipLoadAll.add(requestPartial())

                    // Single.zip waits for every source and fails as soon as one fails; the
                    // emitted values are ignored and replaced by true.
                    val zip = Single.zip(zipLoadAll) {
                        true
                    }

                    compositeDisposable.add(
                        zip
                            .subscribe(
                                {
                                    Log.d("TerminouTudo", "entrou")
                                    startP2PServer()
                                    navigator.changeAnimationViewVisibility(false)
                                    navigator.refreshList()
                                },
                                {
                                    navigator.changeAnimationViewVisibility(false)
                                    navigator.refreshList()
                                }
                            )
                    )



                } else {

                    // These calls are nested so that currentProject is set by loadFarms before
                    // requestAll sends data for it.
                    loadFarms().subscribe({
                        requestAll().subscribe({
                            startP2PServer()
                            navigator.changeAnimationViewVisibility(false)
                            navigator.refreshList()
                        }, {
                            navigator.changeAnimationViewVisibility(false)
                            navigator.refreshList()
                        })
                    }, {
                        navigator.changeAnimationViewVisibility(false)
                        navigator.refreshList()
                    })


                }
            },
            {
                navigator.handlerError("Sem Internet para Sincronizar")
                navigator.changeAnimationViewVisibility(false)
            }
        )
    }

    /**
     * Follows the same two paths as syncPartial, but uses requestAll in both and never starts the
     * P2P server.
     */
    fun syncClick() {
        navigator.changeAnimationViewVisibility(true)
        request(
            {
                if (dataManager.preferences.currentProject.isNotEmpty()) {
                    val zipLoadAll = ArrayList<Single<*>>()
                    zipLoadAll.add(loadFarms())
                    zipLoadAll.add(requestAll())

                    val zip = Single.zip(zipLoadAll) {
                        true
                    }

                    compositeDisposable.add(
                        zip
                            .subscribe(
                                {
                                    Log.d("TerminouTudo", "entrou")
                                    navigator.changeAnimationViewVisibility(false)
                                    navigator.refreshList()
                                },
                                {
                                    navigator.changeAnimationViewVisibility(false)
                                    navigator.refreshList()
                                }
                            )
                    )



                } else {

                    loadFarms().subscribe({
                        requestAll().subscribe({
                            navigator.changeAnimationViewVisibility(false)
                            navigator.refreshList()
                        }, {
                            navigator.changeAnimationViewVisibility(false)
                            navigator.refreshList()
                        })
                    }, {
                        navigator.changeAnimationViewVisibility(false)
                        navigator.refreshList()
                    })


                }
            },
            {
                navigator.handlerError("Sem Internet para Sincronizar")
                navigator.changeAnimationViewVisibility(false)
            }
        )
    }

    /**
     * Only checks active activities, and only when a project is selected; without one, nothing
     * runs inside request.
     */
    fun loadActivities() {
        navigator.changeAnimationViewVisibility(true)
        request(
            {
                if (dataManager.preferences.currentProject.isNotEmpty()) {
                    val zipLoadAll = ArrayList<Single<*>>()
                    zipLoadAll.add(activitiesManager!!.verifyActiveActivities())

                    val zip = Single.zip(zipLoadAll) {
                        true
                    }

                    compositeDisposable.add(
                        zip
                            .subscribe(
                                {
                                    Log.d("TerminouTudo", "entrou")
                                    navigator.changeAnimationViewVisibility(false)
                                    navigator.refreshList()
                                },
                                {
                                    navigator.changeAnimationViewVisibility(false)
                                    navigator.refreshList()

                                }
                            )
                    )



                }
            },
            {
                navigator.handlerError("Sem Internet para Sincronizar")
                navigator.changeAnimationViewVisibility(false)
            }
        )
    }

    /**
     * Sends new animals and lost earrings and refreshes the birth history in parallel. It fails if
     * saveNewAnimals or sendEarringLossToServer fails, because getBirthHistoric never emits an
     * error.
     */
    private fun requestPartial(): Single<Boolean> {
        return Single.create{ emitter ->
            Log.d("requestAll", "entrou")

            val zipSend = ArrayList<Single<*>>()

            zipSend.add(saveNewAnimals())
            zipSend.add(sendEarringLossToServer())
            zipSend.add(getBirthHistoric())

            compositeDisposable.add(
                Single.zip(zipSend) {
                    true
                }.subscribe({
                    emitter.onSuccess(true)
                }, {
                    emitter.onError(it)
                })
            )
        }

}

    /**
     * Same as requestPartial, plus the ActivitiesManager's check of active activities and its
     * activity save, all run in parallel through one zip.
     */
    private fun requestAll(): Single<Boolean> {
        return Single.create{ emitter ->
            Log.d("requestAll", "entrou")

            val zipSend = ArrayList<Single<*>>()

            zipSend.add(saveNewAnimals())
            zipSend.add(sendEarringLossToServer())
            zipSend.add(activitiesManager!!.verifyActiveActivities())
            zipSend.add(activitiesManager!!.saveActivities())
            zipSend.add(getBirthHistoric())

            compositeDisposable.add(
                Single.zip(zipSend) {
                    true
                }.subscribe({
                    emitter.onSuccess(true)
                }, {
                    emitter.onError(it)
                })
            )
        }

    }
    /*END API REQUEST FUNCTIONS*/

    fun logOut() {
        // Preferences are cleared before signing out of AWSMobileClient and opening the login
        // screen, so the current project, farm list and photo path are gone.
        dataManager.preferences.clearData()
        AWSMobileClient.getInstance().signOut()
        navigator.intentToLogin()
    }

    /**
     * Downloads the user's projects. For each one it writes an id-to-name entry into a JSON object
     * string kept in userFarms, and stores the P2P service name of the project matching
     * currentProject. It then updates the toolbar, the farm spinner and the farm name. Any parsing
     * failure becomes onError, and a response with success false still emits true.
     */
    fun loadFarms(): Single<Boolean> {
        return Single.create { emitter ->
            dataManager.dataApi.getUserFarmsFromServer()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { getUserFarmsResponse, error ->
                    if (getUserFarmsResponse != null) {
                        try {
                            if (getUserFarmsResponse.success == true) {
                                val projects =
                                    JSONObject(getUserFarmsResponse.data.toString()).get("projects")
                                        .toString()
                                val projectArray = JSONArray(projects)
                                Log.d("projects", projectArray.toString())
                                var farms = ""
                                for (index in 0 until projectArray.length()) {
                                    val firstProjectObject = JSONObject(projectArray.get(index).toString())
                                    if (firstProjectObject.get("id").toString() == dataManager.preferences.currentProject)
                                        dataManager.preferences.p2PServerName = firstProjectObject.get("service_name_p2p").toString()
                                    // The object is built by hand. For two projects with ids 7 and
                                    // 9 named A and B, the result is {"7" : "A","9" : "B"}. With
                                    // an empty array farms stays empty, and if no project is
                                    // selected, projectArray.get(0) below throws and the catch
                                    // turns that into onError.
                                    farms += if (index == 0) {
                                        "{"
                                    } else {
                                        ","
                                    }
                                    farms += "\"${firstProjectObject.get("id")}\" : \"${firstProjectObject.get("name")}\"" + if (index == projectArray.length() - 1) {
                                        "}"
                                    } else {
                                        ""
                                    }
                                }

                                dataManager.preferences.userFarms = farms

                                // The change-farm button is shown only when there is more than one
                                // project.
                                navigator.showToolbarChangeFarmButton(projectArray.length() > 1)

                                // The first project is chosen by default, along with its P2P
                                // service name, only when none is selected yet. An earlier choice
                                // is kept, and the loop above stored its P2P service name.
                                if (dataManager.preferences.currentProject.isEmpty()) {
                                    val firstId = JSONObject(projectArray.get(0).toString()).get("id").toString()
                                    val firstName = JSONObject(projectArray.get(0).toString()).get("name").toString()
                                    val p2PName = JSONObject(projectArray.get(0).toString()).get("service_name_p2p").toString()
                                    dataManager.preferences.p2PServerName = p2PName

                                    dataManager.preferences.currentProject = firstId
                                    dataManager.preferences.currentProjectName = firstName
                                    Log.d("firstId", firstId)
                                    Log.d("firstName", firstName)
                                }

                                // get(currentFarm) throws if the selected project is not in the
                                // downloaded list, which the catch reports as onError.
                                if (farms.isNotEmpty()) {
                                    val currentFarm = getCurrentFarm()
                                    val farmName = JSONObject(farms).get(currentFarm).toString()

                                    navigator.setFarmsOnMenuSpinner(JSONObject(farms))
                                    navigator.updateFarm(farmName)

                                    dataManager.preferences.userFarms = farms
                                }

                                emitter.onSuccess(true)
                            } else {
                                emitter.onSuccess(true)
                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                            emitter.onError(exception)
                        }

                    }
                    // A request error skips the parsing and fails the Single, so the zip in
                    // syncPartial or syncClick fails too.
                    if (error != null) {
                        error.printStackTrace()
                        emitter.onError(error)
                    }
                }
        }
    }

    /**
     * Starts the P2P client through FrpcStarter under the service name that loadFarms stored, with
     * the fixed suffix added.
     */
    private fun startP2PServer(){
        val serverP2PName = dataManager.preferences.p2PServerName + "mse"
        val frpcStarter = FrpcStarter(context)

        frpcStarter.startFrpc(serverP2PName)

    }

    fun getCurrentFarm(): String = dataManager.preferences.currentProject
    fun getUserFarms(): String = dataManager.preferences.userFarms


    /**
     * Only the id changes; setCurrentFarmName updates the stored name separately.
     */
    fun setCurrentFarm(farm: String) {
        dataManager.preferences.currentProject = farm
    }

    fun setCurrentFarmName(farmName: String) {
        dataManager.preferences.currentProjectName = farmName
    }


    /**
     * Writes the bitmap to the app's internal files directory under the given name. The format
     * comes from the text after the last dot, case-insensitive: "photo.PNG" gives PNG, while
     * "image" or "photo.jpg" give JPEG at quality 100. An IOException is only logged, and the Uri
     * is still returned. It is parsed from a bare absolute path, so it has no scheme.
     */
    internal fun bitmapToFile(bitmap: Bitmap, fileNameToSave: String): Uri {
        // File name like "image.png"
        //create a file to write bitmap data
        val file = File(context.filesDir, fileNameToSave)
        try {
            val fileExtension =
                fileNameToSave.split(".").last().lowercase(Locale.getDefault())

            val outputStream = FileOutputStream(file)
            bitmap.compress(
                if (fileExtension == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                100,
                outputStream
            )
            outputStream.flush()
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return Uri.parse(file.absolutePath)
    }

    /**
     * Decodes the file and rotates it to match its EXIF orientation tag. The result is shown and
     * the path is stored in preferences, so later setProfileInfo calls load the same file.
     * Orientations other than 90, 180 and 270 degrees, flips included, leave the bitmap as
     * decoded. A missing file is only logged, and the image view is left as it was.
     */
    fun setUserPhoto(profileImage: ImageView, path: String) {

        val imgFile = File(path)
        if (imgFile.exists()) {
            var myBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
            try{
                val exifInterface = ExifInterface(path)
                when(exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED)){
                    ExifInterface.ORIENTATION_ROTATE_90 ->{
                        myBitmap = rotateImage(myBitmap,90f)
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 ->{
                        myBitmap = rotateImage(myBitmap,180f)
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 ->{
                        myBitmap = rotateImage(myBitmap,270f)
                    }

                }
                profileImage.setImageBitmap(myBitmap)
                dataManager.preferences.localUserImagePath = imgFile.absolutePath
            }catch (e:Exception){
                e.printStackTrace()
            }

        }else{
            Log.d("ERROR","não existe")
        }
    }

    /**
     * Builds a new bitmap through a rotation matrix with filtering. For 90 and 270 degrees the
     * width and height swap, so a 400x300 source becomes 300x400.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }


    /**
     * Does not set disconnectedByUser, so the listener treats the resulting disconnect as
     * unexpected and vibrates. A null device throws at the !!.
     */
    internal fun disconnectDevice(device: BluetoothDevice?) {
        dataManager.bluetoothConnectorManager.disconnect(device!!.address)
    }

    /**
     * The flag must be set before disconnect is called, because the listener reads it when the
     * disconnect event arrives.
     */
    internal fun disconnectToDevice(deviceAddress: String) {
        disconnectedByUser = true
        dataManager.bluetoothConnectorManager.disconnect(deviceAddress)

    }

    //ACTIVITIES
    fun checkIfHasActivityInProgress() {

        // Scans the current user's modules in the current project and calls openActivityByModule
        // for each module whose latest progress is in execution or paused. This can open several
        // modules in one call, and it sets nothing for the others.
        val userId = dataManager.preferences.userID
        val projectId = dataManager.preferences.currentProject
        val modules = dataManager.activityObjectDao.findAllByUserAndProjectId(userId, projectId)

        modules.forEach { activityObject ->
            val progress = getLastProgress(activityObject)
            // The checks run in order, and the first match wins. A finished status without an
            // endDate fails the finished test, and it also fails the later initiated test, so
            // nothing is opened for it.
            if (activityObject.activityId.isNullOrEmpty()) {
                //Do nothing when the module doesn't have a linked activity
            } else if (isLastProgressStatusFinished(progress)) {
                //Do nothing when the last progress has finished status
            } else if (isLastProgressStatusInterrupted(progress)) {
                //Do nothing when the last progress has stopped status
            } else if (isLastProgressStatusInitiated(progress)) {
                // The latest progress status is copied onto the module before it is passed to the
                // navigator.
                activityObject.status = progress?.status
                navigator.openActivityByModule(activityObject)
                //Open the activity if its status is Executing or Paused
            } else {
                //Do nothing when the last progress is unknown
            }
        }

    }

    /**
     * Returns the progress with the greatest startDate among the module's records, or null when
     * the module has no activityId or no progress.
     */
    private fun getLastProgress(activityObject: ActivityObject): Progress? {
        if (activityObject.activityId.isNullOrEmpty()) return null
        val progress =
            dataManager.progressDao.findAllByActivityId(activityObject.activityId!!)

        val list = progress.sortedBy { it.startDate }
        if (list.isEmpty()) return null
        return list.last()

    }

    /**
     * Both finished codes are compared ignoring case, and the progress also needs a non-empty
     * endDate.
     */
    private fun isLastProgressStatusFinished(progress: Progress?): Boolean {
        return progress != null && (progress.status.equals(
            "FINALIZADO",
            true
        ) || progress.status.equals("FINALIZADO_INCONSISTENCIA", true)) && (!progress.endDate.isNullOrEmpty())
    }

    private fun isLastProgressStatusInterrupted(progress: Progress?): Boolean {
        // Unlike the finished check, this comparison is exact and case-sensitive.
        return progress != null && progress.status == "Impedido"
    }

    private fun isLastProgressStatusInitiated(progress: Progress?): Boolean {
        // && binds tighter than ||, so this reads as (non-null and in execution) or (non-null and
        // paused). Both comparisons are case-sensitive.
        return progress != null && progress.status == "EM_EXECUÇÃO" ||
                progress != null && progress.status == "Pausado"
    }

}
