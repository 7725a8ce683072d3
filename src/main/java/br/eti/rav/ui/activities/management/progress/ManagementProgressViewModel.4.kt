package br.eti.rav.ui.activities.management.progress

import android.util.Log
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.ActivityMachine
import br.eti.rav.data.model.db.ActivityPicket
import br.eti.rav.data.model.db.ActivitySpot
import br.eti.rav.data.model.db.Batch
import br.eti.rav.data.model.db.PicketSpots
import br.eti.rav.ui.base.BaseViewModel
import com.google.gson.Gson

// View model for the management progress screen: loads animals, batches,
// pickets, spots and machines, and handles the updates made to them.
class ManagementProgressViewModel : BaseViewModel() {
    private lateinit var navigator: ManagementProgressNavigator
    private lateinit var activityId: String

    private var proceduresManager: ProceduresManager? = null
    private var animalsHolder: AnimalsHolder? = null
    private var animalsHolderBluetooth: AnimalsHolder? = null
    private var batchesHolder: BatchesHolder? = null
    private var batches = arrayListOf<Batch>()
    private var picketsSpots = arrayListOf<PicketSpots>()

    private fun setAnimals() {
        // Needs proceduresManager already set, or the !! throws. Animals sort unmanaged first, and
        // within each group consistent before inconsistent, since false orders before true.
        animalsHolder = AnimalsHolder(
            dataManager.activityAnimalDao.findAllByActivityIdOrderByManaged(activityId)
                .map { it.apply { canCheck = !proceduresManager!!.hasCheckAllAnimalsProcedures() } }
                .sortedWith(compareBy<ActivityAnimal>({ it.managed }, { it.isInconsistent }))
        )
        animalsHolderBluetooth = AnimalsHolder(arrayListOf())

        if (batches.isEmpty()) {
            // With batches, animals are shown through the batch lists, so the flat list is only
            // pushed when there are none.
            navigator.animals(animalsHolder!!.loadMore(0, false))
        }
        setIsAllCompleted()
    }

    /**
     * Returns a new list of the old items plus the next page read from offset lastList.size; with
     * 20 shown, the next page starts at 20.
     */
    fun getMoreAnimals(lastList: MutableList<ActivityAnimal>): List<ActivityAnimal> {
        val newList: MutableList<ActivityAnimal> = mutableListOf()
        newList.addAll(lastList)
        newList.addAll(loadMoreAnimals(lastList.size, false))
        return newList
    }

    fun loadMoreAnimals(offset: Int, onlyManaged: Boolean) =
        animalsHolder!!.loadMore(offset, onlyManaged)

    /**
     * Without a batches holder these return an empty list rather than failing.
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
     * An empty result is replaced by one placeholder animal flagged inconsistent, built from the
     * query; a null query with no matches throws there.
     */
    fun filterData(query: String?, onlyManaged: Boolean) =
        animalsHolder!!.loadFilteredData(query, onlyManaged).run {
            if (isEmpty())
                listOf(ActivityAnimal(activityId, query!!, false).apply { isInconsistent = true })
            else this
        }

    fun filterDataFromBatch(query: String?, onlyManaged: Boolean) =
        batchesHolder?.loadFilteredData(query, onlyManaged) ?: arrayListOf()

    fun setUpdateAnimalListListener(listener: (List<ActivityAnimal>) -> Unit) {
        animalsHolder?.setUpdateAnimalListListener(listener)
    }

    fun setUpdateAnimalsListFromBatchListener(listener: (List<Any>) -> Unit) {
        batchesHolder?.setUpdateAnimalListListener(listener)
    }

    fun setUpdateAnimalOnListListener(listener: (ActivityAnimal) -> Unit) {
        animalsHolder?.setUpdateAnimalOnListListener(listener)
    }

    fun setUpdateAnimalOnListFromBatchListener(listener: (ActivityAnimal) -> Unit) {
        batchesHolder?.setUpdateAnimalOnListListener(listener)
    }

    fun setUpdateBluetoothAnimalListListener(listener: (List<ActivityAnimal>) -> Unit) {
        animalsHolderBluetooth?.setUpdateAnimalListListener(listener)
    }

    fun setUpdateBluetoothAnimalOnListListener(listener: (ActivityAnimal) -> Unit) {
        animalsHolderBluetooth?.setUpdateAnimalOnListBluetoothListener(listener)
    }

    /**
     * Totals read as zero until the holder exists.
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

    private fun setPicketsToSpot(activityPickets: List<ActivityPicket>) {
        picketsSpots = arrayListOf()
        for (picket in activityPickets) {
            // Picket id, name and activity id must be non-null here, or the !! throws.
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
                for (i in 1..4) {
                    dataManager.activitySpotDao.insert(
                        ActivitySpot(
                            "Ponto $i", 0, picket.picketId!!, picket.picketName!!,
                            activityId
                        )
                    )
                }
                // Read back after inserting so the spots carry whatever the DAO fills in on
                // insert.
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
        // Completion is rechecked before the pickets are handed to the navigator.
        setIsAllCompleted()
        navigator.picketsSpots(picketsSpots)
    }

    fun addPicketSpot(picketSpots: PicketSpots) {
        // Numbering follows the current count, so spots 1, 2 and 3 give "Ponto 4"; after a
        // deletion the name can repeat an existing one.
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
        // Reloaded so the list includes the new row as stored.
        picketSpots.spots = dataManager.activitySpotDao.findAllByActivityIdAndPicketId(
            activityId, picketSpots.id!!
        )
    }

    fun spotOnClick(spot: ActivitySpot) {
        navigator.openAlertToSetHeight(spot)
    }

    private fun setPickets(activityPickets: List<ActivityPicket>) {
        navigator.pickets(activityPickets)
        setIsAllCompleted()
    }

    fun setPicketComplete(picket: ActivityPicket, complete: Boolean, isEditing: Boolean): Boolean {
        try {
            // With a deferral procedure nothing is written here and the method returns false; the
            // alert owns the update.
            if (proceduresManager!!.hasDiferimento) {
                navigator.openAlertDiferimento(picket, isEditing)
            } else {
                Log.d("PICKET", "ENTROU PRA MANEJO")
                Log.d("COMPLETE", complete.toString())
                val activityPicket =
                    dataManager.activityPicketDao.findByIdAndActivityPicketId(
                        picket.picketId!!,
                        activityId
                    )
                Log.d("PICKET_MANAGED_BEFORE", Gson().toJson(activityPicket))
                activityPicket.completed = complete
                // The flag is toggled, not set from complete, so calling this twice for the same
                // picket restores the earlier managed state.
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

    fun setMachines() {
        val machines = dataManager.activityMachineDao.findAllByActivityId(activityId)
        Log.d("machines", Gson().toJson(machines))
        navigator.setMachines(ArrayList(machines))
    }

    fun changeMachineComplete(machine: ActivityMachine, position: Int) {
        if (proceduresManager!!.hasAbastecimento) {
            navigator.openSetFuelAlert(machine, position)
        } else {
            // Without a fuelling procedure the toggle is saved directly; otherwise the fuel alert
            // decides.
            machine.managed = !machine.managed
            dataManager.activityMachineDao.update(machine)
        }
    }

    /**
     * Returns true when the row was written and false on any exception, such as a non-numeric
     * quantity making toFloat throw.
     */
    fun setMachineFuel(machine: ActivityMachine, fuelQtd: String?) = try {
        val activityMachine = dataManager.activityMachineDao.findByIdAndActivityId(
            machine.machineId!!, activityId
        )
        // Empty or null input still writes the stored row unchanged; only a value marks the
        // machine managed.
        if (!fuelQtd.isNullOrEmpty()) {
            machine.managed = true
            activityMachine.managed = true
            machine.fuelQtd = fuelQtd.toFloat()
            activityMachine.fuelQtd = fuelQtd.toFloat()
        }
        // The row loaded from the DAO is persisted, not the passed machine, which is only updated
        // for the caller's view.
        dataManager.activityMachineDao.update(activityMachine)
        true
    } catch (e: Exception) {
        false
    }

    fun updateData() {
        verifyManagementStatus()
    }

}
