/*
 * Copies the connecting flag to the device alert binding if one exists, and sets
 * deviceTryReconnect to true whatever the flag is.
 */
package br.eti.rav.ui.activities.management.progress

class DeviceStatusAnimationCallback(
        private val activity: ManagementProgressActivity
): (Boolean) -> Unit {
    override fun invoke(tryingToConnect: Boolean) {
        activity.deviceChangeStatusAlertBinding?.tryingToConnect = tryingToConnect
        activity.deviceTryReconnect = true
    }
}
