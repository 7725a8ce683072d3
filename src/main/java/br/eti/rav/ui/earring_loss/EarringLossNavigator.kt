/*
 * View callbacks the earring-loss view model calls to prompt for and show earrings.
 */
package br.eti.rav.ui.earring_loss

import br.eti.rav.ui.base.BaseNavigator

interface EarringLossNavigator : BaseNavigator {

    fun openAlertToAddNewEarring()
    fun addEarring(earring: String)
}
