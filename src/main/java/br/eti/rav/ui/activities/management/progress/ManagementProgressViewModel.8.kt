package br.eti.rav.ui.activities.management.progress

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import br.eti.rav.data.model.db.ActivityPicket
import br.eti.rav.data.model.db.ActivitySpot
import br.eti.rav.data.model.db.PicketSpots
import br.eti.rav.data.model.db.Progress
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.ProceduresTypes
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder
import com.google.gson.Gson
import org.json.JSONObject

class ManagementProgressViewModel : BaseViewModel {

    private val TAG = this.javaClass.simpleName

    private lateinit var progress: Progress

    private var context: Context? = null

    private lateinit var navigator: ManagementProgressNavigator

    private var animalsHolder: AnimalsHolder? = null

    private var proceduresManager: ProceduresManager? = null

    private var batchesHolder: BatchesHolder? = null

    private var bluetoothDeviceHolder: BluetoothDeviceHolder? = null

    private var isReceivingEnabled = true

    private var hideInfoDetails: Boolean = false

    private var picketsSpots: ArrayList<PicketSpots> = arrayListOf()

    private fun canGetMinimumAverage(): Boolean {

        var getMinimum = true

        // All pickets are checked; one picket short of the minimum is enough to return false. With
        // no pickets it returns true.
        picketsSpots.forEach {
            if (it.thereIsMinimumAverageOfPoints().not()) {
                getMinimum = false
            }
        }

        return getMinimum

    }

    private var canCheckPasture = false

    private lateinit var activityId: String

    private var isAllCompleted = false

    private var closeBluetoothCommunicationCallBack: (() -> Unit)? = null


    fun addHeightToPicket(spot: ActivitySpot, heightString: String): Boolean {
        // Parsed outside the try, so a non-numeric or empty height string throws
        // NumberFormatException to the caller instead of returning false.
        val spotHeight = heightString.toInt()
        try {
            spot.spotHeight = spotHeight

            // Without a known location the spot is saved with "0" coordinates
            var currentLat = "0"
            var currentLong = "0"

            if (dataManager.preferences.locationPermissionIsGranted) {
                val locationJson: String = dataManager.preferences.getLocationJson()

                // An empty stored string means no location was saved, so nothing is parsed.
                val currentLocation: JSONObject? =
                    if (locationJson.isNotEmpty()) JSONObject(locationJson) else null

                // Both "lat" and "long" must be present and non-null, otherwise the "0" defaults
                // stay.
                if (currentLocation != null && !(currentLocation.isNull("lat") || currentLocation.isNull("long"))) {
                    currentLat = currentLocation.getString("lat")
                    currentLong = currentLocation.getString("long")
                }
            }

            spot.latitude = currentLat
            spot.longitude = currentLong

            Log.d("spot", Gson().toJson(spot))

            // A spot without an id has never been saved, so it is inserted; otherwise the existing
            // row is updated.
            if (spot.getId() != null) {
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

    private fun setPicketProcedure(
        picket: ActivityPicket,
        proceduresTypes: ProceduresTypes,
        realized: Boolean,
    ): String {
        val proceduresJson =
            if (picket.picketProcedures != null)
                // Existing procedure flags are kept; only the key for this procedure type is added
                // or overwritten, so calling twice with the same type leaves one entry.
                JSONObject(picket.picketProcedures!!) else JSONObject()
        proceduresJson.put(proceduresTypes.value, realized)
        return proceduresJson.toString()
    }

    private fun showAveragePastureHeight() {
        var messageToShow = ""

        picketsSpots.forEach {
            val picketAverage = it.getAveragePicketSpotHeight()

            // A zero or negative average is shown as "---" instead of a number.
            messageToShow += if (picketAverage > 0.0) {
                "Piquete: ${it.name}\n" +
                        "Média: ${picketAverage}\n\n"
            } else
                "Piquete: ${it.name}\n" +
                        "Média: ---\n\n"
        }

        navigator.openAlertToShowAveragePastureHeight(messageToShow)
    }


    private fun setAllAnimalsByProcedure(procedureType: ProceduresTypes) {
        dataManager.activityAnimalDao.findAllByActivityId(activityId).forEach { animal ->
            animal.managed = true
            animal.animalProcedures = setAnimalProcedure(animal, procedureType, true)

            dataManager.activityAnimalDao.update(animal)
        }

        finishManagement(false)
    }

    private fun setAllAnimalsFeedingManaged() {
        dataManager.activityAnimalDao.findAllByActivityId(activityId).forEach { animal ->
            animal.managed = true

            animal.animalProcedures = setFeedingAnimalProcedure(animal)

            dataManager.activityAnimalDao.update(animal)
        }

        finishManagement(false)
    }

    private fun verifyAmount() {
        val totalAnimalsManaged =
            dataManager.activityAnimalDao.findAllByActivityIdAndManaged(activityId, true).size

        // Fewer managed animals than expected asks the user first; more than expected finishes at
        // once but is marked as an inconsistency.
        if (totalAnimalsManaged < animalsHolder!!.totalAnimals) {
            navigator.openAlertToEndWithInconsistency()
        } else if (totalAnimalsManaged > animalsHolder!!.totalAnimals) {
            finishManagement(true)
        } else {
            finishManagement(false)
        }
    }

    private fun verifyAmountPickets() {
        val totalPicketsCompleted =
            dataManager.activityPicketDao.findAllByActivityIdAndCompleted(activityId, true).size
        val totalPickets = dataManager.activityPicketDao.findAllByActivityId(activityId).size

        // Same rule as verifyAmount, but the expected count is the number of pickets stored for
        // this activity.
        if (totalPicketsCompleted < totalPickets) {
            navigator.openAlertToEndWithPicketInconsistency()
        } else if (totalPicketsCompleted > totalPickets) {
            finishManagement(true)
        } else {
            finishManagement(false)
        }
    }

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


    fun setDiferimento(picket: ActivityPicket, isDeferimentoValid: Boolean): Boolean {
        try {
            val activityPicket =
                dataManager.activityPicketDao.findByIdAndActivityPicketId(
                    picket.picketId!!,
                    activityId
                )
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

    fun sendCurrentProgress() {
        if (isAllCompleted) {
            pauseProgress()

            progress.type = "Em Andamento E Dados Enviados"

            closeBluetoothCommunication {
                navigator.intentToProgressDetailSave(progress)
            }
        }
    }

    fun finishManagement(hasInconsistency: Boolean) {
        Log.d("finishManagement", "entrou")
        // Nothing happens until every item is completed; the inconsistency flag only chooses
        // between the two finished types.
        if (isAllCompleted) {

            // Unlike sendCurrentProgress, pauses with true, marking the end of the management.
            pauseProgress(true)

            progress.type =
                if (hasInconsistency) "FINALIZADO_INCONSISTENCIA" else "FINALIZADO"

            closeBluetoothCommunication {
                navigator.intentToProgressDetailSave(progress)
            }
        }
    }

    fun finishActivityMachine(hasInconsistency: Boolean) {
        if (isAllCompleted) {

            pauseProgress()

            progress.type =
                if (hasInconsistency) "FINALIZADO_INCONSISTENCIA" else "FINALIZADO"

            // Machine activities skip the Bluetooth shutdown and go straight to the save screen.
            navigator.intentToProgressDetailSave(progress)
        }
    }

    fun closeBluetoothCommunication(
        showConnectionClosedMessage: Boolean = true,
        onSuccess: () -> Unit,
    ) {
        isReceivingEnabled = false

        // Kept in a field so it can be run later, once communication has stopped, rather than only
        // from this call.
        closeBluetoothCommunicationCallBack = onSuccess

        try {
            // Only a connected device other than the management panel alone needs to be stopped first
            if (!(bluetoothDeviceHolder == null || !bluetoothDeviceHolder!!.isConnected() || bluetoothDeviceHolder!!.isOnlyManagementPanelConnected())) {

                // In the delayed branch the stored callback is not invoked here;
                // closeBluetoothCommunicationCallBack keeps it, and isReceivingEnabled is already
                // false before the delay.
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

    fun hideInfoContainer() {
        // Each call flips the state, so the same action shows and hides the details.
        hideInfoDetails = !hideInfoDetails
        navigator.hideInfoLayout(hideInfoDetails)
    }

    fun hideCheckAllAnimals(): Boolean {
        return proceduresManager!!.hideCheckAllAnimals()
    }

    fun isAllAnimalsChecked(): Boolean {
        // The animals holder wins when both exist; with neither holder the answer is false.
        animalsHolder?.run {
            return totalAnimalsManaged == totalAnimals
        }

        batchesHolder?.run {
            return totalAnimalsManaged == totalAnimals
        }

        return false
    }

    fun updateAllAnimals(managed: Boolean) {
        dataManager.activityAnimalDao.findAllByActivityId(activityId).forEach { activityAnimal ->

            proceduresManager?.procedures?.forEach { procedure ->
                procedure.type?.let {
                    // Procedure types with no matching ProceduresTypes value are skipped.
                    ProceduresTypes.getProcedureTypeByValue(it)?.let { procedureType ->
                        activityAnimal.animalProcedures =
                            setAnimalProcedure(activityAnimal, procedureType, managed)
                    }
                }
            }

            activityAnimal.managed = managed
            // Animals can be checked one by one only when no check-all procedure is present.
            activityAnimal.canCheck = !proceduresManager!!.hasCheckAllAnimalsProcedures()

            dataManager.activityAnimalDao.update(activityAnimal)
            animalsHolder?.setAnimalManaged(activityAnimal)
            batchesHolder?.setAnimalManaged(activityAnimal)
        }

        // Totals are refreshed from whichever holder is in use, animals first.
        if (animalsHolder != null) {
            getTotalEntities()
        } else if (batchesHolder != null) {
            getTotalEntitiesByBatches()
        }
    }

    fun hideCheckAllPickets(): Boolean {
        return canCheckPasture
    }

    fun pauseMachineActivity() {
        progress.elapsedTime = navigator.timeElapseChronometer
        progress.type = "Pausado"
        navigator.intentToProgressDetail(
            progress
        )
    }

}
