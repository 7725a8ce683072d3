/*
 * Callbacks the engrave view model uses to close the screen and show the engraving result's icon,
 * message and layout.
 */
package br.eti.rav.ui.engrave_earring

import android.graphics.drawable.Drawable

import br.eti.rav.ui.base.BaseNavigator

interface EngraveEarringNavigator : BaseNavigator {

    fun returnToActivitiesFragment()
    fun setMessageReturn(message: String)
    fun setIconReturn(icon: Drawable)
    fun setSuccessLayout(earring: String)
    fun setErrorLayout()
}
