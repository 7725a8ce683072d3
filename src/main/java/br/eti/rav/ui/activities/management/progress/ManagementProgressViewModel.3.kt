package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.ActivityBatch
import br.eti.rav.data.model.db.Batch
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.bluetoothDeviceHolder.BluetoothDeviceHolder
import java.util.UUID

// This file is an excerpt of the view model's class. It holds the logic that records an animal's
// management state, routes animals from the Bluetooth scale into alerts and lists, and builds
// and expands the batch groups. Members declared in other parts of the class that this part uses:
//   private fun setIsAllCompleted()
//   fun getTotalEntities()
//   fun getTotalEntitiesByBatches()
//   fun isAllAnimalsChecked(): Boolean
class ManagementProgressViewModel : BaseViewModel() {

    private lateinit var navigator: ManagementProgressNavigator

    private lateinit var activityId: String

    private var proceduresManager: ProceduresManager? = null

    private var batchesHolder: BatchesHolder? = null

    private var animalsHolder: AnimalsHolder? = null

    private var animalsHolderBluetooth: AnimalsHolder? = null

    private var bluetoothDeviceHolder: BluetoothDeviceHolder? = null

    private var batches: ArrayList<Batch> = arrayListOf()

    private var animalsComingFromBluetooth = arrayListOf<String>()

    fun changeAnimalComplete(
        animal: ActivityAnimal,
        managed: Boolean,
        isUsingBluetooth: Boolean,
        isEditing: Boolean
    ) {

        // When a procedure needs extra information, nothing is saved here; the alert takes over
        // and the managed flag passed in is not applied on this path.
        if (proceduresManager!!.hasProcedureToAddInformation()) {
            navigator.openAlertToAddInformationToAnimal(
                activityAnimal = animal,
                isEditing = isEditing,
                proceduresManager = proceduresManager!!,
                isBluetoothConnect = isUsingBluetooth,
                isWeightScaleConnected = bluetoothDeviceHolder?.isWeightScaleConnected() ?: false
            )
        } else {
            animal.managed = managed

            // A new animal gets a random id before the lookup, so an insert never stores an empty
            // id.
            if (animal.animalId.isNullOrEmpty()) {
                animal.animalId = UUID.randomUUID().toString()
            }

            val savedAnimal = dataManager
                .activityAnimalDao
                .findByActivityIdAndEarring(activityId, animal.earring!!)

            if (savedAnimal != null) {
                // An existing record for an inconsistent or invalid earring is deleted when it is
                // being unmanaged, rather than kept as unmanaged; a null inconsistent flag always
                // takes the update path.
                if (animal.inconsistent != null &&
                    (animal.inconsistent!! || animal.invalidEarring) && !managed) {
                    dataManager.activityAnimalDao.delete(savedAnimal)
                } else {
                    // Only procedures and the managed flag are copied onto the stored record;
                    // other fields of the incoming animal are not written when a record already
                    // exists.
                    savedAnimal.animalProcedures = animal.animalProcedures
                    savedAnimal.managed = managed
                    dataManager.activityAnimalDao.update(savedAnimal)
                }
            } else {
                dataManager.activityAnimalDao.insert(animal)
            }

            // A non-null animalsHolder means a flat animal list; otherwise totals are counted per
            // batch.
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

        // The tab is chosen from animalsHolder even on the batch path, where this holder may be
        // null; with no managed animals it goes to tab 0, with none left unmanaged it goes to tab
        // 1, otherwise the tab stays.
        if (animalsHolder!!.animals.count { it.managed } == 0) navigator.selectTab(0)
        else if (animalsHolder!!.animals.count { !it.managed } == 0) navigator.selectTab(1)
    }

    private fun openAlertByBluetooth(animalsComingBluetooth: ArrayList<String>) {
        val activityAnimalList = arrayListOf<ActivityAnimal>()
        // The animal list for the activity is reloaded from the database once per earring read.
        animalsComingBluetooth.forEach {earringCode ->
           val animalLocal = ArrayList(
               dataManager
                   .activityAnimalDao
                   .findAllByActivityId(activityId)
           ).firstOrNull { animal -> animal.earring!! == earringCode }

            if (animalLocal != null) {
                // A repeated earring from the scale appears once in the alert, and the duplicate
                // is dropped from the pending list.
                if (!activityAnimalList.contains(animalLocal))
                    activityAnimalList.add(animalLocal)
                else
                    animalsComingFromBluetooth.remove(element = earringCode)
            } else {
                // An earring with no stored animal is shown as an unmanaged, inconsistent entry
                // that is not yet saved.
                activityAnimalList.add(ActivityAnimal(
                    activityId,
                    earringCode,
                    false
                ).also { activityAnimal -> activityAnimal.inconsistent = true })
            }
        }

        if (activityAnimalList.isNotEmpty()) {
            for (animal in activityAnimalList) {
                // A null Bluetooth holder yields null here, not false, so nothing is added.
                if (animalsHolderBluetooth?.animals?.contains(animal) == false)
                    animalsHolderBluetooth!!.addAnimal(animal = animal, isBluetooth = true)
            }

            // Closing the alert resets both the Bluetooth holder and the pending earrings, so the
            // next reading starts a fresh alert.
            navigator.openAlertToShowAnimalsToManage(activityAnimalList) {
                animalsHolderBluetooth?.clearAnimals()
                animalsComingFromBluetooth.clear()
            }
        }
    }

    private fun addAnimalOnAlert(earringCode: String) {
        val localAnimalSaved = dataManager
            .activityAnimalDao
            .findByActivityIdAndEarring(activityId, earringCode)

        // An earring already in the Bluetooth holder is ignored, so repeated readings add no
        // duplicates.
        if (!animalsHolderBluetooth!!.containsAnimalByEarring(earring = earringCode)) {
            if (localAnimalSaved != null) {
                animalsHolderBluetooth!!.addAnimal(animal = localAnimalSaved, isBluetooth = true)
            } else {
                animalsHolderBluetooth!!.addAnimal(
                    animal = ActivityAnimal(activityId, earringCode, false).also {
                        it.inconsistent = true
                    },
                    isBluetooth = true
                )
            }
        }
    }

    private fun addInvalidAnimalOnAlert(earringCode: String) {
        val animalInvalid = ActivityAnimal(
            activityId,
            earringCode,
            false
        ).also { activityAnimal -> activityAnimal.invalidEarring = true }

        // A placeholder stands in for the invalid earring so that the size check tells whether an
        // alert is already open.
        animalsComingFromBluetooth.add("Invalid")

        // Only the first pending reading opens the alert; later ones join the holder shown by that
        // open alert.
        if (animalsComingFromBluetooth.size == 1) {
            navigator.openAlertToShowAnimalsToManage(arrayListOf(animalInvalid)) {
                animalsComingFromBluetooth.clear()
            }
        } else {
            animalsHolderBluetooth!!.addAnimal(animal = animalInvalid, isBluetooth = true)
        }
    }

    private fun setBatches(managementsBatches: List<ActivityBatch>) {

        // The list is rebuilt on each call, so batches from a previous call are not kept.
        batches = arrayListOf()
        managementsBatches.forEach {
            batches.add(
                Batch(
                    id = it.batchId!!,
                    name = it.batchName!!,
                    complete = it.completed,
                    isExpanded = false,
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
            batches = batches,
            onBatchSelected = { batch ->
                if (dataManager.activityBatchDao.findByBatchId(batch.id!!) == null) {
                    dataManager.activityBatchDao.insert(
                        ActivityBatch(
                            id = batch.id!!,
                            name = batch.name!!,
                            module = "Sem Módulo",
                            color = "",
                            activityId = batch.activityId!!
                        )
                    )
                }
            },
            onAnimalSelected = { animal ->
                val localAnimal = dataManager.activityAnimalDao.findByActivityIdAndEarring(
                    activityId = animal.activityId!!,
                    earring = animal.earring!!
                )!!
                localAnimal.batchId = animal.batchId
                dataManager.activityAnimalDao.update(localAnimal)
            }
        )

        // Picket exchange without extra information shows one plain list; every other case builds
        // expandable groups.
        if (proceduresManager!!.isPicketExchange() && !proceduresManager!!.hasProcedureToAddInformation())
            navigator.batchesSingleList(batches)
        else
            setExpandableBatches(batches)
        setIsAllCompleted()
    }

    private fun setExpandableBatches(batches: ArrayList<Batch>) {
        if (batches.isNotEmpty()) {
            batches.forEach {
                it.animalsHolder = AnimalsHolder(
                    animals = dataManager
                        .activityAnimalDao
                        .findAllByBatchIdAndActivityIdOrderByManaged(it.id!!, it.activityId!!)
                        .map { activityAnimal ->
                            activityAnimal.canCheck = !proceduresManager!!.hasCheckAllAnimalsProcedures()
                            return@map activityAnimal
                        },
                )
                // The completed flag loaded from the database is replaced with the current state
                // of the batch's animals.
                it.complete = isBatchManaged(batchId = it.id!!)
            }

            if (proceduresManager!!.isPicketExchange())
                navigator.batchesExpand(batchEntries = batches)
            else
                navigator.batchesExpandSingleList(batches = batches)
        }
    }

    /**
     * A batch with no animals counts as managed, because no unmanaged animal is found.
     */
    private fun isBatchManaged(batchId: String): Boolean =
        dataManager
            .activityAnimalDao
            .findAllByBatchId(batchId)
            .firstOrNull { !it.managed } == null
}
