package br.eti.rav.ui.activities.management.progress

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.common.InseminatedCowsByBull
import br.eti.rav.data.model.common.ManagementScreenMessage
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.ActivityPicket
import br.eti.rav.data.model.db.ExternalBreedingBull
import br.eti.rav.data.model.enums.AnimalProcedures
import br.eti.rav.data.model.enums.AnimalType
import br.eti.rav.data.model.enums.ImplantRemovedType
import br.eti.rav.data.model.enums.ManagementPanelMessageType
import br.eti.rav.ui.activities.management.progress.form.ProgressFormData
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.ui.main.btClient
import br.eti.rav.ui.main.btManagementScreenClient
import br.eti.rav.utils.ProceduresTypes
import br.eti.rav.utils.bluetoothle.ClassicBluetoothReceiver
import br.eti.rav.utils.managementScreenBluetooth.BluetoothClient
import br.eti.rav.utils.managementScreenBluetooth.BluetoothManagementScreenClient
import com.google.gson.Gson
import org.json.JSONObject

class ManagementProgressViewModel : BaseViewModel() {

    private lateinit var activityId: String
    private var activityDetailItem: ActivityDetailItem? = null
    private var context: Context? = null
    private var proceduresManager: ProceduresManager? = null

    private fun sendMessage(managementScreenMessage: ManagementScreenMessage) {
        val bluetoothDeviceHolder = dataManager.bluetoothConnectorManager.getBluetoothDeviceHolder()
        bluetoothDeviceHolder?.let { bluetoothDeviceHolder ->
            if (bluetoothDeviceHolder.isManagementPanelConnected()) {
                val jsonMessage = Gson().toJson(managementScreenMessage)
                // With no screen client yet, or when a write fails, the connection is set up again
                // and the current message is dropped rather than resent; the next update carries
                // fresh totals.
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

    private fun getCowListByBullId(bullName: String, animals: List<ActivityAnimal>): List<ActivityAnimal> {
        // Matching is by BREEDING_BULL_NAME text rather than by id, so two bulls sharing a name
        // get the same cows. Animals of type BOI and animals without IATF data never match.
        val cowList = animals.filter { animal ->
            animal.animalTypeName != AnimalType.BOI.category && animal.iatfData?.let { iatfData ->
                val iatfDataJson: JSONObject = JSONObject(iatfData)
                iatfDataJson.optString(AnimalProcedures.BREEDING_BULL_NAME.name, "") == bullName
            } ?: false
        }
        return cowList
    }

    fun updateManagementStatus(
        time: Long?,
        messageType: ManagementPanelMessageType,
    ) {
        // Only animals already marked as managed in the activity of the first sub item are
        // counted. With no detail item or no procedure, every count below is zero.
        val animals = activityDetailItem?.subItems?.get(0)?.procedure?.let { procedures -> dataManager.activityAnimalDao.findAllByActivityIdAndManaged(procedures.activityId!!, true) } ?: emptyList<ActivityAnimal>()
        val selectedBullList = dataManager.breedingBullsDao.findByActivityId(activityId) as ArrayList<ExternalBreedingBull>
        val totalAnimals = getTotalAnimals()
        val managedAnimals = getManagedAnimals()

        // These type names must match the stored animalTypeName values exactly, and both calf
        // spellings are counted together.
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

        // An animal is counted once if any one of RECEIVED_IMPLANT, PERFORM_INSEMINATION or
        // INSEMINACAO is true. Since earlier-stage keys are kept, an animal that only received an
        // implant at D0 is already counted here.
        val quantityOfAnimalsToPerformInsemination = animals.filter { animal -> animal.iatfData?.let { JSONObject(it).optBoolean(AnimalProcedures.RECEIVED_IMPLANT.name, false) } ?: false || animal.iatfData?.let { JSONObject(it).optBoolean(AnimalProcedures.PERFORM_INSEMINATION.name, false) } ?: false || animal.iatfData?.let { JSONObject(it).optBoolean(AnimalProcedures.INSEMINACAO.name, false) } ?: false }.size

        // Only animals whose IMPLANT_REMOVED equals LOST are counted; any other removal type or a
        // missing key does not count.
        val quantityOfAnimalsToRemoveImplant = animals.filter { animal -> animal.iatfData?.let { JSONObject(it).optString(AnimalProcedures.IMPLANT_REMOVED.name, "") == ImplantRemovedType.LOST.name } ?: false }.size

        val quantityOfAnimalsToPerformSecondAttempt = animals.filter { animal -> animal.iatfData?.let { JSONObject(it).optBoolean(AnimalProcedures.PERFORM_SECOND_ATTEMPT.name) } ?: false }.size

        val quantityOfAnimalsToDiscard = animals.filter { animal -> animal.iatfData?.let { JSONObject(it).optBoolean(AnimalProcedures.DISCARD_ANIMAL.name) } ?: false }.size

        // A bull with no matching inseminated cows is dropped from the list. Bull names must not
        // be null, because the match uses it.name!!.
        val inseminatedCowsByBullQuantity = selectedBullList.map { InseminatedCowsByBull(bullName = it.name.toString(), inseminatedCows = getCowListByBullId(it.name!!, animals).size) }.filter { it.inseminatedCows!! > 0 }

        sendMessage(
            ManagementScreenMessage(
                animalsManaged = managedAnimals,
                animalsTotal = totalAnimals,
                pregnantCows = pregnantCowsQuantity,
                updateTime = time,
                animalsToIATFQuantityForBezerras = animalsToIATFQuantityForBezerras,
                animalsToIATFQuantityForBoi = animalsToIATFQuantityForBoi,
                animalsToIATFQuantityForCows = animalsToIATFQuantityForCows,
                animalsToIATFQuantityForNovilhas = animalsToIATFQuantityForNovilhas,
                removeImplantQuantity = quantityOfAnimalsToRemoveImplant,
                secondAttemptQuantity = quantityOfAnimalsToPerformSecondAttempt,
                discardQuantity = quantityOfAnimalsToDiscard,
                type = messageType,
                location = location,
                farmName = farmName,
                startedAt = startedAt,
                inseminatedCowsByBull = inseminatedCowsByBullQuantity,
                inseminationQuantity = quantityOfAnimalsToPerformInsemination,
            )
        )
    }

    fun configureBluetoothClient() {
        // Nothing is done while a client already exists, so repeated calls after a failed write do
        // not reconnect until btClient is cleared.
        if (btClient == null) {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

            val pairedDevices: MutableSet<BluetoothDevice> = bluetoothAdapter.bondedDevices

            // Management panels are recognised by their device name prefix
            val device = pairedDevices.firstOrNull { it.name.startsWith("Painel") }

            // A paired panel is used directly. Otherwise discovery starts and a receiver connects
            // to the first found device whose name starts with the prefix. That receiver is never
            // unregistered here, so each call adds another one.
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

    fun connectToBluetoothDevice(device: BluetoothDevice?) {
        // A null device leaves btClient null while the screen client is still created and started.
        btClient = device?.let { BluetoothClient(it) }
        btManagementScreenClient = BluetoothManagementScreenClient()
        btManagementScreenClient!!.loadBluetoothClient()
        btManagementScreenClient!!.start()
    }

    private fun setFeedingAnimalProcedure(animal: ActivityAnimal): String {
        // Same accumulation as for pickets: each pass reads the latest animal.animalProcedures, so
        // with procedures A and B the result holds both A=true and B=true. Returns null-asserted,
        // so an empty list on an animal without procedures throws.
        proceduresManager!!.alimentarCheckAllProcedures.forEach { procedure ->
            animal.animalProcedures = setAnimalProcedure(
                animal = animal,
                proceduresTypes = procedure,
                realized = true
            )
        }
        return animal.animalProcedures!!
    }

    private fun setAnimalProcedure(
        animal: ActivityAnimal,
        proceduresTypes: ProceduresTypes,
        realized: Boolean,
    ): String {
        // A null procedures string starts an empty object; an existing one is parsed and only the
        // given key is overwritten, leaving other entries intact.
        val json: JSONObject = if (animal.animalProcedures != null) JSONObject(animal.animalProcedures!!) else JSONObject()
        json.put(proceduresTypes.value, realized)
        return json.toString()
    }

    private fun setAnimalIATFData(
        animal: ActivityAnimal,
        proceduresManager: ProceduresManager,
        progressFormData: ProgressFormData,
    ): String {
        // Existing IATF data is kept and only the keys for the current stage are written, so data
        // from earlier stages (for example RECEIVED_IMPLANT from D0) is still there when D6_D9 or
        // D10_D12 is recorded.
        val json: JSONObject = if (animal.iatfData != null) JSONObject(animal.iatfData!!) else JSONObject()

        // The stage flags are checked in order and only the first true one applies. The D6_D9
        // branch requires implantRemovedType to be set or it throws.
        if (proceduresManager.hasIATFD0 || proceduresManager.hasIATFD30) {
            json.put(AnimalProcedures.ANY_REPRODUCTIVE_PROBLEM.name, progressFormData.anyReproductiveProblem ?: JSONObject.NULL)
            json.put(AnimalProcedures.OVARIAN_EVALUATION.name, progressFormData.ovarianEvaluation?.name ?: JSONObject.NULL)
            json.put((AnimalProcedures.RECEIVED_IMPLANT.name), progressFormData.isImplantReceived ?: JSONObject.NULL)
        } else if (proceduresManager.hasIATFD6_D9) {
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
        // Written whatever the stage. A null form value is stored as JSON null, which optBoolean
        // reads as false when counting.
        json.put(AnimalProcedures.PERFORM_SECOND_ATTEMPT.name, progressFormData.isPerformSecondAttempt ?: JSONObject.NULL)
        json.put(AnimalProcedures.DISCARD_ANIMAL.name, progressFormData.isDiscardAnimal ?: JSONObject.NULL)
        json.put(AnimalProcedures.OBSERVATION.name, progressFormData.observation)

        return json.toString()
    }

    private fun setAllCheckPastagem() {
        val activityPickets = dataManager.activityPicketDao.findAllByActivityId(activityId)
        activityPickets.forEach { picket ->
            picket.picketProcedures = setPastagemAnimalProcedure(picket)
            dataManager.activityPicketDao.update(picket)
        }
    }

    private fun setPastagemAnimalProcedure(picket: ActivityPicket): String {
        // Each procedure in pastagemCheckAllProcedures is added on top of the JSON held in
        // picket.picketProcedures, so keys already there survive and every listed procedure ends
        // up true. The final !! only holds when that list has at least one entry or the picket
        // already had procedures.
        proceduresManager!!.pastagemCheckAllProcedures.forEach { procedure ->
            picket.picketProcedures = setPicketProcedure(
                picket = picket,
                proceduresTypes = procedure,
                realized = true
            )
        }
        return picket.picketProcedures!!
    }
}
