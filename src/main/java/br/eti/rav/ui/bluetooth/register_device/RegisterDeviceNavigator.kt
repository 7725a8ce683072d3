/*
 * Callback that lets the register-device view model ask its fragment to load devices.
 */
package br.eti.rav.ui.bluetooth.register_device

import br.eti.rav.ui.base.BaseNavigator

interface RegisterDeviceNavigator : BaseNavigator {
    fun loadDevices()
}
