/*
 * Adds loading-animation start and stop to the base navigator's actions.
 */
package br.eti.rav.ui.bluetooth

import br.eti.rav.ui.base.BaseNavigator

interface BluetoothConfigureNavigator: BaseNavigator{
    fun initAnimationLoading()
    fun stopAnimationLoading()
}
