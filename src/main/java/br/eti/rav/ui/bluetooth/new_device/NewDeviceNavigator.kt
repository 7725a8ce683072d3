/*
 * Callback the new-device view model uses to open the register screen.
 */
package br.eti.rav.ui.bluetooth.new_device

import android.os.Bundle
import br.eti.rav.ui.base.BaseNavigator

interface NewDeviceNavigator : BaseNavigator {
    fun openRegisterDevice(arguments: Bundle)
}
