/*
 * Lets the splash view model route to login or the main screen.
 */
package br.eti.rav.ui.splash

import br.eti.rav.ui.base.BaseNavigator

interface SplashNavigator : BaseNavigator {
    fun intentToLoginActivity()
    fun intentToMainActivity()
}
