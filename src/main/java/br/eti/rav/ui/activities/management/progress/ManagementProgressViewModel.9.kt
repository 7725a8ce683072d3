package br.eti.rav.ui.activities.management.progress

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.util.Log
import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.common.ActivityIatfStateData
import br.eti.rav.data.model.db.ActivityImplement
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Batch
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.db.S3File
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.FileUtils
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.ProceduresTypes
import br.eti.rav.utils.ProgressTypes
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder
import br.eti.rav.utils.bluetoothDeviceHolder.EngraveEarringHandler
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class ManagementProgressViewModel : BaseViewModel() {

    private lateinit var progress: Progress
    private lateinit var activity: ActivityObject

    private val TAG = javaClass.simpleName

    private lateinit var navigator: ManagementProgressNavigator
    private var animalsHolderBluetooth: AnimalsHolder? = null

    private var bluetoothDeviceHolder: BluetoothDeviceHolder? = null

    private var proceduresManager: ProceduresManager? = null

    private var batches: ArrayList<Batch> = ArrayList()
    private var batchesHolder: BatchesHolder? = null
    private var animalsComingFromBluetooth: ArrayList<String> = ArrayList()

    private lateinit var activityid: String
    private var activityDetailItem: ActivityDetailItem? = null

    private var isMachineActivity = false

    private var newEarringToEngrave: String = ""

    fun saveHourMeter(context: Context, bitmap: Bitmap, hourMeterValue: String?): Boolean {
        // A null or empty input becomes 0 so it fails the check below; a non-numeric string makes
        // toFloat throw instead of reporting an error.
        val cleanHourMeter = if (hourMeterValue.isNullOrEmpty()) 0f else hourMeterValue.toFloat()
        if (cleanHourMeter <= 0) {
            navigator.handlerError("Informe o valor do horímetro")
            return false
        }
        // With refuelling, every reading adds a new progress record and skips the increasing-value
        // check used on the other path.
        if (proceduresManager!!.hasAbastecimento) {
            progress = Progress()
            progress.id = UUID.randomUUID().toString()
            progress.activityId = activityid
            progress.startDate = FormatterUtils.getCurrentTimeFormat()
            progress.elapsedTime = navigator.getTimeElapseChronometer()
            progress.initialTime = navigator.getInitialTimeChronometer()
            progress.elapsedTime = navigator.getTimeElapseChronometer()
            progress.hourMeter = cleanHourMeter

            dataManager.progressDao.insert(progress)
            saveImageToProgress(context, bitmap, progress)
        }else{
            val existingProgressible = dataManager.progressDao.findAllByActivityId(activityid)
            val isEmptyProgress = existingProgressible.isEmpty()
            if (isEmptyProgress) {
                setInitialProgress(context, cleanHourMeter, bitmap)
            }else{
                // A last record with status "Finalizado_Checklist" means the previous run ended,
                // so a fresh initial/open pair is written instead of updating.
                if(!existingProgressible?.last()?.status.isNullOrEmpty() && existingProgressible.last().status == "Finalizado_Checklist" )
                {
                    setInitialProgress(context, cleanHourMeter, bitmap)
                }else{
                    // Reads the second-to-last record, not the last: the last one is the open
                    // progress updated below, so the comparison is against the previous reading.
                    // With a single record, lastIndex - 1 is -1 and the indexed read throws.
                    val savedHourmeter: Float? = existingProgressible[existingProgressible!!.lastIndex - 1].hourMeter
                    if(savedHourmeter!= null && savedHourmeter >= cleanHourMeter){
                        navigator.handlerError("Valor do horímetro deve ser maior que o último informado")
                        return false
                    }
                    val lastProgress = existingProgressible.last()
                    // Keeps an elapsed time already stored; only a missing one is filled from the
                    // chronometer.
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
     * Writes two records: a closed "INICIAL" one holding the reading and photo, and an open one
     * with no status or hour meter that later readings update. The photo is tied only to the
     * first.
     */
    private fun setInitialProgress(context: Context, cleanHourMeter: Float, bitmap: Bitmap) {
        val initialProgress = Progress()
        initialProgress.id = UUID.randomUUID().toString()
        initialProgress.activityId = activityid
        initialProgress.startDate = FormatterUtils.getCurrentTimeFormat()
        initialProgress.endDate = FormatterUtils.getCurrentTimeFormat()
        initialProgress.elapsedTime = navigator.getTimeElapseChronometer()
        initialProgress.initialTime = navigator.getInitialTimeChronometer()
        initialProgress.status = "INICIAL"
        initialProgress.hourMeter = cleanHourMeter
        dataManager.progressDao.insert(initialProgress)
        saveImageToProgress(context, bitmap, initialProgress)

        // Replaces the tracked progress with the open record, which the update path later finds as
        // the last entry.
        progress = Progress()
        progress.id = UUID.randomUUID().toString()
        progress.activityId = activityid
        progress.startDate = FormatterUtils.getCurrentTimeFormat()
        progress.elapsedTime = navigator.getTimeElapseChronometer()
        progress.initialTime = navigator.getInitialTimeChronometer()

        dataManager.progressDao.insert(progress)
    }

    /**
     * Writes the bitmap as PNG to a new local file and queues an S3File row pointing at it; the
     * stream is not closed if compress or flush throws.
     */
    private fun saveImageToProgress(context: Context, bitmap: Bitmap, progress: Progress) {
        val file: File = FileUtils.createImageFile(
            context,
            "HOUR_METER_$activityid"
        )
        val fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
        fos.close()

        val photo = S3File()

        // The remote key joins company, activity, progress id, photo type and local file name, so
        // two photos for the same progress still differ by file name.
        photo.s3Path = "public/${dataManager.preferences.companyID}/activities/$activityid/${progress.id}_${ProgressTypes.HOUR_METER_PHOTO.value}_${file.name}"

        photo.localPath = file.absolutePath
        photo.fileName = file.name
        photo.type = ProgressTypes.HOUR_METER_PHOTO.value
        // Uses "hh", a 12-hour field with no AM/PM marker, so morning and evening times give the
        // same text.
        photo.createDate = SimpleDateFormat("dd/M/yyyy hh:mm", Locale.getDefault()).format(Date())
        photo.progressId = progress.id
        dataManager.s3FileDao.insert(photo)
    }

    fun setLocationOnPref(location: Location) {
        // Builds the JSON by hand from the two doubles; the keys are "lat" and "long".
        dataManager.preferences.locationJson = "{\"lat\": ${location.latitude}, \"long\": ${location.longitude}}"

    }

    fun openGpsScreen() {
        var implementDescription: ActivityImplement? = null


        // Only the first implement found is passed on; with none, the GPS screen gets null.
        val lista = dataManager.activityImplementDao.findAllByActivityId(activity!!.activityId!!)
        if(lista.isNotEmpty()) {
            implementDescription = lista[0]
        }




        navigator.openGpsScreen(activityid, implementDescription)
    }

    fun isMachineActivity(): Boolean {
        // Returns false until the activity has been set, instead of throwing on the lateinit read.
        return if(!::activity.isInitialized) false else activity!!.isActivityMachine
    }

    fun canEngraveEarring(): Boolean {
        return if (bluetoothDeviceHolder != null && bluetoothDeviceHolder!!.isGunReaderConnected) true else false
    }

    /**
     * Does nothing beyond a log line when no device holder is set. The engrave call goes through
     * the data manager's holder, not the field checked here.
     */
    fun engraveEarring(earring: String, callbackEngraveEarringHandler: EngraveEarringHandler.EngraveEarringHandlerListener) {
        if (bluetoothDeviceHolder != null) {
            if (!bluetoothDeviceHolder!!.isGunReaderConnected) {
                callbackEngraveEarringHandler.onResult(EngraveEarringHandler.ResultCode.GUN_READER_DISCONNECTED)
            }
            else {
                // Remembered before the engraving result arrives.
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

    fun getBatches(onlyManaged: Boolean): MutableList<Any>? {
        // An empty filter string is passed, so only the managed flag narrows the list.
        return batchesHolder?.loadFilteredData("", onlyManaged)
    }

    fun hasAnimalBluetooth(): Boolean {
        val animals = animalsHolderBluetooth?.getAnimals()
        val hasAnimals = animals != null && animals.isNotEmpty()

        // Both the loaded animals and the bluetooth-read list must be non-empty.
        return hasAnimals && animalsComingFromBluetooth.isNotEmpty()
    }


    
    /**
     * Fills the card counts from managed animals of the first sub-item's procedure. With no detail
     * item or procedure, the animal list is empty and the defaults come back unchanged; an empty
     * sub-item list makes get(0) throw.
     */
    fun getIatfCardStates(defaultStates: ArrayList<ActivityIatfStateData>): ArrayList<ActivityIatfStateData> {
        // Copies the list, so the caller's defaults are not changed by the counting below.
        val stateProgressCounting = ArrayList<ActivityIatfStateData>(defaultStates)
        val activityAnimals =
            activityDetailItem?.subItems?.get(0)?.procedure?.let {
                dataManager.activityAnimalDao
                    .findAllByActivityIdAndManaged(it.activityId!!, true)
            } ?: emptyList()

        // Each IATF stage adds a different set of counters; unmatched types return the copied
        // defaults.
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
    


}
