/*
 * Runs a field-management session for one activity. init reads the activity id from the intent and
 * loads its procedures through ProceduresManager. Depending on the activity kind, it fills a
 * ManagementProgressNavigator with animals (flat or grouped in batches), pickets with height
 * spots, or machines. Each edit goes through the DataManager DAOs: managing an animal, completing
 * a picket, fuelling a machine, storing a spot height or an hour-meter reading. The edit is also
 * mirrored into the in-memory AnimalsHolder or BatchesHolder so that totals and tabs can be
 * recomputed. Progress rows hold status strings and chronometer values, and
 * verifyManagementStatus, verifyProgressAndTakeAction and finishManagement move them between
 * running, paused and finished. Bluetooth callbacks feed earrings, weights and errors into the
 * same flow, and a management panel receives JSON status messages.
 */
package br.eti.rav.ui.activities.management.progress

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import br.eti.rav.R
import br.eti.rav.data.DataManager
import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Batch
import br.eti.rav.data.model.db.PicketSpots
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.enums.ActivityType
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.AlertUtils
import br.eti.rav.utils.CanCheckAnimalsUtils
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder
import br.eti.rav.utils.bluetoothle.BluetoothCommunicationError
import br.eti.rav.utils.bluetoothle.BluetoothCommunicationErrorHandler
import br.eti.rav.utils.bluetoothle.BluetoothDeviceStateListener
import br.eti.rav.utils.rx.SchedulerProvider
import com.google.gson.Gson
import br.eti.rav.data.model.common.ManagementScreenMessage
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.data.model.enums.ManagementPanelMessageType
import br.eti.rav.ui.activities.management.progress.form.ProgressFormData
import br.eti.rav.ui.main.btManagementScreenClient
import br.eti.rav.utils.BluetoothDeviceType
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.data.model.db.ActivityBatch
import java.util.UUID
import br.eti.rav.data.model.db.ActivityMachine
import br.eti.rav.data.model.db.ActivityPicket
import br.eti.rav.data.model.db.ActivitySpot
import android.os.SystemClock
import br.eti.rav.utils.ProceduresTypes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.content.IntentFilter
import br.eti.rav.data.model.common.InseminatedCowsByBull
import br.eti.rav.data.model.db.ExternalBreedingBull
import br.eti.rav.data.model.enums.AnimalProcedures
import br.eti.rav.data.model.enums.AnimalType
import br.eti.rav.data.model.enums.ImplantRemovedType
import br.eti.rav.ui.main.btClient
import br.eti.rav.utils.bluetoothle.ClassicBluetoothReceiver
import br.eti.rav.utils.managementScreenBluetooth.BluetoothClient
import br.eti.rav.utils.managementScreenBluetooth.BluetoothManagementScreenClient
import org.json.JSONObject
import android.graphics.Bitmap
import android.location.Location
import br.eti.rav.data.model.common.ActivityIatfStateData
import br.eti.rav.data.model.db.ActivityImplement
import br.eti.rav.data.model.db.S3File
import br.eti.rav.utils.FileUtils
import br.eti.rav.utils.ProgressTypes
import br.eti.rav.utils.bluetoothDeviceHolder.EngraveEarringHandler
import java.io.File
import java.io.FileOutputStream
import androidx.core.content.ContextCompat
import com.google.gson.JsonParser

// View model for the management progress screen: loads animals, batches,
// pickets, spots and machines, and handles the updates made to them.
class ManagementProgressViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {

    /**
     * Toggled by hideInfoContainer and passed to navigator.hideInfoLayout; public so the screen
     * can read the current state.
     */
    var hideInfoDetails: Boolean = false
    private val TAG = javaClass.simpleName
    /**
     * Set in init. Used for toasts, string and colour lookups in the companion helpers (which
     * dereference it with !!, so they need init to have run) and for registering the discovery
     * receiver.
     */
    private var context: Context? = null
    /**
     * Set by getAnimalWeight, so only the most recent caller receives scale readings; onWeight
     * forwards only readings greater than zero.
     */
    private var weightResponseListener: WeightResponseListener? = null

    /**
     * Computed in init only when the activity has procedures; hideCheckAllPickets returns it.
     */
    private var canCheckPasture = false
    /**
     * Holds the animals listed in the Bluetooth read alert. setAnimals creates it empty, so it
     * stays null until then; addAnimalOnAlert and addInvalidAnimalOnAlert dereference it with !!.
     */
    private var animalsHolderBluetooth : AnimalsHolder? = null
    /**
     * Set in init for machine activities; verifyProgressAndTakeAction uses it to open the
     * hour-meter dialog instead of saving the progress detail.
     */
    private var isMachineActivity = false
    /**
     * Stored by closeBluetoothCommunication. It runs either at once or later from
     * handleBluetoothResult when the holder reports SUCCESS_FINISH.
     */
    private var closeBluetoothCommunicationCallBack: (() -> Unit)? = null

    private var isReceivingEnabled = true
    /**
     * Stays null when the activity type is OTHER. Many methods dereference it with !!, so those
     * paths only work for activities that have procedures.
     */
    private var proceduresManager: ProceduresManager? = null
    private lateinit var activity: ActivityObject
    private lateinit var activityId : String
    /**
     * Parsed from the DETAIL_ITEM extra. The procedure of its first sub-item chooses whose managed
     * animals feed updateManagementStatus and getIatfCardStates; without it both use an empty
     * list.
     */
    private var activityDetailItem : ActivityDetailItem? = null
    /**
     * Reassigned from the connector manager each time setBluetoothDeviceHolder runs (in init and
     * in updateDataFromForm); each run also re-attaches the listeners.
     */
    private var bluetoothDeviceHolder: BluetoothDeviceHolder? = null
    /**
     * Flat list of the activity's animals, built by setAnimals. In batch mode init calls
     * setAnimals after setBatches, so this holder and batchesHolder can both exist.
     */
    private var animalsHolder: AnimalsHolder? = null

    /**
     * Created only by setBatches; null for activities without batches.
     */
    private var batchesHolder: BatchesHolder? = null

    private lateinit var navigator: ManagementProgressNavigator

    /**
     * The current Progress row, assigned by setProgress, verifyProgressAndTakeAction,
     * saveHourMeter and setInitialProgress. Several public methods read it without checking
     * isInitialized.
     */
    private lateinit var progress: Progress
    /**
     * Filled by setBatches. Its emptiness is the test removeManagedAnimal, addAnimalInformation
     * and setAnimals use to choose between batch mode and flat mode.
     */
    private var batches = arrayListOf<Batch>()

    /**
     * setIsAllCompleted only ever sets this to true and every branch of init calls it, so it stays
     * true once init has passed the activity lookup. sendCurrentProgress, finishManagement and
     * finishActivityMachine do nothing while it is false.
     */
    private var isAllCompleted = false

    /**
     * Earrings read since the alert opened. A size of 1 after an add means this read opens the
     * alert; later reads are appended to the open alert. The alert's dismiss callback clears it,
     * and invalid reads add the literal "Invalid" so the count still advances.
     */
    private var animalsComingFromBluetooth: ArrayList<String> = arrayListOf()
    /**
     * Built by setPicketsToSpot. canGetMinimumAverage and showAveragePastureHeight read it when a
     * growth-control activity finishes.
     */
    private var picketsSpots : ArrayList<PicketSpots> = arrayListOf()
    /**
     * Records the earring last passed to engraveEarring while the gun reader is connected.
     */
    private var newEarringToEngrave: String = ""

    /**
     * Maps the result codes reported to the listener that initBluetoothCommunication registers.
     * SUCCESS_INIT may show a message, SUCCESS_FINISH runs the pending close callback, and every
     * other code shows a toast. Codes other than the four listed use the close-error text.
     */
    private fun handleBluetoothResult(
        resultCode: BluetoothDeviceHolder.EarringReaderResultCode,
        showSuccessBluetoothSnackBarMessage: Boolean,
    ) {

        when (resultCode) {
            BluetoothDeviceHolder.EarringReaderResultCode.SUCCESS_INIT -> {

                // The success text goes through navigator.handlerError. initBluetoothCommunication
                // passes true by default, so only callers that pass false suppress it.
                if (showSuccessBluetoothSnackBarMessage)
                    navigator.handlerError("Sucesso ao iniciar")
            }
            BluetoothDeviceHolder.EarringReaderResultCode.SUCCESS_FINISH -> {
                // This is how the onSuccess given to closeBluetoothCommunication runs after
                // stopCommunication has been posted for a connected device.
                closeBluetoothCommunicationCallBack?.invoke()
            }
            BluetoothDeviceHolder.EarringReaderResultCode.ERROR_FINISH -> {
                Toast
                    .makeText(context, context?.getString(R.string.error_close_bluetooth_communication), Toast.LENGTH_LONG)
                    .show()
            }
            BluetoothDeviceHolder.EarringReaderResultCode.ERROR_INIT -> {
                Toast
                    .makeText(context, context?.getString(R.string.error_init_bluetooth_communication), Toast.LENGTH_LONG)
                    .show()
            }
            else -> {
                Toast
                    .makeText(context, context?.getString(R.string.error_close_bluetooth_communication), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * Only ever sets the flag to true, then enables the finish button to match.
     */
    private fun setIsAllCompleted() {
        isAllCompleted = true
        navigator.enableButtonFinish(isAllCompleted)
    }

    /**
     * Order matters: context and navigator are set first because the Bluetooth listeners and every
     * later step use them. activityId must follow, since all DAO queries filter by it.
     */
    fun init(intent: Intent, context: Context) {
        this.context = context
        this.navigator = getNavigator() as ManagementProgressNavigator
        setBluetoothDeviceHolder(context)

        // A missing "object_id" extra throws here, because of the !!.
        activityId = intent.extras?.getString("object_id")!!

        // Every sub-item is marked expanded before the item is handed to the navigator, so the
        // details open fully expanded.
        if(intent.hasExtra("DETAIL_ITEM")){
            val itemJson = intent.extras?.getString("DETAIL_ITEM")
            activityDetailItem = Gson().fromJson(itemJson, ActivityDetailItem::class.java)

            activityDetailItem?.let { detailItem ->
                if(detailItem.subItems.isNullOrEmpty().not()){
                    for (subItem in detailItem.subItems!!){
                        subItem.expanded = true
                    }
                }
                navigator.setActivityDetailItem(detailItem)
            }
        }

        // When no ActivityObject is stored for the id, init returns here. activity then stays
        // uninitialised and no lists, progress or device-state listener are set up.
        activity =
            dataManager.activityObjectDao.findByActivityId(activityId)
                ?: return
        navigator.setActivity(activity)

        // A type equal to OTHER skips ProceduresManager, which leaves it null; a null type throws
        // because of the !!.
        val hasProcedures = activity.type!! != ActivityType.OTHER.value
        if(hasProcedures){
            proceduresManager = ProceduresManager(activityId, dataManager)

            // The first procedure goes to the navigator only when the list is non-empty;
            // canCheckPasture is derived from the full list.
            if(proceduresManager!!.procedures.isNotEmpty()){
                val firstProcedure : Procedure = proceduresManager!!.procedures[0]
                navigator.setFirstProcedure(firstProcedure)
            }

            canCheckPasture = CanCheckAnimalsUtils.canCheckPastureActivity(proceduresManager!!.procedures)
        }

        // Growth-control pasture activities get pickets with height spots; other pasture
        // activities get the plain picket list, or nothing when there are no pickets. Both paths
        // need proceduresManager.
        if (activity.isActivityPastagem()) {
            if (proceduresManager!!.hasGrowthControl) {
                setPicketsToSpot(dataManager.activityPicketDao.findAllByActivityId(activityId))
            }else {
                val pickets = dataManager.activityPicketDao.findAllByActivityId(activityId)
                if (pickets.isNotEmpty()) {
                    setPickets(pickets)
                }
            }

            setIsAllCompleted()
        } else if (activity.isActivityAnimal()) {
            // Animal activities with batches get batch mode plus the flat holder. Without batches
            // they use pickets when there are any, and the flat animal list otherwise.
            var batches =
                dataManager.activityBatchDao.findAllByActivityId(
                    activityId
                )

            if (batches.isNotEmpty()) {
                setBatches(batches)
                setAnimals()
            } else {

                // In this branch setAnimals is not called, so animalsHolder and
                // animalsHolderBluetooth stay null.
                val pickets = dataManager.activityPicketDao.findAllByActivityId(activityId)
                if (pickets.isNotEmpty()) {
                    setPickets(pickets)
                }else {
                    setAnimals()
                    setIsAllCompleted()
                }
            }
            setIsAllCompleted()
        } else if (activity.isActivityMachine()) {
            // The machine list is loaded only when there is a fuelling procedure
            // (hasAbastecimento); every machine activity shows the GPS button.
            if(proceduresManager!!.hasAbastecimento){
                setMachines()
            }
            navigator.setShowGpsButton(true)
            setIsAllCompleted()
        }else{
            setIsAllCompleted()
        }

        // The management-screen settings icon is hidden when no device of type MANAGEMENT_PANEL is
        // stored.
        if (getManagementPanelDevice() == null) {
            navigator.removeManagementScreenSettingsIcon()
        }

        // Machine activities also hide the earring-lost icon. An initial machine session opens the
        // hour-meter dialog first; every other case goes straight to verifyManagementStatus, which
        // restores or creates the progress and starts the chronometer.
        if (activity.isActivityMachine()){
            isMachineActivity=true
            navigator.removeEarringLostIcon()

            // The hour meter dialog is only opened for the initial management.
            if(intent.extras!!.getBoolean("isInitial", false)){
                navigator.openHourMeterDialog("isInitial")
            }else
                verifyManagementStatus()
        }else
            verifyManagementStatus()

        // Keeps listening for Bluetooth connection and disconnection
        dataManager.bluetoothConnectorManager.bluetoothDeviceStateListener = object : BluetoothDeviceStateListener {
            // The state strings are compared literally with the GATT broadcast action names. On
            // connect the status animation changes at once and communication starts 1000 ms later.
            // On disconnect the last earring is cleared at once, while the vibration and the
            // animation wait 1000 ms.
            override fun onStateChange(deviceState: String, device : BluetoothDevice?) {
                if(deviceState == "com.example.bluetooth.le.ACTION_GATT_CONNECTED"){
                    navigator.changeDeviceStatusAnimation(device, true)

                    // Looper.myLooper()!! means this callback must arrive on a thread that has a
                    // Looper.
                    Handler(Looper.myLooper()!!).postDelayed({
                        initBluetoothCommunication() }, 1000)

                }else if(deviceState == "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"){
                    Handler(Looper.myLooper()!!).postDelayed({
                        AlertUtils.callVibrator(context)
                        navigator.changeDeviceStatusAnimation(device, false) }, 1000)
                    bluetoothDeviceHolder?.clearLastEarring()
                }
            }

            // Only STATE_OFF triggers a vibration; other adapter states are ignored.
            override fun bluetoothStateChange(bluetoothState: Int) {
                if(bluetoothState == BluetoothAdapter.STATE_OFF)
                    AlertUtils.callVibrator(context)
            }
        }
    }

    /**
     * If the connector manager has no holder, the field becomes null and no listeners are
     * attached. Otherwise the weight, earring and error listeners replace any already set on that
     * holder, so the object that called this last receives the events.
     */
    private fun setBluetoothDeviceHolder(context: Context){
        bluetoothDeviceHolder = dataManager.bluetoothConnectorManager.bluetoothDeviceHolder?.also {deviceHolder ->
            deviceHolder.weightScaleListener = object : BluetoothDeviceHolder.WeightScaleListener{
                override fun onWeight(weight: Float) {
                    Log.d(TAG, "Peso na atividade: $weight")
                    // Readings of zero or less are logged but not forwarded to
                    // weightResponseListener.
                    if(weight > 0)
                        weightResponseListener?.onWeight(weight)
                }
            }

            deviceHolder.earringReaderListener = object: BluetoothDeviceHolder.EarringReaderListener {
                // Example: reads A then B. A makes the list size 1 and opens the alert with [A]; B
                // makes it size 2 and is only added to the open alert.
                override fun onEarring(earringNumber: String) {
                    animalsComingFromBluetooth.add(earringNumber)
                        if(animalsComingFromBluetooth.size==1)
                            openAlertByBluetooth(animalsComingFromBluetooth)
                        else
                            addAnimalOnAlert(earringNumber)
                }

                override fun onInvalidEarring(invalidEarringNumber: String) {
                        addInvalidAnimalOnAlert(invalidEarringNumber)
                }
            }

            // Start and end communication errors only run the supplied callback. An invalid
            // earring joins the alert, an empty earring shows a toast, and other errors and GPS
            // errors are ignored.
            deviceHolder.errorHandler = object : BluetoothCommunicationErrorHandler {
                override fun onError(
                    error: BluetoothCommunicationError,
                    message: String,
                    callback: () -> Unit
                ) {
                    when (error) {
                        BluetoothCommunicationError.START_COMMUNICATION_ERROR ->
                            callback?.invoke()
                        BluetoothCommunicationError.END_COMMUNICATION_ERROR ->
                            callback?.invoke()
                        BluetoothCommunicationError.INVALID_EARRING_ERROR ->
                            addInvalidAnimalOnAlert(message ?: "")
                        BluetoothCommunicationError.EMPTY_EARRING_ERROR ->
                            Toast.makeText(context, "Brinco em branco", Toast.LENGTH_LONG).show()
                        else -> {}
                    }
                }

                override fun onGpsError(error: BluetoothCommunicationError) {
                }
            }
        }
    }

    /**
     * Receives the result of the animal form. It re-attaches the Bluetooth listeners, then either
     * saves the form data for the animal or, when REMOVE_MANAGED_ANIMAL is true, unmanages it. In
     * both cases it finishes by selecting tab 0.
     */
    fun updateDataFromForm(intent: Intent, context: Context) {
        setBluetoothDeviceHolder(context)
        val data = intent.extras?.getString(PROGRESS_FORM_DATA_KEY)
        val animalData = intent.extras?.getString("ANIMAL")
        val activityAnimal = Gson().fromJson(animalData, ActivityAnimal::class.java)
        val removeManagedAnimal = intent.extras?.getBoolean("REMOVE_MANAGED_ANIMAL")

        if (data != null) {
            var progressFormData = Gson().fromJson(data, ProgressFormData::class.java)
            // The proceduresManager must exist here. For IATF activities the raw JSON is re-parsed
            // so that filterNullValuesOfIATF can combine it with the decoded form data.
            if (proceduresManager?.hasIATF()!!) {
                progressFormData = filterIATFActivityValues(data, progressFormData)
            }
           addAnimalInformation(activityAnimal, progressFormData)
        } else if (removeManagedAnimal == true) {
           removeManagedAnimal(activityAnimal)
        }

        navigator.selectTab(0)
    }

    /**
     * Unmarks the animal on both the passed copy and the stored row, then persists only the stored
     * row. Measurement fields are cleared on the passed copy only. The animal's holder and totals
     * are then refreshed, and its earring is released from the Bluetooth lists. Returns false,
     * after logging, when anything throws.
     */
    private fun removeManagedAnimal(activityAnimal: ActivityAnimal): Boolean {
        return try {
            val animalDb =
                dataManager.activityAnimalDao.findByActivityIdAndEarring(activityId, activityAnimal.earring!!)

            activityAnimal.apply {
                managed = false
            }

            animalDb?.managed = false

            activityAnimal.apply {
                managing = false
                currentEcc = null
                currentWeight = null
                ecc = null
                iatfData = null
                animalProcedures = null
            }

            if (animalDb != null) {
                dataManager.activityAnimalDao.update(animalDb!!)
            }

            // Batch mode is chosen by whether batches is non-empty, not by whether batchesHolder
            // exists.
            if (batches.isNotEmpty()) {
                batchesHolder?.removeAnimal(activityAnimal)
                getTotalEntitiesByBatches()
            } else {
                animalsHolder?.setAnimalManaged(activityAnimal)
                getTotalEntities()
            }

            // The invalidEarring flag picks which list of the device holder the earring is removed
            // from.
            removeEarringAnimal(activityAnimal.earring!!, !activityAnimal.invalidEarring)

            if (bluetoothDeviceHolder?.isManagementPanelConnected() == true) {
                // A time of -1 is sent to the panel along with the refreshed counts.
                updateManagementStatus(-1, ManagementPanelMessageType.SAVE_MANAGED_ANIMAL)
            }

            true
        } catch (e: Exception) {
            Log.e("Error_Manage", e.toString())
            false
        }
    }

    /**
     * joinToString uses its default ", " separator after each name has "/" appended. Example:
     * procedures A and B give "A/, B/". An empty list gives an empty string, and a null manager
     * gives "-".
     */
    private fun getSingleManagementName(): String {
        return proceduresManager?.procedures?.joinToString { procedure -> procedure.name + "/" } ?: "-"
    }

    private fun getFarmName(): String? {
        return dataManager.preferences.currentProjectName
    }


    /**
     * Does nothing unless the latest progress has status "EM_EXECUÇÃO" and the holder reports a
     * connection. Results go to handleBluetoothResult, and exceptions are only logged.
     */
    fun initBluetoothCommunication(showConnectionSuccessMessage: Boolean = true) {
        if (isActivityInProgress()) {
            try {
                if (bluetoothDeviceHolder?.isConnected() == true) {
                    bluetoothDeviceHolder?.initCommunication(object :
                        BluetoothDeviceHolder.EarringReaderStatusListener {
                        override fun onResult(resultCode: BluetoothDeviceHolder.EarringReaderResultCode) {
                            handleBluetoothResult(resultCode, showConnectionSuccessMessage)
                        }
                    })
                }
            } catch (e: Exception) {
                Log.d("initBluetooth error", e.toString())
            }
        }
    }

    /**
     * Reads the stored device of type MANAGEMENT_PANEL; init uses a null result to hide the
     * settings icon.
     */
    fun getManagementPanelDevice(): AgroBluetoothDevice? {
        return dataManager.agroBluetoothDeviceDao.findByType(BluetoothDeviceType.MANAGEMENT_PANEL)
    }

    /**
     * Persists the device first, then tells the panel to switch colour mode.
     * btManagementScreenClient must already have been created by connectToBluetoothDevice.
     */
    fun updateDevice(device: AgroBluetoothDevice) {
        dataManager.agroBluetoothDeviceDao.update(device)

        val message = ManagementScreenMessage(

            isDarkTheme = device.colorMode!!.isDark(),
            messageType = ManagementPanelMessageType.CHANGE_COLOR_MODE

            )
        val messageString = Gson().toJson(message)
        btManagementScreenClient!!.write(messageString)
    }

    /**
     * For a known address it only connects and reports the result. For an unknown address it
     * connects and, on success, stores a new AgroBluetoothDevice with its name, address, detected
     * type and connection time before reporting true. A failed connection stores nothing.
     */
    internal fun connectToDevice(deviceAddress: String, callbackConnection: (Boolean) -> Unit) {
        if (deviceExist(deviceAddress)) {
            callbackConnection(dataManager.bluetoothConnectorManager.connectToNewDevice(deviceAddress))
        } else {
            if (dataManager.bluetoothConnectorManager.connectToNewDevice(deviceAddress)) {
                val remoteDevice: BluetoothDevice =
                    dataManager.bluetoothConnectorManager.bluetoothAdapter!!.getRemoteDevice(
                        deviceAddress
                    )

                val agroBluetoothDevice = AgroBluetoothDevice(
                    name = remoteDevice.name,
                    address = remoteDevice.address
                )
                agroBluetoothDevice.type =
                    dataManager.bluetoothConnectorManager.bluetoothDeviceHolder!!.getDeviceType(remoteDevice)
                agroBluetoothDevice.lastDateConnected = FormatterUtils.getCurrentTimeFormat()

                dataManager.agroBluetoothDeviceDao.insert(agroBluetoothDevice)

                callbackConnection(true)
            } else {
                callbackConnection(false)
            }
        }
    }

    private fun deviceExist(deviceAddress: String): Boolean {
        // A device counts as known when a row exists for its address.
        return dataManager.agroBluetoothDeviceDao.findByAddress(deviceAddress) != null
    }

    internal fun disconnectDevice(device: BluetoothDevice?) {
        // The device must be non-null; only its address is passed to the connector manager.
        dataManager.bluetoothConnectorManager.disconnect(device!!.address)
    }

    /**
     * Only the listener is kept; the animal argument is not read. The reading arrives later
     * through the weightScaleListener attached in setBluetoothDeviceHolder.
     */
    fun getAnimalWeight(animal: ActivityAnimal, weightResponseListener: WeightResponseListener) {
        this.weightResponseListener = weightResponseListener
        bluetoothDeviceHolder?.getWeight()
    }



    /**
     * isNotInvalid picks which list of the device holder the earring leaves; in both cases it also
     * leaves the Bluetooth alert list.
     */
    internal fun removeEarringAnimal(earring: String, isNotInvalid: Boolean) {
        if (isNotInvalid) {
            bluetoothDeviceHolder?.removeEarringAnimal(earring)
            animalsHolderBluetooth?.removeAnimal(earring, true)
        } else {
            bluetoothDeviceHolder?.removeInvalidEarringAnimal(earring)
            animalsHolderBluetooth?.removeAnimal(earring, true)
        }
    }


    /**
     * Toggles the batch and copies the new state to each of its animals and to each animal's
     * stored row. findAllByActivityIdAndAnimalId must return a row for every animal.
     */
    fun setBatchExpandComplete(batch: Batch) {
        batch.complete = !batch.complete
        batch.animals?.forEach {
            it.managed = batch.complete
            val activityAnimal = dataManager.activityAnimalDao.findAllByActivityIdAndAnimalId(
                activityId, it.animalId!!
            )
            activityAnimal.managed = it.managed
            dataManager.activityAnimalDao.update(activityAnimal)
        }
        setIsAllCompleted()
    }

    /**
     * Toggles completion and persists it to the ActivityBatch found by batch id; that row must
     * exist because of the !!.
     */
    fun setBatchChecked(batch: Batch) {
        batch.complete = !batch.complete

        val activityBatch = dataManager.activityBatchDao.findByBatchId(batch.id!!)!!

        activityBatch.completed = batch.complete

        dataManager.activityBatchDao.update(activityBatch)
    }

    /**
     * Persists the expanded flag to the ActivityBatch the DAO returns for the batch's activity id.
     */
    fun changeBatchExpanded(batch: Batch) {
        val activityBatch = dataManager.activityBatchDao.findByActivityId(batch.activityId!!)!!

        activityBatch.expanded = batch.expanded

        dataManager.activityBatchDao.update(activityBatch)
    }

    /**
     * Persists the expanded flag to the picket the DAO returns for the activity id of picketSpots.
     */
    fun changePicketExpanded(picketSpots: PicketSpots) {
        val picket = dataManager.activityPicketDao.findByActivityId(picketSpots.activityId!!)!!

        picket.expanded = picketSpots.expanded

        dataManager.activityPicketDao.update(picket)
    }

    /**
     * When any procedure needs extra data, this only opens the form; the result comes back through
     * updateDataFromForm. Otherwise it saves the managed flag directly: it gives a new animal a
     * UUID, then inserts, updates or deletes the stored row. It then refreshes the holders and
     * totals. Both paths end by updating the check-all box and the selected tab.
     */
    fun changeAnimalComplete(
        animal: ActivityAnimal,
        managed: Boolean,
        isUsingBluetooth: Boolean,
        isEditing: Boolean
    ) {

        if (proceduresManager!!.hasProcedureToAddInformation()) {
            navigator.openAlertToAddInformationToAnimal(
                animal = animal,
                isEditing = isEditing,
                proceduresManager = proceduresManager!!,
                isUsingBluetooth = isUsingBluetooth,
                isWeightScaleConnected = bluetoothDeviceHolder?.isWeightScaleConnected() ?: false
            )
        } else {
            animal.managed = managed

            if (animal.animalId.isNullOrEmpty()) {
                animal.animalId = UUID.randomUUID().toString()
            }

            val savedAnimal = dataManager
                .activityAnimalDao
                .findByActivityIdAndEarring(activityId, animal.earring!!)

            if (savedAnimal != null) {
                // Unchecking an animal flagged inconsistent or with an invalid earring deletes its
                // stored row instead of keeping it unmanaged. A null inconsistent flag skips this
                // branch.
                if (animal.inconsistent != null &&
                    (animal.inconsistent!! || animal.invalidEarring) && !managed) {
                    dataManager.activityAnimalDao.delete(savedAnimal)
                } else {
                    savedAnimal.animalProcedures = animal.animalProcedures
                    savedAnimal.managed = managed
                    dataManager.activityAnimalDao.update(savedAnimal)
                }
            } else {
                dataManager.activityAnimalDao.insert(animal)
            }

            // With a flat holder present its totals are used; otherwise the batch totals are used.
            if (animalsHolder != null) {
                animalsHolder?.setAnimalManaged(animal)
                getTotalEntities()
            } else {
                getTotalEntitiesByBatches()
            }
            animalsHolderBluetooth?.setAnimalManagedByBluetooth(animal)
        }


        navigator.updateCheckAll(isAllAnimalsChecked())
        setIsAllCompleted()

        // Nothing managed selects tab 0, and nothing left unmanaged selects tab 1; mixed states
        // keep the current tab. This line needs animalsHolder to exist.
        if (animalsHolder!!.animals.count { it.managed } == 0) navigator.selectTab(0)
        else if (animalsHolder!!.animals.count { !it.managed } == 0) navigator.selectTab(1)
    }

    /**
     * Each queued earring is matched against a fresh load of all the activity's animals. A
     * repeated match removes the earring from the queue, and an unknown earring becomes an
     * inconsistent placeholder. The matches go into the Bluetooth holder. When the alert is
     * dismissed, the holder and the queue are cleared so the next read opens a new alert.
     */
    private fun openAlertByBluetooth(animalsComingBluetooth: ArrayList<String>) {
        val activityAnimalList = arrayListOf<ActivityAnimal>()
        animalsComingBluetooth.forEach {earringCode ->
           val animalLocal = ArrayList(
               dataManager
                   .activityAnimalDao
                   .findAllByActivityId(activityId)
           ).firstOrNull { animal -> animal.earring!! == earringCode }

            if (animalLocal != null) {
                // Whether the animal is already listed depends on ActivityAnimal equality.
                if (!activityAnimalList.contains(animalLocal))
                    activityAnimalList.add(animalLocal)
                else
                    animalsComingFromBluetooth.remove(element = earringCode)
            } else {
                activityAnimalList.add(ActivityAnimal(
                    activityId,
                    earringCode,
                    false
                ).also { activityAnimal -> activityAnimal.inconsistent = true })
            }
        }

        if (activityAnimalList.isNotEmpty()) {
            for (animal in activityAnimalList) {
                if (animalsHolderBluetooth?.animals?.contains(animal) == false)
                    animalsHolderBluetooth!!.addAnimal(animal = animal, all = true)
            }

            navigator.openAlertToShowAnimalsToManage(activityAnimalList) {
                animalsHolderBluetooth?.clearAnimals()
                animalsComingFromBluetooth.clear()
            }
        }
    }

    /**
     * An earring already listed in the Bluetooth holder is ignored. Otherwise the stored animal is
     * added, or an inconsistent placeholder when none is stored.
     */
    private fun addAnimalOnAlert(earringCode: String) {
        val localAnimalSaved = dataManager
            .activityAnimalDao
            .findByActivityIdAndEarring(activityId, earringCode)

        if (!animalsHolderBluetooth!!.containsAnimalByEarring(earring = earringCode)) {
            if (localAnimalSaved != null) {
                animalsHolderBluetooth!!.addAnimal(animal = localAnimalSaved, all = true)
            } else {
                animalsHolderBluetooth!!.addAnimal(
                    animal = ActivityAnimal(activityId, earringCode, false).also {
                        it.inconsistent = true
                    },
                    all = true
                )
            }
        }
    }

    /**
     * The placeholder is flagged invalidEarring and the queue gets "Invalid" so its size still
     * counts the read. When this is the first read, the alert opens with just this animal;
     * otherwise the animal is appended to the open alert.
     */
    private fun addInvalidAnimalOnAlert(earringCode: String) {
        val animalInvalid = ActivityAnimal(
            activityId,
            earringCode,
            false
        ).also { activityAnimal -> activityAnimal.invalidEarring = true }

        animalsComingFromBluetooth.add("Invalid")

        if (animalsComingFromBluetooth.size == 1) {
            navigator.openAlertToShowAnimalsToManage(arrayListOf(animalInvalid)) {
                animalsComingFromBluetooth.clear()
            }
        } else {
            animalsHolderBluetooth!!.addAnimal(animal = animalInvalid, all = true)
        }
    }

    /**
     * Rebuilds batches from the stored ActivityBatch rows, collapsed and with their animals
     * ordered by managed. Two callbacks let BatchesHolder write back. One inserts an ActivityBatch
     * only when no row exists for that batch id, using the module text "Sem Módulo" and an empty
     * fourth field. The other moves the stored animal, which must exist, to its new batchId.
     */
    private fun setBatches(managementsBatches: List<ActivityBatch>) {

        batches = arrayListOf()
        managementsBatches.forEach {
            batches.add(
                Batch(
                    id = it.batchId!!,
                    name = it.batchName!!,
                    complete = it.completed,
                    expanded = false,
                    activityId = it.activityId!!
                ).apply {
                    this.animals = dataManager.activityAnimalDao
                        .findAllByBatchIdAndActivityIdOrderByManaged(
                            it.batchId!!,
                            this@ManagementProgressViewModel.activityId
                        )
                }
            )
        }

        batchesHolder = BatchesHolder(
            list = batches,
            addNewBatchOnDB = { batch ->
                if (dataManager.activityBatchDao.findByBatchId(batch.id!!) == null) {
                    dataManager.activityBatchDao.insert(
                        ActivityBatch(
                            batch.id!!,
                            batch.name!!,
                            "Sem Módulo",
                            "",
                            batch.activityId!!
                        )
                    )
                }
            },
            updateAnimalOnDB = { animal ->
                val localAnimal = dataManager.activityAnimalDao.findByActivityIdAndEarring(
                    activityId = animal.activityId!!,
                    earring = animal.earring!!
                )!!
                localAnimal.batchId = animal.batchId
                dataManager.activityAnimalDao.update(localAnimal)
            }
        )

        // A picket exchange without data-entry procedures shows the batches as one flat list;
        // everything else gets expandable batches.
        if (proceduresManager!!.isPicketExchange && !proceduresManager!!.hasProcedureToAddInformation())
            navigator.batchesSingleList(batches)
        else
            setExpandableBatches(batches)
        setIsAllCompleted()
    }

    /**
     * Each batch gets its own AnimalsHolder. canCheck is false when check-all procedures exist,
     * and complete is recomputed from the database. A picket exchange uses batchesExpand, anything
     * else batchesExpandSingleList.
     */
    private fun setExpandableBatches(batches: ArrayList<Batch>) {
        if (batches.isNotEmpty()) {
            batches.forEach {
                it.animalsHolder = AnimalsHolder(
                    list = dataManager
                        .activityAnimalDao
                        .findAllByBatchIdAndActivityIdOrderByManaged(it.id!!, it.activityId!!)
                        .map { activityAnimal ->
                            activityAnimal.canCheck = !proceduresManager!!.hasCheckAllAnimalsProcedures()
                            return@map activityAnimal
                        },
                )
                it.complete = isBatchManaged(batchId = it.id!!)
            }

            if (proceduresManager!!.isPicketExchange)
                navigator.batchesExpand(batches = batches)
            else
                navigator.batchesExpandSingleList(batches = batches)
        }
    }

    /**
     * True when the batch has no unmanaged animal, including when it has no animals at all.
     */
    private fun isBatchManaged(batchId: String): Boolean =
        dataManager
            .activityAnimalDao
            .findAllByBatchId(batchId)
            .firstOrNull { !it.managed } == null

    /**
     * The loaded animals get canCheck set, then are stable-sorted by managed and then by
     * inconsistent. compareBy puts false before true and null before both, so unmanaged animals
     * come first. The Bluetooth holder starts empty here.
     */
    private fun setAnimals() {
        animalsHolder = AnimalsHolder(
            dataManager.activityAnimalDao.findAllByActivityIdOrderByManaged(activityId)
                .map { it.apply { canCheck = !proceduresManager!!.hasCheckAllAnimalsProcedures() } }
                .sortedWith(compareBy<ActivityAnimal>({ it.managed }, { it.inconsistent }))
        )
        animalsHolderBluetooth = AnimalsHolder(arrayListOf())

        if (batches.isEmpty()) {
            // Only flat mode shows the first page here; in batch mode the batch lists were already
            // given to the navigator.
            navigator.animals(animalsHolder!!.loadMore(0, false))
        }
        setIsAllCompleted()
    }

    /**
     * Appends the next page to a copy of the shown list, using its size as the offset. Example:
     * with 20 shown, loading starts at offset 20.
     */
    fun getMoreAnimals(lastList: MutableList<ActivityAnimal>): List<ActivityAnimal> {
        val newList: MutableList<ActivityAnimal> = mutableListOf()
        newList.addAll(lastList)
        newList.addAll(loadMoreAnimals(lastList.size, false))
        return newList
    }

    /**
     * Needs animalsHolder to exist, so it is only valid in flat or batch animal mode.
     */
    fun loadMoreAnimals(offset: Int, onlyManaged: Boolean) =
        animalsHolder!!.loadMore(offset, onlyManaged)

    /**
     * Falls back to an empty list when there is no batch holder.
     */
    fun loadMoreAnimalsFromBatch(
        currentBatchPosition: Int,
        offset: Int,
        onlyManaged: Boolean
    ) = batchesHolder?.loadMoreAnimals(currentBatchPosition, offset, onlyManaged) ?: arrayListOf()

    fun closeBatch(
        currentBatchPosition: Int,
        onlyManaged: Boolean
    ) = batchesHolder?.closeBatch(currentBatchPosition, onlyManaged) ?: arrayListOf()

    /**
     * When nothing matches, the list holds one inconsistent placeholder whose earring is the
     * query. A null query with no match throws here because of query!!.
     */
    fun filterData(query: String?, onlyManaged: Boolean) =
        animalsHolder!!.loadFilteredData(query, onlyManaged).run {
            if (isEmpty())
                listOf(ActivityAnimal(activityId, query!!, false).apply { inconsistent = true })
            else this
        }

    fun filterDataFromBatch(query: String?, onlyManaged: Boolean) =
        batchesHolder?.loadFilteredData(query, onlyManaged) ?: arrayListOf()

    /**
     * This and the listener setters below change nothing when the target holder is still null, so
     * they only take effect after init has built the holders.
     */
    fun setUpdateAnimalListListener(listener: (List<ActivityAnimal>) -> Unit) {
        animalsHolder?.updateAnimalListListener = listener
    }

    fun setUpdateAnimalsListFromBatchListener(listener: (List<Any>) -> Unit) {
        batchesHolder?.updateAnimalListListener = listener
    }

    fun setUpdateAnimalOnListListener(listener: (ActivityAnimal) -> Unit) {
        animalsHolder?.updateAnimalOnListListener = listener
    }

    fun setUpdateAnimalOnListFromBatchListener(listener: (ActivityAnimal) -> Unit) {
        batchesHolder?.updateAnimalOnListListener = listener
    }

    fun setUpdateBluetoothAnimalListListener(listener: (List<ActivityAnimal>) -> Unit) {
        animalsHolderBluetooth?.updateAnimalListListener = listener
    }

    fun setUpdateBluetoothAnimalOnListListener(listener: (ActivityAnimal) -> Unit) {
        animalsHolderBluetooth?.updateAnimalOnListBluetoothListener = listener
    }

    /**
     * Missing holders count as 0 for both totals.
     */
    fun getTotalEntities() {
        val totalAnimals = animalsHolder?.getTotalAnimals() ?: 0
        val totalManagedAnimals = animalsHolder?.getTotalAnimalsManaged() ?: 0
        navigator.setTotalEntities(totalManagedAnimals, totalAnimals)
    }

    fun getTotalEntitiesByBatches() {
        val totalAnimals = batchesHolder?.getTotalAnimals() ?: 0
        val totalManagedAnimals = batchesHolder?.getTotalAnimalsManaged() ?: 0
        navigator.setTotalEntities(totalManagedAnimals, totalAnimals)
    }

    /**
     * Each picket becomes an expanded PicketSpots carrying its stored spots.
     */
    private fun setPicketsToSpot(activityPickets: List<ActivityPicket>) {
        picketsSpots = arrayListOf()
        for (picket in activityPickets) {
            val picketSpot = PicketSpots(
                picket.picketId!!, picket.picketName!!, picket.completed, true,
                picket.activityId!!
            )
            var spots = ArrayList(
                dataManager.activitySpotDao.findAllByActivityIdAndPicketId(
                    activityId,
                    picket.picketId!!
                )
            )
            // A picket without spots gets four default ones
            if (spots.isEmpty()) {
                // The spots are named "Ponto 1" to "Ponto 4" with height 0 and are read back
                // afterwards so the list holds the stored rows.
                for (i in 1..4) {
                    dataManager.activitySpotDao.insert(
                        ActivitySpot(
                            "Ponto $i", 0, picket.picketId!!, picket.picketName!!,
                            activityId
                        )
                    )
                }
                spots =
                    ArrayList(
                        dataManager.activitySpotDao.findAllByActivityIdAndPicketId(
                            activityId,
                            picket.picketId!!
                        )
                    )
            }
            picketSpot.spots = spots
            picketsSpots.add(picketSpot)
        }
        setIsAllCompleted()
        navigator.picketsSpots(picketsSpots)
    }

    /**
     * The new spot's number follows the current count. Example: 3 spots give "Ponto 4", and a null
     * or empty list gives "Ponto 1". The list is then re-read so it includes the new row.
     */
    fun addPicketSpot(picketSpots: PicketSpots) {
        val lastIndex = when {
            picketSpots.spots?.isEmpty() != false -> 0
            else -> picketSpots.spots!!.size
        }
        dataManager.activitySpotDao.insert(
            ActivitySpot(
                "Ponto ${lastIndex + 1}", 0, picketSpots.id!!,
                picketSpots.name!!, activityId
            )
        )
        picketSpots.spots = dataManager.activitySpotDao.findAllByActivityIdAndPicketId(
            activityId, picketSpots.id!!
        )
    }

    fun spotOnClick(spot: ActivitySpot) {
        navigator.openAlertToSetHeight(spot)
    }

    /**
     * Hands the stored pickets to the navigator and enables finishing.
     */
    private fun setPickets(activityPickets: List<ActivityPicket>) {
        navigator.pickets(activityPickets)
        setIsAllCompleted()
    }

    /**
     * With a deferral procedure (hasDiferimento) this only opens its alert and returns false;
     * setDiferimento writes the result later. Otherwise completed takes the argument and managed
     * is toggled independently. The pasture check-all procedures are merged into the picket and
     * the row is persisted. Any exception, including a missing row, returns false.
     */
    fun setPicketComplete(picket: ActivityPicket, complete: Boolean, isEditing: Boolean): Boolean {
        try {
            if (proceduresManager!!.hasDiferimento) {
                navigator.openAlertDiferimento(picket, isEditing)
            } else {
                Log.d("PICKET", "ENTROU PRA MANEJO")
                Log.d("COMPLETE", complete.toString())
                val activityPicket =
                    dataManager.activityPicketDao.findByIdAndActivityPicketId(
                        picket.picketId!!,
                        activityId
                    )!!
                Log.d("PICKET_MANAGED_BEFORE", Gson().toJson(activityPicket))
                activityPicket.completed = complete
                activityPicket.managed = !activityPicket.managed
                activityPicket.picketProcedures = setPastagemAnimalProcedure(activityPicket)
                Log.d("PICKET_MANAGED_AFTER", Gson().toJson(activityPicket))
                dataManager.activityPicketDao.update(activityPicket)
                setIsAllCompleted()
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Sends every machine of the activity to the navigator as a fresh ArrayList.
     */
    fun setMachines() {
        val machines = dataManager.activityMachineDao.findAllByActivityId(activityId)
        Log.d("machines", Gson().toJson(machines))
        navigator.setMachines(ArrayList(machines))
    }

    /**
     * A fuelling procedure opens the fuel alert; otherwise the passed machine's managed flag is
     * toggled and saved as it is.
     */
    fun changeMachineComplete(machine: ActivityMachine, position: Int) {
        if (proceduresManager!!.hasAbastecimento) {
            navigator.openSetFuelAlert(machine, position)
        } else {
            machine.managed = !machine.managed
            dataManager.activityMachineDao.update(machine)
        }
    }

    /**
     * The stored machine row must exist. Empty fuel text leaves the row unchanged but still saves
     * it and returns true. Text such as "12.5" marks both copies managed with 12.5. Non-numeric
     * text throws inside the try and returns false.
     */
    fun setMachineFuel(machine: ActivityMachine, fuelQtd: String?) = try {
        val activityMachine = dataManager.activityMachineDao.findByIdAndActivityId(
            machine.machineId!!, activityId
        )!!
        if (!fuelQtd.isNullOrEmpty()) {
            machine.managed = true
            activityMachine.managed = true
            machine.fuelQtd = fuelQtd.toFloat()
            activityMachine.fuelQtd = fuelQtd.toFloat()
        }
        dataManager.activityMachineDao.update(activityMachine)
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Re-runs the status check, which restores or restarts the chronometer from the latest
     * progress.
     */
    fun updateData() {
        verifyManagementStatus()
    }

    /**
     * Assigns and returns the progress field. With no stored rows, a new one is inserted carrying
     * the current chronometer values. An existing row without elapsedTime gets the chronometer
     * values in memory only.
     */
    private fun setProgress(): Progress {
        // Latest progress of the activity by start time
        var progressList: Progress? = null
        for (progressItem in dataManager.progressDao.findAllByActivityId(activityId)) {
            progressList = if (progressList == null || progressList.getStartDateTime() < progressItem.getStartDateTime()) {
                progressItem
            } else {
                progressList
            }
        }
        if (progressList == null) {
            progress = Progress()
            progress.id = UUID.randomUUID().toString()
            progress.activityId = activityId
            progress.startDate = FormatterUtils.getCurrentTimeFormat()
            progress.elapsedTime = navigator.getTimeElapseChronometer()
            progress.initialTime = navigator.getInitialTimeChronometer()
            dataManager.progressDao.insert(progress)
        } else {
            progress = progressList
            if (progress.elapsedTime == null) {
                progress.elapsedTime = navigator.getTimeElapseChronometer()
                progress.initialTime = navigator.getInitialTimeChronometer()
            }
        }
        return progress
    }

    /**
     * A status of "Pausado" adapts the layout for continuing, and the session resumes only when
     * the type is "Sair Pausa". Any other status restarts the chronometer and persists status
     * "EM_EXECUÇÃO".
     */
    private fun verifyManagementStatus() {
        setProgress()
        if (progress.status == "Pausado") {
            navigator.adaptLayoutToContinue(progress)
            if (progress.type == "Sair Pausa") {
                verifyProgressAndTakeAction()
                // elapsedTime is measured from initialTime on the SystemClock.elapsedRealtime
                // clock. A negative result (initialTime later than the current clock) falls back
                // to wall-clock time since startDate, parsed as yyyy-MM-dd'T'HH:mm:ss. A parse
                // failure is reported to Crashlytics and the negative value is kept.
                var elapsedTime =
                    if (progress.elapsedTime == null)
                        0L
                    else
                        (SystemClock.elapsedRealtime() - progress.initialTime!!)
                if (elapsedTime < 0 && !progress.startDate.isNullOrEmpty()) {
                    try {
                        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        val dateStart = formatter.parse(progress.startDate!!)
                        val date = Date()
                        elapsedTime = date.time - dateStart!!.time
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }

                }
                startProgress(elapsedTime)
            }
        } else {
            // In this branch a null initialTime counts as 0, whereas the paused branch
            // dereferences it with !!.
            var elapsedTime =
                if (progress.elapsedTime == null)
                    0L
                else
                    (SystemClock.elapsedRealtime() - (progress.initialTime ?: 0L))
            if (elapsedTime < 0L && !progress.startDate.isNullOrEmpty()) {
                try {
                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    val dateStart = formatter.parse(progress.startDate!!)
                    val date = Date()
                    elapsedTime = date.time - dateStart!!.time
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            startProgress(elapsedTime)
            progress.status = "EM_EXECUÇÃO"
            dataManager.progressDao.update(progress)
        }
    }

    /**
     * Toggles the session. A running session closes Bluetooth, then pauses. A non-machine session
     * stores the elapsed time, sets type "Pausado" and opens the detail save; a machine session
     * opens the hour-meter dialog. Otherwise the current row is closed with an endDate and a new
     * running row is inserted. The chronometer resumes from the old elapsedTime, which must be
     * non-null, and Bluetooth is restarted.
     */
    fun verifyProgressAndTakeAction() {
        if (!this::progress.isInitialized) progress = setProgress()
        if (progress.status == "EM_EXECUÇÃO") {
            closeBluetoothCommunication {
                pauseProgress()
                if (!isMachineActivity) {
                    progress.elapsedTime = navigator.getTimeElapseChronometer()
                    progress.type = "Pausado"
                    navigator.intentToProgressDetailSave(progress)
                } else
                    navigator.openHourMeterDialog("Pausado")
            }
        } else {
            val lastProgressElapsedTime = progress.elapsedTime!!
            progress.endDate = FormatterUtils.getCurrentTimeFormat()
            dataManager.progressDao.update(progress)
            startProgress(lastProgressElapsedTime)
            val newProgress = Progress()
            newProgress.id = UUID.randomUUID().toString()
            newProgress.startDate = FormatterUtils.getCurrentTimeFormat()
            newProgress.activityId = progress.activityId
            newProgress.status = "EM_EXECUÇÃO"
            newProgress.elapsedTime = navigator.getTimeElapseChronometer()
            newProgress.initialTime = navigator.getInitialTimeChronometer()
            dataManager.progressDao.insert(newProgress)
            progress = newProgress

            initBluetoothCommunication()
        }
    }

    /**
     * progress must already be set by setProgress; the chronometer starts from zero.
     */
    fun initFirstProgress() {
        progress.status = "EM_EXECUÇÃO"
        dataManager.progressDao.update(progress)
        startProgress(0L)
    }

    /**
     * The panel gets FINISH_MANAGEMENT or PAUSE_MANAGEMENT; sendMessage skips this when no panel
     * is connected. The chronometer stops in either case.
     */
    private fun pauseProgress(finishActivity: Boolean = false) {
        sendMessage(
            ManagementScreenMessage(
                messageType = if (finishActivity) ManagementPanelMessageType.FINISH_MANAGEMENT else ManagementPanelMessageType.PAUSE_MANAGEMENT
            )
        )
        navigator.stopChronometer()
    }

    private fun startProgress(lastProgressElapsedTime: Long?) {
        navigator.startChronometer(lastProgressElapsedTime)
    }

    /**
     * Does nothing unless the session is running. Animal activities of a picket or batch exchange
     * without data-entry procedures mark every animal with that procedure and finish. Feeding
     * marks every animal with the feeding procedures, and all other cases compare counts.
     * Growth-control pastures need the minimum spot average first. Machines ask for the hour
     * meter, and activities of any other kind finish at once.
     */
    fun prepareToFinish() {
        if (isActivityInProgress()) {
            if (activity.isActivityAnimal()) {
                if (proceduresManager!!.isPicketExchange) {
                    if (!proceduresManager!!.hasProcedureToAddInformation()) {
                        setAllAnimalsByProcedure(ProceduresTypes.TROCA_PIQUETES)
                    } else
                        verifyAmount()
                } else if (proceduresManager!!.isBatchExchange) {
                    if (!proceduresManager!!.hasProcedureToAddInformation()) {
                        setAllAnimalsByProcedure(ProceduresTypes.MUDANCA_LOTE)
                    } else
                        verifyAmount()
                } else if (proceduresManager!!.isFeedManagement) setAllAnimalsFeedingManaged()
                else verifyAmount()
            } else if (activity.isActivityPastagem()) {
                if (proceduresManager!!.hasGrowthControl) {
                    if (canGetMinimumAverage()) {
                        showAveragePastureHeight()
                    } else navigator.openAlertToEndWithAveragePastureHeightInconsistency()
                } else verifyAmountPickets()
            } else if (activity.isActivityMachine()) {
                navigator.openHourMeterDialog("FINALIZADO")
            } else finishManagement(false)
        }
    }

    /**
     * Uses the same latest-start selection as setProgress but creates nothing; with no rows it
     * returns false.
     */
    fun isActivityInProgress(): Boolean {
        var progress: Progress? = null

        for (progressItem in dataManager.progressDao.findAllByActivityId(activityId)) {
            progress = if (progress == null || progress.getStartDateTime() < progressItem.getStartDateTime()) {
                progressItem
            } else {
                progress
            }
        }
        val activityProgress = progress
        return activityProgress?.status == "EM_EXECUÇÃO"
    }

    /**
     * For each enabled procedure, the form value is written to the passed animal and, when
     * present, to its stored row, and the procedure flag is merged into animalProcedures. Nothing
     * is persisted until all procedures are applied. Then the stored row is updated, or the passed
     * animal inserted. Any exception, such as a failed number parse or a missing form value,
     * returns false before persisting.
     */
    private fun addAnimalInformation(animal: ActivityAnimal, progressFormData: ProgressFormData): Boolean {
        return try {
            val animalDb =
                dataManager.activityAnimalDao.findByActivityIdAndEarring(
                    activityId,
                    animal.earring!!
                )
            animal.managed = true
            if (animalDb != null) {
                animalDb.managed = true
            }
            if (proceduresManager!!.hasWeighing) {
                // A weightString that is not a number throws here and aborts the whole save.
                animal.weight = progressFormData.weightString.toDouble()
                if (animalDb != null) {
                    animalDb.weight = progressFormData.weightString.toDouble()
                }
                animal.animalProcedures =
                    setAnimalProcedure(animal, ProceduresTypes.PESAGEM, true)
                if (animalDb != null) {
                    animalDb.animalProcedures =
                        setAnimalProcedure(animalDb, ProceduresTypes.PESAGEM, true)
                }
            }
            // The body score is recorded for either ECC or IATF D0.
            if (proceduresManager!!.hasECC || proceduresManager!!.hasIATFD0) {
                animal.ecc = progressFormData.bodyScore.toDouble()
                if (animalDb != null) {
                    animalDb.ecc = progressFormData.bodyScore.toDouble()
                }
                animal.animalProcedures = setAnimalProcedure(animal, ProceduresTypes.ECC, true)
                if (animalDb != null) {
                    animalDb.animalProcedures =
                        setAnimalProcedure(animalDb, ProceduresTypes.ECC, true)
                }
            }
            if (proceduresManager!!.hasPregnancyVerification()) {
                animal.pregnant = progressFormData.isPregnant!!
                if (animalDb != null) {
                    animalDb.pregnant = progressFormData.isPregnant!!
                }
                // -1 stands for no pregnancy time. A null or negative form value keeps -1 and
                // leaves pregnancyType as it was.
                var pregnancyTime = -1
                if (progressFormData.pregnancyTime != null && progressFormData.pregnancyTime!! >= 0) {
                    // pregnancyType is set on the passed-in animal and on the stored row.
                    animal.pregnancyType = progressFormData.pregnancyType!!.value
                    if (animalDb != null) {
                        animalDb.pregnancyType = progressFormData.pregnancyType!!.value
                    }
                    pregnancyTime = progressFormData.pregnancyTime!!
                }
                animal.pregnancyTime = pregnancyTime
                if (animalDb != null) {
                    animalDb.pregnancyTime = pregnancyTime
                }
                animal.animalProcedures =
                    setAnimalProcedure(animal, ProceduresTypes.DIAGNOSTICO_GESTACAO, true)
                if (animalDb != null) {
                    animalDb.animalProcedures =
                        setAnimalProcedure(animalDb, ProceduresTypes.DIAGNOSTICO_GESTACAO, true)
                }
            }
            // Productivity is copied whatever the procedures are.
            animal.productivity = progressFormData.isProductive
            if (animalDb != null) {
                animalDb.productivity = progressFormData.isProductive
            }
            if (proceduresManager!!.hasAvalicaoMatrizes) {
                animal.animalProcedures = setAnimalProcedure(
                    animal,
                    ProceduresTypes.AVALIACAO_MATRIZES,
                    progressFormData.isEarringValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb,
                        ProceduresTypes.AVALIACAO_MATRIZES,
                        progressFormData.isEarringValid!!
                    )
                }
            }
            if (proceduresManager!!.hasAvalicaoTouro) {
                animal.animalProcedures = setAnimalProcedure(
                    animal,
                    ProceduresTypes.AVALIACAO_TOURO,
                    progressFormData.isEarringValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb,
                        ProceduresTypes.AVALIACAO_TOURO,
                        progressFormData.isEarringValid!!
                    )
                }
            }
            // Earring check and earring application both write validEarring; when both are
            // enabled, the application value wins because it runs later.
            if (proceduresManager!!.isEarringCheck) {
                animal.validEarring = progressFormData.isEarringValid
                if (animalDb != null) {
                    animalDb.validEarring = progressFormData.isEarringValid
                }
                animal.animalProcedures = setAnimalProcedure(
                    animal,
                    ProceduresTypes.VERIFICACAO_BRINCO_IDENTIFICACAO, true
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb,
                        ProceduresTypes.VERIFICACAO_BRINCO_IDENTIFICACAO, true
                    )
                }
            }
            if (proceduresManager!!.isEarringApplication) {
                animal.validEarring = progressFormData.isEarringApplicationValid
                if (animalDb != null) {
                    animalDb.validEarring = progressFormData.isEarringApplicationValid
                }
                Log.d(
                    "EarringValid",
                    progressFormData.isEarringApplicationValid.toString()
                )
                animal.animalProcedures = setAnimalProcedure(
                    animal,
                    ProceduresTypes.APLICACAO_BRINCO, true
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb,
                        ProceduresTypes.APLICACAO_BRINCO, true
                    )
                }
            }
            if (proceduresManager!!.isVaccination) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.VACINACAO,
                    progressFormData.isVaccinationValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.VACINACAO,
                        progressFormData.isVaccinationValid!!
                    )
                }
            }
            // The insemination flag is written for plain insemination and for IATF D10-D12.
            if (proceduresManager!!.hasInsemination || proceduresManager!!.hasIATFD10_D12) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.INSEMINACAO,
                    progressFormData.isInseminationValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.INSEMINACAO,
                        progressFormData.isInseminationValid!!
                    )
                }
            }
            if (proceduresManager!!.hasVermifugacao) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.VERMIFUGACAO,
                    progressFormData.isVermifugacaoValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.VERMIFUGACAO,
                        progressFormData.isVermifugacaoValid!!
                    )
                }
            }
            if (proceduresManager!!.hasMedicacao) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.MEDICACAO,
                    progressFormData.isMedicacaoValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.MEDICACAO,
                        progressFormData.isMedicacaoValid!!
                    )
                }
            }
            if (proceduresManager!!.hasControleEctoparasitas) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.CONTROLE_ECTOPARASITAS,
                    progressFormData.isControleEctoparasitaValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.CONTROLE_ECTOPARASITAS,
                        progressFormData.isControleEctoparasitaValid!!
                    )
                }
            }
            if (proceduresManager!!.hasIntervencaoCirurgica) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.INTERVENCAO_CIRURGICA,
                    progressFormData.isIntervencaoCirurgicaValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.INTERVENCAO_CIRURGICA,
                        progressFormData.isIntervencaoCirurgicaValid!!
                    )
                }
            }
            if (proceduresManager!!.hasQuarentena) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.QUARENTENA,
                    progressFormData.isQuarentenaValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.QUARENTENA,
                        progressFormData.isQuarentenaValid!!
                    )
                }
            }
            if (proceduresManager!!.hasDescarteSanitario) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.DESCARTE_SANITARIO,
                    progressFormData.isDescarteSanitarioValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.DESCARTE_SANITARIO,
                        progressFormData.isDescarteSanitarioValid!!
                    )
                }
            }
            if (proceduresManager!!.hasAltaQuarentena) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.ALTA_QUARENTENA,
                    progressFormData.isAltaQuarentenaValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.ALTA_QUARENTENA,
                        progressFormData.isAltaQuarentenaValid!!
                    )
                }
            }
            if (proceduresManager!!.hasEstacaoMonta) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.ESTACAO_MONTA,
                    progressFormData.isEstacaoMontaValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.ESTACAO_MONTA,
                        progressFormData.isEstacaoMontaValid!!
                    )
                }
            }
            if (proceduresManager!!.hasTratamentoAborto) {
                // pregnant is set to the inverse of the abortion-treatment flag.
                animal.pregnant = !progressFormData.isTratamentoAbortoValid!!
                if (animalDb != null) {
                    animalDb.pregnant = !progressFormData.isTratamentoAbortoValid!!
                }
                animal.animalProcedures = setAnimalProcedure(
                    animal,
                    ProceduresTypes.DIAGNOSTICO_TRATAMENTO_ABORTO, true
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb,
                        ProceduresTypes.DIAGNOSTICO_TRATAMENTO_ABORTO, true
                    )
                }
            }
            // iatfData is rebuilt from the form for the current stage.
            if (proceduresManager!!.hasIATF()) {
                animal.iatfData =
                    setAnimalIATFData(animal, proceduresManager!!, progressFormData)
                // The first procedure whose type mentions IATF decides which procedure is recorded
                val iatfProcedure =
                    proceduresManager!!.procedures.firstOrNull { it.type!!.uppercase(Locale.ROOT).contains("IATF") }
                // The procedure type must map to a ProceduresTypes value, or the save aborts here.
                val proceduresType =
                    ProceduresTypes.getProcedureTypeByValue(iatfProcedure?.type!!)!!
                animal.animalProcedures =
                    setAnimalProcedure(animal, proceduresType, true)
                if (animalDb != null) {
                    animalDb.iatfData = setAnimalIATFData(
                        animalDb,
                        proceduresManager!!,
                        progressFormData
                    )
                }
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb,
                        proceduresType, true
                    )
                }
            }
            if (proceduresManager!!.hasDesmame) {
                animal.animalProcedures = setAnimalProcedure(
                    animal, ProceduresTypes.DESMAME,
                    progressFormData.isDesmameValid!!
                )
                if (animalDb != null) {
                    animalDb.animalProcedures = setAnimalProcedure(
                        animalDb, ProceduresTypes.DESMAME,
                        progressFormData.isDesmameValid!!
                    )
                }
            }
            animal.managing = false
            if (animalDb != null) {
                dataManager.activityAnimalDao.update(animalDb)
            } else {
                dataManager.activityAnimalDao.insert(animal)
            }
            // In batch mode only the animal's own batch has its complete flag recomputed from the
            // database.
            if (batches.isNotEmpty()) {
                if (batchesHolder != null) {
                    batchesHolder!!.setAnimalManaged(animal)
                }
                for (batch in batches) {
                    if (batch.id.equals(animal.batchId, ignoreCase = false)) {
                        batch.complete = isBatchManaged(batch.id!!)
                    }
                }
                getTotalEntitiesByBatches()
            } else {
                if (animalsHolder != null) {
                    animalsHolder!!.setAnimalManaged(animal)
                }
                getTotalEntities()
            }
            if (animalsHolderBluetooth != null) {
                animalsHolderBluetooth!!.setAnimalManagedByBluetooth(animal)
            }
            if (bluetoothDeviceHolder != null) {
                if (bluetoothDeviceHolder!!.isManagementPanelConnected()) {
                    updateManagementStatus(-1L, ManagementPanelMessageType.SAVE_MANAGED_ANIMAL)
                }
            }
            true
        } catch (e: java.lang.Exception) {
            Log.e("Error_Manage", e.toString())
            false
        }
    }

    /**
     * Sends only when a panel is connected. Without a client, one is configured and this message
     * is dropped. A failed write reconfigures the client without resending.
     */
    private fun sendMessage(managementScreenMessage: ManagementScreenMessage) {
        val bluetoothDeviceHolder = dataManager.bluetoothConnectorManager.getBluetoothDeviceHolder()
        bluetoothDeviceHolder?.let { bluetoothDeviceHolder ->
            if (bluetoothDeviceHolder.isManagementPanelConnected()) {
                val jsonMessage = Gson().toJson(managementScreenMessage)
                if (btManagementScreenClient == null) {
                    configureBluetoothClient()
                } else {
                    if (!btManagementScreenClient!!.write(jsonMessage)) {
                        configureBluetoothClient()
                    }
                }
            }
        }
    }

    /**
     * Keeps the animals that are not of the BOI category and whose iatfData names this breeding
     * bull; animals without iatfData are excluded.
     */
    private fun getCowListByBullId(bullName: String, animals: List<ActivityAnimal>): List<ActivityAnimal> {
        val cowList = animals.filter { animal ->
            animal.animalTypeName != AnimalType.BOI.category && animal.iatfData?.let { iatfData ->
                val iatfDataJson: JSONObject = JSONObject(iatfData)
                iatfDataJson.optString(AnimalProcedures.BREEDING_BULL_NAME.name, "") == bullName
            } ?: false
        }
        return cowList
    }

    /**
     * Builds the panel summary from the managed animals of the detail item's activity. It counts
     * each animal type by literal type name and counts pregnancies and IATF outcomes from the
     * iatfData JSON. Totals come from the flat holder, while the managed count prefers the batch
     * holder.
     */
    fun updateManagementStatus(
        time: Long?,
        messageType: ManagementPanelMessageType,
    ) {
        // Without a detail item the list is empty, so every count below is 0.
        val animals = activityDetailItem?.subItems?.get(0)?.procedure?.let { procedures -> dataManager.activityAnimalDao.findAllByActivityIdAndManaged(procedures.activityId!!, true) } ?: emptyList<ActivityAnimal>()
        // The cast requires the DAO to return an ArrayList.
        val selectedBullList = dataManager.breedingBullsDao.findByActivityId(activityId) as ArrayList<ExternalBreedingBull>
        val totalAnimals = getTotalAnimals()
        val managedAnimals = getManagedAnimals()

        val cows = animals.filter { it.animalTypeName == "Vaca" }
        val heifers = animals.filter { it.animalTypeName == "Novilha" }
        val calves = animals.filter { it.animalTypeName in arrayOf("Bezerro", "Bezerra") }
        val bulls = animals.filter { it.animalTypeName == "Boi" }

        val location = getSingleManagementName()
        val farmName = getFarmName()
        val startedAt = getStartAtTime()
        val pregnantCowsQuantity = animals.filter { it.pregnant }.size

        val animalsToIATFQuantityForCows = cows.size
        val animalsToIATFQuantityForNovilhas = heifers.size

        val animalsToIATFQuantityForBezerras = calves.size
        val animalsToIATFQuantityForBoi = bulls.size

        // An animal counts once if any of RECEIVED_IMPLANT, PERFORM_INSEMINATION or INSEMINACAO is
        // true. Example: implant true and insemination true still counts 1.
        val quantityOfAnimalsToPerformInsemination = animals.filter { animal -> animal.iatfData?.let { JSONObject(it).optBoolean(AnimalProcedures.RECEIVED_IMPLANT.name, false) } ?: false || animal.iatfData?.let { JSONObject(it).optBoolean(AnimalProcedures.PERFORM_INSEMINATION.name, false) } ?: false || animal.iatfData?.let { JSONObject(it).optBoolean(AnimalProcedures.INSEMINACAO.name, false) } ?: false }.size

        // Counts animals whose IMPLANT_REMOVED value equals the LOST name.
        val quantityOfAnimalsToRemoveImplant = animals.filter { animal -> animal.iatfData?.let { JSONObject(it).optString(AnimalProcedures.IMPLANT_REMOVED.name, "") == ImplantRemovedType.LOST.name } ?: false }.size

        val quantityOfAnimalsToPerformSecondAttempt = animals.filter { animal -> animal.iatfData?.let { JSONObject(it).optBoolean(AnimalProcedures.PERFORM_SECOND_ATTEMPT.name) } ?: false }.size

        val quantityOfAnimalsToDiscard = animals.filter { animal -> animal.iatfData?.let { JSONObject(it).optBoolean(AnimalProcedures.DISCARD_ANIMAL.name) } ?: false }.size

        // Bulls with no inseminated cows are dropped. Example: X with 3 cows and Y with 0 leave
        // only X.
        val inseminatedCowsByBullQuantity = selectedBullList.map { InseminatedCowsByBull(bullName = it.name.toString(), inseminatedCows = getCowListByBullId(it.name!!, animals).size) }.filter { it.inseminatedCows!! > 0 }

        sendMessage(
            ManagementScreenMessage(
                animalsManaged = managedAnimals,
                animals = totalAnimals,
                totalPregnant = pregnantCowsQuantity,
                time = time,
                totalCalves = animalsToIATFQuantityForBezerras,
                totalBulls = animalsToIATFQuantityForBoi,
                totalCows = animalsToIATFQuantityForCows,
                totalYoungCows = animalsToIATFQuantityForNovilhas,
                totalImplantLost = quantityOfAnimalsToRemoveImplant,
                totalSecondAttempt = quantityOfAnimalsToPerformSecondAttempt,
                totalDiscard = quantityOfAnimalsToDiscard,
                messageType = messageType,
                managementTitle = location,
                farmName = farmName,
                startedAt = startedAt,
                inseminatedCowsByBull = inseminatedCowsByBullQuantity,
                totalProtocol = quantityOfAnimalsToPerformInsemination,
            )
        )
    }

    /**
     * Acts only when btClient is null. It connects to the first bonded device whose name starts
     * with "Painel". Failing that, it starts discovery and registers a receiver that connects to
     * each found device with that prefix. With a null context no receiver is registered.
     */
    fun configureBluetoothClient() {
        if (btClient == null) {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

            val pairedDevices: MutableSet<BluetoothDevice> = bluetoothAdapter.bondedDevices

            // Management panels are recognised by their device name prefix
            val device = pairedDevices.firstOrNull { it.name.startsWith("Painel") }

            device?.let { bluetoothDevice ->
                connectToBluetoothDevice(bluetoothDevice)
            } ?: run {
                bluetoothAdapter.startDiscovery()

                context?.registerReceiver(
                    ClassicBluetoothReceiver { device ->
                        if (device.name.startsWith("Painel")) {
                            connectToBluetoothDevice(device)
                        }
                    },
                    IntentFilter(BluetoothDevice.ACTION_FOUND)
                )
            }
        }
    }

    /**
     * Sets the shared btClient (null for a null device) and replaces btManagementScreenClient with
     * a new instance, which is loaded and then started.
     */
    fun connectToBluetoothDevice(device: BluetoothDevice?) {
        btClient = device?.let { BluetoothClient(it) }
        btManagementScreenClient = BluetoothManagementScreenClient()
        btManagementScreenClient!!.loadBluetoothClient()
        btManagementScreenClient!!.start()
    }

    /**
     * Mutates the animal by setting each feeding check-all procedure as realized, then returns the
     * resulting JSON; the !! needs at least one procedure or existing data.
     */
    private fun setFeedingAnimalProcedure(animal: ActivityAnimal): String {
        proceduresManager!!.getAlimentarCheckAllProcedures().forEach { procedure ->
            animal.animalProcedures = setAnimalProcedure(
                animal = animal,
                proceduresTypes = procedure,
                realized = true
            )
        }
        return animal.animalProcedures!!
    }

    /**
     * Merges one key into a copy of the animal's procedure JSON without changing the animal.
     * Example: {"a":true} with key b and false gives {"a":true,"b":false}. An existing key is
     * overwritten.
     */
    private fun setAnimalProcedure(
        animal: ActivityAnimal,
        proceduresTypes: ProceduresTypes,
        realized: Boolean,
    ): String {
        val json: JSONObject = if (animal.animalProcedures != null) JSONObject(animal.animalProcedures!!) else JSONObject()
        json.put(proceduresTypes.value, realized)
        return json.toString()
    }

    /**
     * Only one stage group is written: D0/D30 first, otherwise D6-D9, otherwise D10-D12. Null form
     * values are stored as JSONObject.NULL so the key stays present. In the D10-D12 group values
     * are put directly, and org.json removes a key when put with null. The last three keys are
     * written for every stage.
     */
    private fun setAnimalIATFData(
        animal: ActivityAnimal,
        proceduresManager: ProceduresManager,
        progressFormData: ProgressFormData,
    ): String {
        val json: JSONObject = if (animal.iatfData != null) JSONObject(animal.iatfData!!) else JSONObject()

        if (proceduresManager.hasIATFD0 || proceduresManager.hasIATFD30) {
            json.put(AnimalProcedures.ANY_REPRODUCTIVE_PROBLEM.name, progressFormData.anyReproductiveProblem ?: JSONObject.NULL)
            json.put(AnimalProcedures.OVARIAN_EVALUATION.name, progressFormData.ovarianEvaluation?.name ?: JSONObject.NULL)
            json.put((AnimalProcedures.RECEIVED_IMPLANT.name), progressFormData.isImplantReceived ?: JSONObject.NULL)
        } else if (proceduresManager.hasIATFD6_D9) {
            // The D6-D9 stage requires implantRemovedType to be set.
            json.put(AnimalProcedures.IMPLANT_REMOVED.name, progressFormData.implantRemovedType!!.name)
            json.put(AnimalProcedures.PERFORM_INSEMINATION.name, progressFormData.isPerformInsemination ?: JSONObject.NULL)
        } else if (proceduresManager.hasIATFD10_D12) {
            json.put(AnimalProcedures.INSEMINACAO.name, progressFormData.isInseminationValid)
            json.put(AnimalProcedures.BREEDING_BULL.name, progressFormData.selectedBreedingBull)
            json.put(AnimalProcedures.BREEDING_BULL_NAME.name, progressFormData.selectedBreedingBullName)
            json.put(AnimalProcedures.BREEDING_BULL_CODE.name, progressFormData.selectedBreedingBullCode)
            json.put(AnimalProcedures.INSEMINATOR_NAME.name, progressFormData.selectedInseminatorName)
            json.put(AnimalProcedures.DEPARTURE_NUMBER.name, progressFormData.departureNumber)
        }
        json.put(AnimalProcedures.PERFORM_SECOND_ATTEMPT.name, progressFormData.isPerformSecondAttempt ?: JSONObject.NULL)
        json.put(AnimalProcedures.DISCARD_ANIMAL.name, progressFormData.isDiscardAnimal ?: JSONObject.NULL)
        json.put(AnimalProcedures.OBSERVATION.name, progressFormData.observation)

        return json.toString()
    }

    /**
     * Marks every pasture check-all procedure as realized on each picket and persists each one.
     */
    private fun setAllCheckPastagem() {
        val activityPickets = dataManager.activityPicketDao.findAllByActivityId(activityId)
        activityPickets.forEach { picket ->
            picket.picketProcedures = setPastagemAnimalProcedure(picket)
            dataManager.activityPicketDao.update(picket)
        }
    }

    /**
     * Mutates the picket with every pasture check-all procedure set to true and returns the
     * resulting JSON.
     */
    private fun setPastagemAnimalProcedure(picket: ActivityPicket): String {
        proceduresManager!!.getPastagemCheckAllProcedures().forEach { procedure ->
            picket.picketProcedures = setPicketProcedure(
                picket = picket,
                proceduresTypes = procedure,
                realized = true
            )
        }
        return picket.picketProcedures!!
    }

    /**
     * True only when every picket passes thereIsMinimumAverageOfPoints; an empty picket list gives
     * true.
     */
    private fun canGetMinimumAverage(): Boolean {

        var getMinimum = true

        picketsSpots.forEach {
            if (it.thereIsMinimumAverageOfPoints().not()) {
                getMinimum = false
            }
        }

        return getMinimum

    }






    /**
     * heightString must be an integer string; it is parsed before the try, so a parse failure
     * propagates to the caller. The spot is stamped with the stored location, inserted when it has
     * no id and updated otherwise.
     */
    fun addHeightToPicket(spot: ActivitySpot, heightString: String): Boolean {
        val spotHeight = heightString.toInt()
        try {
            spot.spotHeight = spotHeight

            // Without a known location the spot is saved with "0" coordinates
            var currentLat = "0"
            var currentLong = "0"

            if (dataManager.preferences.locationPermissionIsGranted) {
                // Reads the JSON written by setLocationOnPref. Both "lat" and "long" must be
                // present and non-null to replace the defaults.
                val locationJson: String = dataManager.preferences.getLocationJson()

                val currentLocation: JSONObject? =
                    if (locationJson.isNotEmpty()) JSONObject(locationJson) else null

                if (currentLocation != null && !(currentLocation.isNull("lat") || currentLocation.isNull("long"))) {
                    currentLat = currentLocation.getString("lat")
                    currentLong = currentLocation.getString("long")
                }
            }

            spot.latitude = currentLat
            spot.longitude = currentLong

            Log.d("spot", Gson().toJson(spot))

            if (spot.id != null) {
                dataManager.activitySpotDao.update(spot)
            } else {
                dataManager.activitySpotDao.insert(spot)
            }
        } catch (e: Exception) {
            Log.e("Error Height", true.toString())
            e.printStackTrace()
            return false
        }

        return true
    }

    /**
     * Same merge as setAnimalProcedure, applied to the picket's procedure JSON.
     */
    private fun setPicketProcedure(
        picket: ActivityPicket,
        proceduresTypes: ProceduresTypes,
        realized: Boolean,
    ): String {
        val proceduresJson =
            if (picket.picketProcedures != null)
                JSONObject(picket.picketProcedures!!) else JSONObject()
        proceduresJson.put(proceduresTypes.value, realized)
        return proceduresJson.toString()
    }

    /**
     * Builds one block per picket. Example: average 12.5 gives "Piquete: P1\nMédia: 12.5", and an
     * average of zero or less prints "---".
     */
    private fun showAveragePastureHeight() {
        var messageToShow = ""

        picketsSpots.forEach {
            val picketAverage = it.getAveragePicketSpotHeight()

            messageToShow += if (picketAverage > 0.0) {
                "Piquete: ${it.name}\n" +
                        "Média: ${picketAverage}\n\n"
            } else
                "Piquete: ${it.name}\n" +
                        "Média: ---\n\n"
        }

        navigator.openAlertToShowAveragePastureHeight(messageToShow)
    }


    /**
     * Marks every stored animal managed with the procedure flag true, then finishes without
     * inconsistency.
     */
    private fun setAllAnimalsByProcedure(procedureType: ProceduresTypes) {
        dataManager.activityAnimalDao.findAllByActivityId(activityId).forEach { animal ->
            animal.managed = true
            animal.animalProcedures = setAnimalProcedure(animal, procedureType, true)

            dataManager.activityAnimalDao.update(animal)
        }

        finishManagement(false)
    }

    /**
     * Marks every stored animal managed with all feeding check-all procedures, then finishes
     * without inconsistency.
     */
    private fun setAllAnimalsFeedingManaged() {
        dataManager.activityAnimalDao.findAllByActivityId(activityId).forEach { animal ->
            animal.managed = true

            animal.animalProcedures = setFeedingAnimalProcedure(animal)

            dataManager.activityAnimalDao.update(animal)
        }

        finishManagement(false)
    }

    /**
     * Compares the stored managed count with the flat holder's total. Example: 8 of 10 opens the
     * inconsistency alert, 11 of 10 finishes flagged inconsistent, and 10 of 10 finishes normally.
     * animalsHolder must exist.
     */
    private fun verifyAmount() {
        val totalAnimalsManaged =
            dataManager.activityAnimalDao.findAllByActivityIdAndManaged(activityId, true).size

        if (totalAnimalsManaged < animalsHolder!!.getTotalAnimals()) {
            navigator.openAlertToEndWithInconsistency()
        } else if (totalAnimalsManaged > animalsHolder!!.getTotalAnimals()) {
            finishManagement(true)
        } else {
            finishManagement(false)
        }
    }

    /**
     * Same three-way comparison as verifyAmount, using completed pickets against all pickets of
     * the activity.
     */
    private fun verifyAmountPickets() {
        val totalPicketsCompleted =
            dataManager.activityPicketDao.findAllByActivityIdAndCompleted(activityId, true)!!.size
        val totalPickets = dataManager.activityPicketDao.findAllByActivityId(activityId).size

        if (totalPicketsCompleted < totalPickets) {
            navigator.openAlertToEndWithPicketInconsistency()
        } else if (totalPicketsCompleted > totalPickets) {
            finishManagement(true)
        } else {
            finishManagement(false)
        }
    }

    /**
     * Marks growth control done and managed on every picket, then finishes without inconsistency.
     */
    fun finishGrowControlActivity() {
        val activityPickets = dataManager.activityPicketDao.findAllByActivityId(activityId)

        activityPickets.forEach { picket ->
            picket.picketProcedures =
                setPicketProcedure(picket, ProceduresTypes.CONTROLE_CRESCIMENTO, true)
            picket.managed = true
            dataManager.activityPicketDao.update(picket)
        }
        finishManagement(false)
    }


    /**
     * The deferral flag goes to both the passed picket and the stored row. The stored row is
     * marked completed and managed whatever the flag is. A missing row or any exception returns
     * false.
     */
    fun setDiferimento(picket: ActivityPicket, isDeferimentoValid: Boolean): Boolean {
        try {
            val activityPicket =
                dataManager.activityPicketDao.findByIdAndActivityPicketId(
                    picket.picketId!!,
                    activityId
                )!!
            picket.picketProcedures =
                setPicketProcedure(picket, ProceduresTypes.DIFERIMENTO, isDeferimentoValid)
            activityPicket.picketProcedures =
                setPicketProcedure(activityPicket, ProceduresTypes.DIFERIMENTO, isDeferimentoValid)
            activityPicket.completed = true
            activityPicket.managed = true
            dataManager.activityPicketDao.update(activityPicket)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Stops the chronometer, sends PAUSE_MANAGEMENT and sets the type, then opens the detail save
     * once Bluetooth is closed. The status field is left unchanged here.
     */
    fun sendCurrentProgress() {
        if (isAllCompleted) {
            pauseProgress()

            progress.type = "Em Andamento E Dados Enviados"

            closeBluetoothCommunication {
                navigator.intentToProgressDetailSave(progress)
            }
        }
    }

    /**
     * Sends FINISH_MANAGEMENT; the type records whether the counts were inconsistent, and the
     * detail save opens after Bluetooth is closed.
     */
    fun finishManagement(hasInconsistency: Boolean) {
        Log.d("finishManagement", "entrou")
        if (isAllCompleted) {

            pauseProgress(true)

            progress.type =
                if (hasInconsistency) "FINALIZADO_INCONSISTENCIA" else "FINALIZADO"

            closeBluetoothCommunication {
                navigator.intentToProgressDetailSave(progress)
            }
        }
    }

    /**
     * Sends PAUSE_MANAGEMENT rather than FINISH, and opens the detail save at once without closing
     * Bluetooth.
     */
    fun finishActivityMachine(hasInconsistency: Boolean) {
        if (isAllCompleted) {

            pauseProgress()

            progress.type =
                if (hasInconsistency) "FINALIZADO_INCONSISTENCIA" else "FINALIZADO"

            navigator.intentToProgressDetailSave(progress)
        }
    }

    /**
     * The callback runs at once when there is no holder, no connection, or only the management
     * panel connected. Otherwise stopCommunication is posted 200 ms later on the main looper. The
     * callback then waits for a SUCCESS_FINISH result in handleBluetoothResult. If an exception is
     * thrown, it is logged and the callback does not run.
     */
    fun closeBluetoothCommunication(
        showConnectionClosedMessage: Boolean = true,
        onSuccess: () -> Unit,
    ) {
        isReceivingEnabled = false

        closeBluetoothCommunicationCallBack = onSuccess

        try {
            // Only a connected device other than the management panel alone needs to be stopped first
            if (!(bluetoothDeviceHolder == null || !bluetoothDeviceHolder!!.isConnected() || bluetoothDeviceHolder!!.isOnlyManagementPanelConnected())) {

                Handler(Looper.getMainLooper()).postDelayed({
                    Log.d(TAG, "finalizar_bluetooth")

                    bluetoothDeviceHolder?.stopCommunication()

                    if (showConnectionClosedMessage)
                        Toast.makeText(
                            context,
                            "Sucesso Fechando conexão",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                }, 200)

            } else {
                closeBluetoothCommunicationCallBack?.invoke()
            }
        } catch (e: Exception) {
            Log.d("Close ble error", e.toString())
        }


    }

    /**
     * Flips the flag and passes its new value to the navigator.
     */
    fun hideInfoContainer() {
        hideInfoDetails = !hideInfoDetails
        navigator.hideInfoLayout(hideInfoDetails)
    }

    fun hideCheckAllAnimals(): Boolean {
        return proceduresManager!!.hideCheckAllAnimals()
    }

    /**
     * The flat holder is checked first, so in batch mode, where both holders exist, its totals
     * decide. 0 of 0 counts as all checked, and false is returned only when neither holder exists.
     */
    fun isAllAnimalsChecked(): Boolean {
        animalsHolder?.run {
            return getTotalAnimalsManaged() == getTotalAnimals()
        }

        batchesHolder?.run {
            return getTotalAnimalsManaged() == getTotalAnimals()
        }

        return false
    }

    /**
     * Every stored animal gets every mappable procedure type set to managed, while unknown types
     * are skipped. It also gets the managed flag and canCheck, is persisted, and is pushed into
     * both holders. Totals prefer the flat holder.
     */
    fun updateAllAnimals(managed: Boolean) {
        dataManager.activityAnimalDao.findAllByActivityId(activityId).forEach { activityAnimal ->

            proceduresManager?.procedures?.forEach { procedure ->
                procedure.type?.let {
                    ProceduresTypes.getProcedureTypeByValue(it)?.let { procedureType ->
                        activityAnimal.animalProcedures =
                            setAnimalProcedure(activityAnimal, procedureType, managed)
                    }
                }
            }

            activityAnimal.managed = managed
            activityAnimal.canCheck = !proceduresManager!!.hasCheckAllAnimalsProcedures()

            dataManager.activityAnimalDao.update(activityAnimal)
            animalsHolder?.setAnimalManaged(activityAnimal)
            batchesHolder?.setAnimalManaged(activityAnimal)
        }

        if (animalsHolder != null) {
            getTotalEntities()
        } else if (batchesHolder != null) {
            getTotalEntitiesByBatches()
        }
    }

    fun hideCheckAllPickets(): Boolean {
        return canCheckPasture
    }

    /**
     * Stores the elapsed time and type "Pausado" in memory only and opens the progress detail. It
     * neither stops the chronometer nor closes Bluetooth.
     */
    fun pauseMachineActivity() {
        progress.elapsedTime = navigator.getTimeElapseChronometer()
        progress.type = "Pausado"
        navigator.intentToProgressDetail(
            progress
        )
    }

    /**
     * Empty input counts as 0 and is rejected, and non-numeric text throws. With fuelling, every
     * reading becomes a new Progress row with its photo. Otherwise, no rows, or a last row with
     * status "Finalizado_Checklist", start fresh through setInitialProgress. In every other case
     * the reading is checked against the previous one and stored on the last row.
     */
    fun saveHourMeter(context: Context, bitmap: Bitmap, hourMeterValue: String?): Boolean {
        val cleanHourMeter = if (hourMeterValue.isNullOrEmpty()) 0f else hourMeterValue.toFloat()
        if (cleanHourMeter <= 0) {
            navigator.handlerError("Informe o valor do horímetro")
            return false
        }
        if (proceduresManager!!.hasAbastecimento) {
            progress = Progress()
            progress.id = UUID.randomUUID().toString()
            progress.activityId = activityId
            progress.startDate = FormatterUtils.getCurrentTimeFormat()
            progress.elapsedTime = navigator.getTimeElapseChronometer()
            progress.initialTime = navigator.getInitialTimeChronometer()
            progress.elapsedTime = navigator.getTimeElapseChronometer()
            progress.hourMeter = cleanHourMeter

            dataManager.progressDao.insert(progress)
            saveImageToProgress(context, bitmap, progress)
        }else{
            val existingProgressible = dataManager.progressDao.findAllByActivityId(activityId)
            val isEmptyProgress = existingProgressible.isEmpty()
            if (isEmptyProgress) {
                setInitialProgress(context, cleanHourMeter, bitmap)
            }else{
                if(!existingProgressible?.last()?.status.isNullOrEmpty() && existingProgressible.last().status == "Finalizado_Checklist" )
                {
                    setInitialProgress(context, cleanHourMeter, bitmap)
                }else{
                    // Reads the second-to-last record, not the last: the last one is the open
                    // progress updated below, so the comparison is against the previous reading.
                    // With a single record there is no previous reading, so nothing is compared.
                    val savedHourmeter: Float? = existingProgressible.getOrNull(existingProgressible!!.lastIndex - 1)?.hourMeter
                    // Example: a previous reading of 120.0 rejects 118 and 120; 125 is accepted.
                    if(savedHourmeter!= null && savedHourmeter >= cleanHourMeter){
                        navigator.handlerError("Valor do horímetro deve ser maior que o último informado")
                        return false
                    }
                    val lastProgress = existingProgressible.last()
                    if (lastProgress.elapsedTime == null) {
                        lastProgress.elapsedTime = navigator.getTimeElapseChronometer()
                    }
                    lastProgress.hourMeter = cleanHourMeter
                    dataManager.progressDao.update(lastProgress)
                    saveImageToProgress(context, bitmap, lastProgress)
                }
            }
        }
        return true

    }

    /**
     * Inserts a closed "INICIAL" row whose start equals its end and which carries the reading and
     * photo. It then opens a new current progress row with no status and no reading.
     */
    private fun setInitialProgress(context: Context, cleanHourMeter: Float, bitmap: Bitmap) {
        val initialProgress = Progress()
        initialProgress.id = UUID.randomUUID().toString()
        initialProgress.activityId = activityId
        initialProgress.startDate = FormatterUtils.getCurrentTimeFormat()
        initialProgress.endDate = FormatterUtils.getCurrentTimeFormat()
        initialProgress.elapsedTime = navigator.getTimeElapseChronometer()
        initialProgress.initialTime = navigator.getInitialTimeChronometer()
        initialProgress.status = "INICIAL"
        initialProgress.hourMeter = cleanHourMeter
        dataManager.progressDao.insert(initialProgress)
        saveImageToProgress(context, bitmap, initialProgress)

        progress = Progress()
        progress.id = UUID.randomUUID().toString()
        progress.activityId = activityId
        progress.startDate = FormatterUtils.getCurrentTimeFormat()
        progress.elapsedTime = navigator.getTimeElapseChronometer()
        progress.initialTime = navigator.getInitialTimeChronometer()

        dataManager.progressDao.insert(progress)
    }

    private fun saveImageToProgress(context: Context, bitmap: Bitmap, progress: Progress) {
        val file: File = FileUtils.createImageFile(
            context,
            "HOUR_METER_$activityId"
        )
        val fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
        fos.close()

        val photo = S3File()

        photo.s3Path = "public/${dataManager.preferences.companyID}/activities/$activityId/${progress.id}_${ProgressTypes.HOUR_METER_PHOTO.value}_${file.name}"

        photo.localPath = file.absolutePath
        photo.fileName = file.name
        photo.type = ProgressTypes.HOUR_METER_PHOTO.value
        photo.createDate = SimpleDateFormat("dd/M/yyyy hh:mm", Locale.getDefault()).format(Date())
        photo.progressId = progress.id
        dataManager.s3FileDao.insert(photo)
    }

    /**
     * Produces JSON such as {"lat": -23.5, "long": -46.6}; addHeightToPicket reads it back with
     * getString.
     */
    fun setLocationOnPref(location: Location) {
        dataManager.preferences.locationJson = "{\"lat\": ${location.latitude}, \"long\": ${location.longitude}}"

    }

    /**
     * Passes the first implement of the activity, or null when it has none, to the GPS screen.
     */
    fun openGpsScreen() {
        var implementDescription: ActivityImplement? = null


        val lista = dataManager.activityImplementDao.findAllByActivityId(activity!!.activityId!!)
        if(lista.isNotEmpty()) {
            implementDescription = lista[0]
        }




        navigator.openGpsScreen(activityId, implementDescription)
    }

    fun isMachineActivity(): Boolean {
        // Returns false while activity is uninitialised, for example when init returned early.
        return if(!::activity.isInitialized) false else activity!!.isActivityMachine()
    }

    fun canEngraveEarring(): Boolean {
        // True only when a holder exists and it reports the gun reader connected.
        return if (bluetoothDeviceHolder != null && bluetoothDeviceHolder!!.isGunReaderConnected()) true else false
    }

    /**
     * With no holder it only logs, and the callback is never called. A disconnected gun reader
     * reports GUN_READER_DISCONNECTED. Otherwise the earring is stored and engraving goes through
     * the connector manager's current holder.
     */
    fun engraveEarring(earring: String, callbackEngraveEarringHandler: EngraveEarringHandler.EngraveEarringHandlerListener) {
        if (bluetoothDeviceHolder != null) {
            if (!bluetoothDeviceHolder!!.isGunReaderConnected()) {
                callbackEngraveEarringHandler.onResult(EngraveEarringHandler.ResultCode.GUN_READER_DISCONNECTED)
            }
            else {
                newEarringToEngrave = earring
                dataManager.bluetoothConnectorManager.bluetoothDeviceHolder!!.engraveNewEarring(
                    earring,
                    callbackEngraveEarringHandler
                )
            }
        } else
            Log.d(TAG, "Sem DeviceHolder")
    }

    fun getIfIsBatchExchange(): Boolean? {
        return proceduresManager?.isBatchExchange
    }

    fun getBatches(): ArrayList<Batch>? {
        return batches
    }

    /**
     * An empty query returns the unfiltered contents; with no batch holder the result is null.
     */
    fun getBatches(onlyManaged: Boolean): MutableList<Any>? {
        return batchesHolder?.loadFilteredData("", onlyManaged)
    }

    /**
     * Both the Bluetooth holder and the read queue must be non-empty; dismissing the alert clears
     * both.
     */
    fun hasAnimalBluetooth(): Boolean {
        val animals = animalsHolderBluetooth?.animals
        val hasAnimals = animals != null && animals.isNotEmpty()

        return hasAnimals && animalsComingFromBluetooth.isNotEmpty()
    }


    
    /**
     * The copy only duplicates the list, so the ActivityIatfStateData objects from defaultStates
     * are updated in place. The first sub-item's procedure type picks which cards are filled, and
     * any other type returns the defaults unchanged.
     */
    fun getIatfCardStates(defaultStates: ArrayList<ActivityIatfStateData>): ArrayList<ActivityIatfStateData> {
        val stateProgressCounting = ArrayList<ActivityIatfStateData>(defaultStates)
        val activityAnimals =
            activityDetailItem?.subItems?.get(0)?.procedure?.let {
                dataManager.activityAnimalDao
                    .findAllByActivityIdAndManaged(it.activityId!!, true)
            } ?: emptyList()

        when (activityDetailItem?.subItems?.get(0)?.procedure?.type) {
            in listOf(ProceduresTypes.IATF_D0.value, ProceduresTypes.IATF_D30.value) -> {
                addPregnantInIatfStateData(this, activityAnimals, stateProgressCounting)
                addIatfInIatfStateData(this, activityAnimals, stateProgressCounting)
                addSecondAttemptInIatfStateData(this, activityAnimals, stateProgressCounting)
                addCalvesInIatfStateData(activityAnimals, this, stateProgressCounting)
                addDiscardInIatfStateData(this, activityAnimals, stateProgressCounting)
            }

            in ProceduresTypes.getIatfListByStage("D6_TO_D9") -> {
                addIatfInIatfStateData(this, activityAnimals, stateProgressCounting)
                addSecondAttemptInIatfStateData(this, activityAnimals, stateProgressCounting)
                addCalvesInIatfStateData(activityAnimals, this, stateProgressCounting)
                addDiscardInIatfStateData(this, activityAnimals, stateProgressCounting)
            }

            in ProceduresTypes.getIatfListByStage("D10_TO_D12") -> {
                addInseminatedInIatfStateData(this, activityAnimals, stateProgressCounting)
                addBullsInIatfStateData(activityAnimals, this, stateProgressCounting)
                addSecondAttemptInIatfStateData(this, activityAnimals, stateProgressCounting)
                addCalvesInIatfStateData(activityAnimals, this, stateProgressCounting)
                addDiscardInIatfStateData(this, activityAnimals, stateProgressCounting)
            }
        }

        return stateProgressCounting
    }

  /**
   * Parses the raw form JSON with Gson's JsonParser; the new ProgressFormData serves only as the
   * receiver of filterNullValuesOfIATF.
   */
  private fun filterIATFActivityValues(
    iatfData: String,
    progressFormData: ProgressFormData
  ): ProgressFormData {
    val iatfDataJSON = JsonParser().parse(iatfData).asJsonObject

    val iatfDataTemp = ProgressFormData()
    return iatfDataTemp.filterNullValuesOfIATF(iatfDataJSON, progressFormData)
  }

  /**
   * Needs progress to be set; updateManagementStatus sends this as the start time.
   */
  fun getStartAtTime() = progress.getStartDateTimeFormatted()

  /**
   * Totals come only from the flat holder, while getManagedAnimals prefers the batch holder and
   * falls back to the flat one, then to 0.
   */
  fun getTotalAnimals() = animalsHolder?.getTotalAnimals() ?: 0
  fun getManagedAnimals() = batchesHolder?.getTotalAnimalsManaged()
    ?: (animalsHolder?.getTotalAnimalsManaged() ?: 0)

  /**
   * Callback type of getAnimalWeight; onWeight receives only positive scale readings.
   */
  interface WeightResponseListener {
    fun onWeight(weight: Float)
  }

  companion object {
    /**
     * Extra key updateDataFromForm reads the serialised ProgressFormData from.
     */
    const val PROGRESS_FORM_DATA_KEY = "PROGRESS_FORM_DATA"

    /**
     * With a predicate, the card lists the matching animals from the given list; without one,
     * animalList must be supplied. Cards are matched by their localised name. An existing card is
     * updated in place; otherwise one is appended with its colour resolved through the view
     * model's context. The state shown is forcedState or the animal count.
     */
    private fun addIatfStateData(
      animalsHolder: List<ActivityAnimal>,
      iatfDataList: ArrayList<ActivityIatfStateData>,
      viewModel: ManagementProgressViewModel,
      name: String,
      filterFunc: ((activityAnimal: ActivityAnimal) -> Boolean)? = null,
      colorId: Int,
      animalList: List<ActivityAnimal>? = null,
      forcedState: String? = null
    ) {
      val activityAnimals: List<ActivityAnimal> =
        if (filterFunc != null) animalsHolder.filter(filterFunc) else animalList!!

      val iatfData = iatfDataList.find { it.name == name }
      if (iatfData == null) {
        val state = forcedState ?: activityAnimals.size.toString()
        iatfDataList.add(
          ActivityIatfStateData(
            name,
            state,
            activityAnimals as ArrayList<ActivityAnimal>,
            ContextCompat.getColor(viewModel.context!!, colorId)
          )
        )
      } else {
        iatfData.state = forcedState ?: activityAnimals.size.toString()
        iatfData.animals = activityAnimals as ArrayList<ActivityAnimal>
      }
    }

    /**
     * Pregnant card for the D0/D30 stages; the predicate selects which managed animals it lists.
     */
    private fun addPregnantInIatfStateData(
      viewModel: ManagementProgressViewModel,
      list: List<ActivityAnimal>,
      iatfDataList: ArrayList<ActivityIatfStateData>
    ) {
      val name = viewModel.context!!.getString(R.string.pregnant)
      val filterFunc: (ActivityAnimal) -> Boolean = PregnantIatfCheck
      val colorId = R.color.iatf_pregnant_cow_indicator
      addIatfStateData(list, iatfDataList, viewModel, name, filterFunc, colorId)
    }

    private fun addInseminatedInIatfStateData(
      viewModel: ManagementProgressViewModel,
      list: List<ActivityAnimal>,
      iatfDataList: ArrayList<ActivityIatfStateData>
    ) {
      val name = viewModel.context!!.getString(R.string.inseminated_female)
      val filterFunc: (ActivityAnimal) -> Boolean = InseminatedIatfCheck
      // Uses the same colour resource as the pregnant card.
      val colorId = R.color.iatf_pregnant_cow_indicator
      addIatfStateData(list, iatfDataList, viewModel, name, filterFunc, colorId)
    }

    /**
     * IATF card, listing animals that match the implant-or-insemination predicate.
     */
    private fun addIatfInIatfStateData(
      viewModel: ManagementProgressViewModel,
      list: List<ActivityAnimal>,
      iatfDataList: ArrayList<ActivityIatfStateData>
    ) {
      val name = viewModel.context!!.getString(R.string.iatf)
      val filterFunc: (ActivityAnimal) -> Boolean = ImplantOrInseminationIatfCheck
      val colorId = R.color.colorPrimary
      addIatfStateData(list, iatfDataList, viewModel, name, filterFunc, colorId)
    }

    /**
     * Second-attempt card, filled at every stage.
     */
    private fun addSecondAttemptInIatfStateData(
      viewModel: ManagementProgressViewModel,
      list: List<ActivityAnimal>,
      iatfDataList: ArrayList<ActivityIatfStateData>
    ) {
      val name = viewModel.context!!.getString(R.string.second_attempt)
      val filterFunc: (ActivityAnimal) -> Boolean = SecondAttemptIatfCheck
      val colorId = R.color.iatf_second_attempt_indicator
      addIatfStateData(list, iatfDataList, viewModel, name, filterFunc, colorId)
    }

    /**
     * Looks up calves by the earrings of the managed animals. The card lists the calves plus the
     * mothers that have calves, but its count is the number of calves. Example: 3 calves of 2
     * mothers give 5 listed animals and the state "3".
     */
    private fun addCalvesInIatfStateData(
      activityAnimals: List<ActivityAnimal>,
      viewModel: ManagementProgressViewModel,
      iatfDataList: ArrayList<ActivityIatfStateData>
    ) {
      val motherEarringList = activityAnimals.mapNotNull { it.earring }.distinct()

      val calves = viewModel.dataManager.calfDao.findCalvesByMotherEarringIn(motherEarringList)

      val motherList = ActivityAnimal().convertCalfListToActivityAnimalList(calves)

      // The card lists the calves together with their mothers, but counts only the calves
      val semenAndMother = ArrayList(motherList)
      if (motherList.isNotEmpty()) {
        val mothersEarring = motherList.mapNotNull { it.motherEarring }.distinct()
        semenAndMother.addAll(activityAnimals.filter { aa -> mothersEarring.contains(aa.earring) })
      }

      val name = viewModel.context!!.getString(R.string.calves)
      val colorId = R.color.iatf_calf_indicator

      addIatfStateData(
        activityAnimals,
        iatfDataList,
        viewModel,
        name,
        colorId = colorId,
        animalList = semenAndMother,
        forcedState = motherList.size.toString()
      )
    }

    /**
     * Discard card, filled at every stage.
     */
    private fun addDiscardInIatfStateData(
      viewModel: ManagementProgressViewModel,
      list: List<ActivityAnimal>,
      iatfDataList: ArrayList<ActivityIatfStateData>
    ) {
      val name = viewModel.context!!.getString(R.string.discard)
      val filterFunc: (ActivityAnimal) -> Boolean = DiscardAnimalIatfCheck
      val colorId = R.color.iatf_discard_indicator
      addIatfStateData(list, iatfDataList, viewModel, name, filterFunc, colorId)
    }

    /**
     * Collects animals whose iatfData has a breeding bull and the distinct non-empty bull names.
     * Bulls found by name join the list as BOI-type entries whose earring is the bull's name.
     * Example: 4 cows served by X, X, Y and Z give the state "3".
     */
    private fun addBullsInIatfStateData(
      activityAnimals: List<ActivityAnimal>,
      viewModel: ManagementProgressViewModel,
      iatfDataList: ArrayList<ActivityIatfStateData>
    ) {
      val bullList = activityAnimals
        .filter { it.iatfData?.let { iatfData -> JSONObject(iatfData).has(AnimalProcedures.BREEDING_BULL.name) } ?: false }
        as ArrayList<ActivityAnimal>

      val bullNames = bullList
        .flatMap { it.iatfData?.let { iatfData -> listOf(JSONObject(iatfData).optString(AnimalProcedures.BREEDING_BULL_NAME.name)) } ?: emptyList() }
        .distinct()
        .filter { it.isNotEmpty() }

      // Known breeding bulls are added to the card as animals of their own
      if (bullNames.isNotEmpty()) {
        val breedingBullsList = bullNames.mapNotNull { viewModel.dataManager.breedingBullsDao.findByName(it) }

        val activityAnimalsFromBulls = breedingBullsList.map { breedingBull ->
          ActivityAnimal(viewModel.activityId, "", false).apply {
            animalId = breedingBull.name
            earring = breedingBull.name
            animalTypeName = AnimalType.BOI.category
          }
        }

        if (activityAnimalsFromBulls.isNotEmpty()) {
          bullList.addAll(activityAnimalsFromBulls)
        }
      }

      val name = viewModel.context!!.getString(R.string.bulls)
      val colorId = R.color.colorPrimary
      addIatfStateData(
        activityAnimals,
        iatfDataList,
        viewModel,
        name,
        colorId = colorId,
        animalList = bullList,
        forcedState = bullNames.size.toString()
      )
    }
  }
}
