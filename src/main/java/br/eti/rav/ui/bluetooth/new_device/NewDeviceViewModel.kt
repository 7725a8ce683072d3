package br.eti.rav.ui.bluetooth.new_device

import android.os.Bundle
import br.eti.rav.data.DataManager
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.BluetoothDeviceType
import br.eti.rav.utils.ManagementPanelColorMode
import br.eti.rav.utils.rx.SchedulerProvider

/**
 * Holds the device type and panel colour chosen on the new-device screen and hands them to the
 * register-device screen, which reads them as DEVICE_TYPE and MANAGEMENT_PANEL_COLOR_MODE.
 */
class NewDeviceViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel(dataManager, schedulerProvider) {

    var deviceTypeSelected: BluetoothDeviceType = BluetoothDeviceType.GUN_READER
    /**
     * Sent for every device type, not only the panel; it stays DARK unless the light radio was
     * checked.
     */
    var managementPanelColorMode: ManagementPanelColorMode = ManagementPanelColorMode.DARK

    /**
     * Packs the current selection and asks the navigator to open the register screen. The cast
     * fails if no NewDeviceNavigator is attached.
     */
    fun loadDevices() {
        val arguments = Bundle()
        arguments.putSerializable("DEVICE_TYPE", deviceTypeSelected)
        arguments.putSerializable("MANAGEMENT_PANEL_COLOR_MODE", managementPanelColorMode)
        (getNavigator() as NewDeviceNavigator).openRegisterDevice(arguments)
    }
}
