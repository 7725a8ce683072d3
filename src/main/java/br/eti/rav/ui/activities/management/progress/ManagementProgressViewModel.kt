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

class ManagementProgressViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<ManagementProgressNavigator>(dataManager, schedulerProvider) {

    var hideInfoDetails: Boolean = false
    private val TAG = javaClass.simpleName
    private var context: Context? = null
    private var weightResponseListener: WeightResponseListener? = null

    private var canCheckPasture = false
    private var animalsHolderBluetooth : AnimalsHolder? = null
    private var isMachineActivity = false
    private var closeBluetoothCommunicationCallBack: (() -> Unit)? = null

    private var isReceivingEnabled = true
    private var proceduresManager: ProceduresManager? = null
    private lateinit var activity: ActivityObject
    private lateinit var activityId : String
    private var activityDetailItem : ActivityDetailItem? = null
    private var bluetoothDeviceHolder: BluetoothDeviceHolder? = null
    private var animalsHolder: AnimalsHolder? = null

    private var batchesHolder: BatchesHolder? = null

    private lateinit var navigator: ManagementProgressNavigator

    private var progress: Progress? = null
    private var batches = arrayListOf<Batch>()

    private var isAllCompleted = false

    private var animalsComingFromBluetooth: ArrayList<String> = arrayListOf()
    private var picketsSpots : ArrayList<PicketSpots> = arrayListOf()
    private var newEarringToEngrave: String = ""

    private fun handleBluetoothResult(
        resultCode: BluetoothDeviceHolder.EarringReaderResultCode,
        showSuccessBluetoothSnackBarMessage: Boolean,
    ) {

        when (resultCode) {
            BluetoothDeviceHolder.EarringReaderResultCode.SUCCESS_INIT -> {

                if (showSuccessBluetoothSnackBarMessage)
                    navigator.handlerError("Sucesso ao iniciar")
            }
            BluetoothDeviceHolder.EarringReaderResultCode.SUCCESS_FINISH -> {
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

    private fun setIsAllCompleted() {
        isAllCompleted = true
        navigator.enableButtonFinish(isAllCompleted)
    }

    fun init(intent: Intent, context: Context) {
        this.context = context
        this.navigator = getNavigator() as ManagementProgressNavigator
        setBluetoothDeviceHolder(context)

        activityId = intent.extras?.getString("object_id")!!

        if(intent.hasExtra("DETAIL_ITEM")){
            val itemJson = intent.extras?.getString("DETAIL_ITEM")
            activityDetailItem = Gson().fromJson(itemJson, ActivityDetailItem::class.java)

            activityDetailItem?.let { detailItem ->
                if(detailItem.subItems.isNullOrEmpty().not()){
                    for (subItem in detailItem.subItems!!){
                        subItem.isExpanded = true
                    }
                }
                navigator.setActivityDetailItem(detailItem)
            }
        }

        activity =
            dataManager.activityObjectDao.findByActivityId(activityId)
                ?: return
        navigator.setActivity(activity)

        val hasProcedures = activity.type!! != ActivityType.OTHER.value
        if(hasProcedures){
            proceduresManager = ProceduresManager(activityId, dataManager)

            if(proceduresManager!!.procedures.isNotEmpty()){
                val firstProcedure : Procedure = proceduresManager!!.procedures[0]
                navigator.setFirstProcedure(firstProcedure)
            }

            canCheckPasture = CanCheckAnimalsUtils.canCheckPastureActivity(proceduresManager!!.procedures)
        }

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
            var batches =
                dataManager.activityBatchDao.findAllByActivityId(
                    activityId
                )

            if (batches.isNotEmpty()) {
                setBatches(batches)
                setAnimals()
            } else {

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
            if(proceduresManager!!.hasAbastecimento){
                setMachines()
            }
            navigator.setShowGpsButton(true)
            setIsAllCompleted()
        }else{
            setIsAllCompleted()
        }

        if (getManagementPanelDevice() == null) {
            navigator.removeManagementScreenSettingsIcon()
        }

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
            override fun onStateChange(deviceState: String, device : BluetoothDevice?) {
                if(deviceState == "com.example.bluetooth.le.ACTION_GATT_CONNECTED"){
                    navigator.changeDeviceStatusAnimation(device, true)

                    Handler(Looper.myLooper()!!).postDelayed({
                        initBluetoothCommunication() }, 1000)

                }else if(deviceState == "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED"){
                    Handler(Looper.myLooper()!!).postDelayed({
                        AlertUtils.callVibrator(context)
                        navigator.changeDeviceStatusAnimation(device, false) }, 1000)
                    bluetoothDeviceHolder?.clearLastEarring()
                }
            }

            override fun bluetoothStateChange(bluetoothState: Int) {
                if(bluetoothState == BluetoothAdapter.STATE_OFF)
                    AlertUtils.callVibrator(context)
            }
        }
    }

    private fun setBluetoothDeviceHolder(context: Context){
        bluetoothDeviceHolder = dataManager.bluetoothConnectorManager.bluetoothDeviceHolder?.also {deviceHolder ->
            deviceHolder.weightScaleListener = object : BluetoothDeviceHolder.WeightScaleListener{
                override fun onWeight(weight: Float) {
                    Log.d(TAG, "Peso na atividade: $weight")
                    if(weight > 0)
                        weightResponseListener?.onWeight(weight)
                }
            }

            deviceHolder.earringReaderListener = object: BluetoothDeviceHolder.EarringReaderListener {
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

            deviceHolder.errorHandler = object : BluetoothCommunicationErrorHandler {
                override fun onError(
                    error: BluetoothCommunicationError,
                    message: String?,
                    callback: (() -> Unit)?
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




    interface WeightResponseListener{
        fun onWeight(weight: Float)
    }
}
