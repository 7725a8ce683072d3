/*
 * Callbacks through which `DevicesViewModel` drives the screen: the filtered list, list-or-empty
 * state and the loading indicator.
 */
package br.eti.rav.ui.devices

import br.eti.rav.data.model.common.Device
import br.eti.rav.ui.base.BaseNavigator

interface DevicesNavigator : BaseNavigator {
    fun loadData(devices: ArrayList<Device>)
    fun changeAnimationViewVisibility(visible: Boolean)
    fun devices(devices: ArrayList<Device>)
}
