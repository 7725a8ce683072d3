/*
 * Callbacks the login view model uses to drive its screen: field validation, login and
 * new-password submission, switching to new-password mode, error display, navigation to the main
 * screen, password visibility toggles and store launch.
 */
package br.eti.rav.ui.login

import android.widget.ImageView

import br.eti.rav.ui.base.BaseNavigator

interface LoginNavigator : BaseNavigator {

    fun handleError(title: String, message: String)

    fun login()

    fun newPassword()

    fun showNewPasswordField()

    fun intentToMainActivity()

    fun isFillFields(): Boolean

    fun changeNewPasswordIcon(view: ImageView)

    fun changePasswordIcon(view: ImageView)

    fun changeNewPasswordConfirmIcon(view: ImageView)

    fun launchPlayStore(packageName: String)

}
