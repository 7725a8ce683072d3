/*
 * Backs a screen for registering Bluetooth devices of one chosen kind. init reads the device kind
 * and the panel color mode from the bundle, then asks the navigator to load devices. isValidDevice
 * checks a device against the selected kind by asking the connector manager's device holder.
 * addDeviceOnList keeps bluetoothDevices unique by address and republishes that same list through
 * devicesLiveData after each addition. The database DAO is queried to drop a stored entry for an
 * address being added again, and to report whether any device is stored at all.
 */
package br.eti.rav.ui.bluetooth.register_device

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import br.eti.rav.data.DataManager
import br.eti.rav.data.model.db.AgroBluetoothDevice
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.BluetoothDeviceType
import br.eti.rav.utils.ManagementPanelColorMode
import br.eti.rav.utils.rx.SchedulerProvider

class RegisterDeviceViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    lateinit var selectedDevice: AgroBluetoothDevice
    lateinit var navigator: RegisterDeviceNavigator
    /**
     * Stays GUN_READER until init overwrites it from the bundle; isValidDevice branches on this
     * value.
     */
    var deviceTypeSelected: BluetoothDeviceType = BluetoothDeviceType.GUN_READER
    var managementPanelColorMode: ManagementPanelColorMode = ManagementPanelColorMode.DARK
    val bluetoothDevices = arrayListOf<AgroBluetoothDevice>()
    /**
     * Each update sets the same bluetoothDevices instance, so observers receive the mutated list
     * itself.
     */
    var devicesLiveData = MutableLiveData<ArrayList<AgroBluetoothDevice>>()


    /**
     * Both extras must be present; a missing key gives null, and the cast to a non-null enum type
     * then throws before loadDevices is called.
     */
    fun init(bundle: Bundle) {
        navigator = getNavigator() as RegisterDeviceNavigator
        deviceTypeSelected = bundle.getSerializable("DEVICE_TYPE") as BluetoothDeviceType
        managementPanelColorMode = bundle.getSerializable("MANAGEMENT_PANEL_COLOR_MODE") as ManagementPanelColorMode
        navigator.loadDevices()
    }

    fun addDeviceOnList(device: BluetoothDevice) {

        // Throws if the scanned device reports a null name or address.
        val bluetoothDevice = AgroBluetoothDevice(device.name!!, device.address!!)

        // A device already stored is removed from the database and from the list first
        if (isDeviceSaved(device)) {
            val existentDevice =
                dataManager.agroBluetoothDeviceDao.findByAddress(device.address)!!
            deleteDevice(existentDevice)
            bluetoothDevices.remove(bluetoothDevice)
        }

        // Queries the DAO again, so an address deleted just above now counts as unsaved and goes
        // on to the add. Example: stored address X is deleted, then appended if no list entry
        // already has address X.
        if (!isDeviceSaved(device)) {
            val bluetooth =
                bluetoothDevices.find { it.address == bluetoothDevice.address }
            // A device whose address is already in the list is neither added nor republished.
            if (bluetooth == null) {
                bluetoothDevices.add(bluetoothDevice)
                devicesLiveData.value = bluetoothDevices
            }
        }
    }

    private fun isDeviceSaved(device: BluetoothDevice): Boolean {
        return dataManager.agroBluetoothDeviceDao.findByAddress(device.address) != null
    }

    private fun deleteDevice(selectedDevice: AgroBluetoothDevice) {

        dataManager.agroBluetoothDeviceDao.delete(selectedDevice)
    }

    /**
     * True only when findAll returns a non-null, non-empty collection of stored devices.
     */
    fun hasPairedDevices(): Boolean {
        val pairedDevices: Collection<AgroBluetoothDevice>? =
            dataManager.agroBluetoothDeviceDao.findAll()
        return !(pairedDevices == null || pairedDevices.isEmpty())
    }

    fun isValidDevice(bluetoothDevice: BluetoothDevice): Boolean {
        // The when covers every enum value with no else branch, so a new BluetoothDeviceType value
        // needs its own branch here.
        return when (deviceTypeSelected) {
            BluetoothDeviceType.GUN_READER -> isGunReaderDevice(bluetoothDevice)
            BluetoothDeviceType.CURRAL -> isCurralDevice(bluetoothDevice)
            BluetoothDeviceType.WEIGHT_SCALE -> isWeightScaleDevice(bluetoothDevice)
            BluetoothDeviceType.GPS -> isGpsDevice(bluetoothDevice)
            BluetoothDeviceType.MANAGEMENT_PANEL -> isManagementPanelDevice(bluetoothDevice)
        }
    }

    internal fun isManagementPanelDevice(bd: BluetoothDevice): Boolean {
        val instance =
            dataManager.bluetoothConnectorManager.bluetoothDeviceHolder
        // This check and the four after it throw if the connector manager has no device holder.
        return instance!!.isManagementPanelValidDevice(bd)
    }

    internal fun isGpsDevice(bd: BluetoothDevice): Boolean {
        val instance =
            dataManager.bluetoothConnectorManager.bluetoothDeviceHolder
        return instance!!.isGpsValidDevice(bd)
    }

    internal fun isCurralDevice(bd: BluetoothDevice): Boolean {
        val instance =
            dataManager.bluetoothConnectorManager.bluetoothDeviceHolder
        return instance!!.isCurralValidDevice(bd)
    }

    internal fun isGunReaderDevice(bd: BluetoothDevice): Boolean {
        val instance =
            dataManager.bluetoothConnectorManager.bluetoothDeviceHolder
        return instance!!.isGunReaderValidDevice(bd)
    }

    internal fun isWeightScaleDevice(bd: BluetoothDevice): Boolean {
        val instance =
            dataManager.bluetoothConnectorManager.bluetoothDeviceHolder
        return instance!!.isWeightScaleValidDevice(bd)
    }
}
