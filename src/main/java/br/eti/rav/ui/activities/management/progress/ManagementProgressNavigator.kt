/*
 * Contract for a management-progress view, layered on BaseNavigator. Callers push activity,
 * machine, picket, batch and animal data into it, ask it to open screens and alerts, drive a
 * chronometer and show Bluetooth device status. Every method is abstract, so each behaviour, and
 * any call order it needs, comes from the implementing class.
 */
package br.eti.rav.ui.activities.management.progress

import android.bluetooth.BluetoothDevice

import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.db.ActivityAnimal
import br.eti.rav.data.model.db.ActivityImplement
import br.eti.rav.data.model.db.ActivityMachine
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.ActivityPicket
import br.eti.rav.data.model.db.ActivitySpot
import br.eti.rav.data.model.db.Batch
import br.eti.rav.data.model.db.PicketSpots
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.data.model.db.Progress
import br.eti.rav.ui.base.BaseNavigator

import org.json.JSONException

interface ManagementProgressNavigator : BaseNavigator {

    fun setFirstProcedure(firstProcedure: Procedure)

    fun setActivity(activity: ActivityObject)

    fun setMachines(machines: ArrayList<ActivityMachine>)

    fun selectTab(position: Int)

    /**
     * The first count is the entities already managed and the second is the total, e.g. 3 and 10
     * when three of ten are done.
     */
    fun setTotalEntities(totalEntitiesManaged: Int, totalEntities: Int)

    /**
     * Both chronometer readings are returned as Long; their unit and starting point are set by the
     * implementation.
     */
    fun getTimeElapseChronometer(): Long

    fun getInitialTimeChronometer(): Long

    // Screens

    fun openGpsScreen(activityId: String, implement: ActivityImplement?)

    fun openInitialMachineScreen(progress: Progress)

    fun openFinishedMachineScreen(progress: Progress)

    fun openSetFuelAlert(machine: ActivityMachine, position: Int)

    fun openHourMeterDialog(progressStep: String)

    fun intentToProgressDetail(progress: Progress)

    fun intentToProgressDetailSave(progress: Progress)

    // Settings

    fun setShowGpsButton(show: Boolean)

    // Alerts

    fun openAlertToEndWithAveragePastureHeightInconsistency()

    /**
     * Declared to throw JSONException, so Java callers must catch or declare it; Kotlin callers
     * are not forced to.
     */
    @Throws(JSONException::class)
    fun openAlertDiferimento(picket: ActivityPicket, isEditing: Boolean)

    /**
     * The callback takes and returns nothing; when or whether it runs is left to the
     * implementation.
     */
    fun openAlertToShowAnimalsToManage(animals: List<ActivityAnimal>, callback: () -> Unit)

    fun openAlertToEndWithInconsistency()

    fun openAlertToEndWithPicketInconsistency()

    fun openAlertToSetHeight(spot: ActivitySpot)

    fun openAlertToShowAveragePastureHeight(textDescription: String)

    /**
     * Receives the ProceduresManager along with two flags: whether Bluetooth input is in use and
     * whether a weight scale is connected.
     */
    fun openAlertToAddInformationToAnimal(
        animal: ActivityAnimal,
        isEditing: Boolean,
        proceduresManager: ProceduresManager,
        isUsingBluetooth: Boolean,
        isWeightScaleConnected: Boolean
    )

    // Lists

    fun adaptLayoutToContinue(progress: Progress)

    fun pickets(pickets: List<ActivityPicket>)

    fun batches(batches: List<Batch>)

    fun batchesExpand(batches: List<Batch>)

    fun batchesSingleList(batches: List<Batch>)

    fun batchesExpandSingleList(batches: List<Batch>)

    fun animals(animals: List<ActivityAnimal>)

    fun animalsSingleList(animals: List<ActivityAnimal>)

    fun updateCheckAll(checkAll: Boolean)

    fun stopChronometer()

    fun hideInfoLayout(hide: Boolean)

    fun enableButtonFinish(isEnable: Boolean)

    fun picketsSpots(pickets: List<PicketSpots>)

    // Services

    fun startChronometer(time: Long?)

    /**
     * The device may be null and is passed alongside a separate connected flag.
     */
    fun changeDeviceStatusAnimation(device: BluetoothDevice?, deviceConnected: Boolean)

    fun removeEarringLostIcon()

    fun removeManagementScreenSettingsIcon()

    fun setActivityDetailItem(activityDetailItem: ActivityDetailItem?)
}
