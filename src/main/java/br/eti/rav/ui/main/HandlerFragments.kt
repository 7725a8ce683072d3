/*
 * Declares the operations that fragments call on their host: opening fragments and handling back
 * presses, toolbar and loading view visibility, listing Bluetooth devices and connecting to them,
 * farm loading and sync, and profile picture handling. It holds no implementation, so the host
 * supplies every behaviour.
 */
package br.eti.rav.ui.main

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.widget.ImageView

import br.eti.rav.ui.main_menu.FarmNameListener
import br.eti.rav.ui.main_menu.ProfilePicManager
import br.eti.rav.utils.IOnBackPressed
import br.eti.rav.utils.ManagementPanelColorMode

interface HandlerFragments {
    fun openFragment(fragmentId: Int, title: String?, data: Bundle?)
    fun onBackPressed()
    fun changeShowConnectDevice(show: Boolean)
    /**
     * The callback takes a device and a Boolean, the same shape that DeviceScanCallback receives.
     */
    fun loadDevices(callbackDevice: (BluetoothDevice, Boolean) -> Unit)
    /**
     * farmColor defaults to null, so callers may connect by address alone.
     */
    fun connectToDevice(deviceAddress: String, farmColor: ManagementPanelColorMode? = null)
    fun disconnectToDevice(deviceAddress: String)
    fun loadFarms()
    fun setIOnBackPressedInterface(ionBack: IOnBackPressed?)
    fun showToolBarActionButtons(show: Boolean)
    fun showSyncButton(show: Boolean)
    fun setOnSearchClickListener()
    fun reloadActivities()
    fun setOnEarringClickListener()
    fun showProfileDialog()
    fun setFarmNameListener(farmNameListener: FarmNameListener)
    fun openLoadView(open: Boolean)
    fun hideLoadView(hide: Boolean)
    fun setBluetoothIconAction()
    fun setMenuIcon()
    fun setCallbackBluetoothConnection(callbackConnection: (Boolean, BluetoothDevice) -> Unit)
    fun sync()
    fun setPhotoActivityListener(photoActivityListener: PhotoActivityListener)
    fun setProfilePicManager(profilePicManager: ProfilePicManager)
    fun setOnProfileClickListener()
    fun setUserPicture(imageView: ImageView, path: String)
}
