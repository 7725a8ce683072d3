/*
 * Callbacks the view model uses to update the menu header, greeting, picture and farm.
 */
package br.eti.rav.ui.main_menu

import br.eti.rav.ui.base.BaseNavigator

interface MainMenuNavigator: BaseNavigator, ProfilePicManager, FarmNameListener {

    fun updateTimeLayout(isDay: Boolean, isAfternoon: Boolean)

    fun updateUserName(userName: String)
}
