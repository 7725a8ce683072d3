/*
 * Copies the connection-attempt flag into the activity's status alert binding when one exists, and
 * always marks the activity as retrying the connection, even without a binding.
 */
package br.eti.rav.ui.main

import br.eti.rav.databinding.DeviceChangeConnectedStatusAlertBinding

internal class DeviceStatusAlertCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(tryingToConnect: Boolean) {
        activity.deviceChangeStatusAlertBinding?.tryingToConnect = tryingToConnect
        activity.deviceTryReconnect = true
    }
}
