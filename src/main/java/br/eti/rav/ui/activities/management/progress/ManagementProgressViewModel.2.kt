package br.eti.rav.ui.activities.management.progress

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.util.Log
import br.eti.rav.data.DataManager
import br.eti.rav.data.model.common.ManagementScreenMessage
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.data.model.db.Batch
import br.eti.rav.data.model.db.PicketSpots
import br.eti.rav.data.model.enums.ManagementPanelMessageType
import br.eti.rav.ui.activities.management.progress.form.ProgressFormData
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.ui.main.btManagementScreenClient
import br.eti.rav.utils.BluetoothDeviceType
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder
import com.google.gson.Gson

class ManagementProgressViewModel(dataManager: DataManager) :
    BaseViewModel<ManagementProgressNavigator>(dataManager) {

    private var batchesHolder: BatchesHolder? = null
    private var animalsHolder: AnimalsHolder? = null
    private var animalsHolderBluetooth: AnimalsHolder? = null
    private var proceduresManager: ProceduresManager? = null
    private var bluetoothDeviceHolder: BluetoothDeviceHolder? = null

    private var batches = ArrayList<Batch>()

    private lateinit var activityId: String
    private lateinit var navigator: ManagementProgressNavigator

    private var weightResponseListener: WeightResponseListener? = null


    fun updateDataFromForm(intent: Intent, context: Context) {
        setBluetoothDeviceHolder(context)
        val data = intent.extras?.getString(PROGRESS_FORM_DATA_KEY)
        val animalData = intent.extras?.getString("ANIMAL")
        // Gson returns null for a null string, so activityAnimal is null when the intent carries
        // no "ANIMAL" extra; both branches below then dereference it.
        val activityAnimal = Gson().fromJson(animalData, ActivityAnimal::class.java)
        val removeManagedAnimal = intent.extras?.getBoolean("REMOVE_MANAGED_ANIMAL")

        if (data != null) {
            var progressFormData = Gson().fromJson(data, ProgressFormData::class.java)
            // A null proceduresManager throws here, so setBluetoothDeviceHolder must not be the
            // only setup done before this call; the holders and manager have to be assigned first.
            if (proceduresManager?.hasIATF()!!) {
                progressFormData = filterIATFActivityValues(data, progressFormData)
            }
           // The form payload takes precedence: when PROGRESS_FORM_DATA is present,
           // REMOVE_MANAGED_ANIMAL is ignored.
           addAnimalInformation(activityAnimal, progressFormData)
        } else if (removeManagedAnimal == true) {
           removeManagedAnimal(activityAnimal)
        }

        // Runs on every path, including when neither extra is present, so the first tab is always
        // shown after returning from the form.
        navigator.selectTab(0)
    }

    /**
     * Returns false instead of throwing when anything in the sequence fails, including a null
     * earring; steps already done before the failure are not rolled back.
     */
    private fun removeManagedAnimal(activityAnimal: ActivityAnimal): Boolean {
        return try {
            val animalDb =
                dataManager.activityAnimalDao.findByActivityIdAndEarring(activityId, activityAnimal.earring!!)

            // Both the passed-in copy and the stored row are cleared, because the UI holders work
            // with the passed-in object while the DAO persists animalDb.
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

            // With batches loaded, the animal lives inside a batch holder and totals are counted
            // per batch; otherwise the flat animal list is used.
            if (batches.isNotEmpty()) {
                batchesHolder?.removeAnimal(activityAnimal)
                getTotalEntitiesByBatches()
            } else {
                animalsHolder?.setAnimalManaged(activityAnimal)
                getTotalEntities()
            }

            // Invalid earrings are tracked separately by the device holder, so the flag picks
            // which list the earring is removed from.
            removeEarringAnimal(activityAnimal.earring!!, !activityAnimal.invalidEarring)

            if (bluetoothDeviceHolder?.isManagementPanelConnected == true) {
                // -1 is sent as the value for the panel update after an unmanage.
                updateManagementStatus(-1, ManagementPanelMessageType.SAVE_MANAGED_ANIMAL)
            }

            true
        } catch (e: Exception) {
            Log.e("Error_Manage", e.toString())
            false
        }
    }

    private fun getSingleManagementName(): String {
        // Each procedure name gets a trailing "/" and joinToString adds ", " between them, so
        // procedures A and B give "A/, B/". With no procedures manager the result is "-".
        return proceduresManager?.procedures?.joinToString { procedure -> procedure.activity.name + "/" } ?: "-"
    }

    private fun getFarmName(): String? {
        return dataManager.preferences.currentProjectName
    }


    fun initBluetoothCommunication(showConnectionSuccessMessage: Boolean = true) {
        // Communication is started only while the activity is in progress and a device is already
        // connected; failures are logged, not rethrown.
        if (isActivityInProgress()) {
            try {
                if (bluetoothDeviceHolder?.isConnected == true) {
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

    fun getManagementPanelDevice(): AgroBluetoothDevice? {
        return dataManager.agroBluetoothDeviceDao.findByType(BluetoothDeviceType.MANAGEMENT_PANEL)
    }

    fun updateDevice(device: AgroBluetoothDevice) {
        dataManager.agroBluetoothDeviceDao.update(device)

        val message = ManagementScreenMessage(

            isDarkSetting = device.colorMode!!.isDark,
            messageType = ManagementPanelMessageType.CHANGE_COLOR_MODE

            )
        val messageString = Gson().toJson(message)
        // Throws when no management screen client exists, after the device row has already been
        // updated.
        btManagementScreenClient!!.write(messageString)
    }

    internal fun connectToDevice(deviceAddress: String, callbackConnection: (Boolean) -> Unit) {
        // A known address only reconnects. A new address is stored after it connects successfully,
        // so a failed first attempt leaves no row behind.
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

                // A second row for the same address is inserted without the type and
                // last-connected date set above.
                dataManager.agroBluetoothDeviceDao.insert(
                    AgroBluetoothDevice(
                        name = remoteDevice.name,
                        address = remoteDevice.address
                    )
                )

                callbackConnection(true)
            } else {
                callbackConnection(false)
            }
        }
    }

    private fun deviceExist(deviceAddress: String): Boolean {
        return dataManager.agroBluetoothDeviceDao.findByAddress(deviceAddress) != null
    }

    internal fun disconnectDevice(device: BluetoothDevice?) {
        dataManager.bluetoothConnectorManager.disconnect(device!!.address)
    }

    fun getAnimalWeight(animal: ActivityAnimal, weightResponseListener: WeightResponseListener) {
        // Only the latest listener is kept, so a second request before the weight arrives replaces
        // the first. The animal argument is not used.
        this.weightResponseListener = weightResponseListener
        bluetoothDeviceHolder?.getWeight()
    }

    interface WeightResponseListener {
        fun onWeight(weight: Float)
    }


    internal fun removeEarringAnimal(earring: String, isNotInvalid: Boolean) {
        if (isNotInvalid) {
            bluetoothDeviceHolder?.removeEarringAnimal(earring)
            animalsHolderBluetooth?.removeAnimal(earring, true)
        } else {
            bluetoothDeviceHolder?.removeInvalidEarringAnimal(earring)
            animalsHolderBluetooth?.removeAnimal(earring, true)
        }
    }


    fun setBatchExpandComplete(batch: Batch) {
        // Toggles completion and copies the new state to every animal of the batch, both in memory
        // and in the database.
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

    fun setBatchChecked(batch: Batch) {
        // Only the batch's own completed flag is persisted here; unlike setBatchExpandComplete,
        // its animals are left unchanged.
        batch.complete = !batch.complete

        val activityBatch = dataManager.activityBatchDao.findByBatchId(batch.id!!)!!

        activityBatch.completed = batch.complete

        dataManager.activityBatchDao.update(activityBatch)
    }

    fun changeBatchExpanded(batch: Batch) {
        val activityBatch = dataManager.activityBatchDao.findByActivityId(batch.activityId!!)

        activityBatch.expanded = batch.expanded

        dataManager.activityBatchDao.update(activityBatch)
    }

    fun changePicketExpanded(picketSpots: PicketSpots) {
        val picket = dataManager.activityPicketDao.findByActivityId(picketSpots.activityId!!)

        picket.expanded = picketSpots.expanded

        dataManager.activityPicketDao.update(picket)
    }


    companion object {
        const val PROGRESS_FORM_DATA_KEY = "PROGRESS_FORM_DATA"
    }
}
