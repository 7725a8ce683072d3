/*
 * Drives the login screen under Robolectric through the JobRun rule. Each test opens the splash,
 * takes the LoginActivity it leads to, fills the two fields by view id and taps the login button.
 * Field rules are asserted right after the tap. Answers from the test server are awaited with
 * run.waitFor, either on the generic error layout or on the new-password field. A successful
 * sign-in is checked through the MainActivity that starts, the values saved in preferences and the
 * push token the server received.
 */
package br.eti.rav.ui.login

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import br.eti.rav.JobRun
import br.eti.rav.R
import br.eti.rav.ui.main.MainActivity
import br.eti.rav.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login screen a signed-out start opens, its field rules and the sign-in answers it shows. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule
    val run = JobRun()

    /**
     * Set only by openLogin, which every test calls first; the view helpers below throw
     * UninitializedPropertyAccessException before that.
     */
    private lateinit var login: LoginActivity

    private fun openLogin() {
        // setup() takes the splash through create, start and resume; the LoginActivity it starts
        // is then taken from run.started and opened.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        login = run.open(run.started(LoginActivity::class.java))
    }

    private fun type(id: Int, text: String) = login.findViewById<EditText>(id).setText(text)

    private fun text(id: Int) = login.findViewById<TextView>(id).text.toString()

    /**
     * isShown is false when the view or any ancestor is not visible, so it reflects what the user
     * sees rather than the view's own visibility flag.
     */
    private fun shown(id: Int) = login.findViewById<View>(id).isShown

    private fun tapLogin() = login.findViewById<View>(R.id.loginButton).performClick()

    /** Taps the button and waits for the error label the answer fills. */
    private fun loginError(user: String, password: String): String {
        type(R.id.loginEmailOrRegistrationEdit, user)
        type(R.id.loginPasswordEdit, password)
        tapLogin()
        // The label is filled only after the server answers, so it is read once its layout shows;
        // reading earlier could return old or empty text.
        run.waitFor("the login error") { shown(R.id.genericErrorLinearLayout) }
        return text(R.id.genericErrorLabel)
    }

    @Test
    fun emptyAndShortFieldsAreRefusedBeforeSigningIn() {
        openLogin()
        // With both fields empty, the e-mail error view shows and the password error holds the
        // required-field message.
        tapLogin()
        assertEquals(true, shown(R.id.emailErrorText))
        assertEquals("Campo obrigatório", text(R.id.loginPasswordError))

        // A seven-character password still breaks the eight-character minimum, while a non-empty
        // e-mail clears its own error and the generic error layout stays hidden.
        type(R.id.loginEmailOrRegistrationEdit, "operador@agro.example")
        type(R.id.loginPasswordEdit, "senha12")
        tapLogin()
        assertEquals(false, shown(R.id.emailErrorText))
        assertEquals("A senha deve ter no mínimo 8 caracteres", text(R.id.loginPasswordError))
        assertEquals(false, shown(R.id.genericErrorLinearLayout))
    }

    @Test
    fun wrongPasswordUnknownUserAndNoConnectionShowTheirMessages() {
        openLogin()
        assertEquals("Usuário ou senha incorretos", loginError("operador@agro.example", "errada123"))
        assertEquals("Usuário não encontrado", loginError("99999", "senha1234"))

        // With no active network info the app sees no connection, so credentials that sign in
        // elsewhere give the no-connection message.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals("Sem conexão com a internet", loginError("operador@agro.example", "senha1234"))
    }

    @Test
    fun logInStoresTheUserSendsThePushTokenAndOpensMain() {
        openLogin()
        type(R.id.loginEmailOrRegistrationEdit, "operador@agro.example")
        type(R.id.loginPasswordEdit, "senha1234")
        tapLogin()

        // The returned value is not needed; the call is made for the MainActivity start it looks
        // up.
        run.started(MainActivity::class.java)
        val prefs = login.viewModel.dataManager.preferences
        assertEquals(listOf("Ana", "Souza", "empresa-1", "Operador", "user-operador-1", "senha1234"),
            listOf(prefs.userName, prefs.userFamilyName, prefs.companyID, prefs.userPermissionName, prefs.userID, prefs.password))
        // The token upload is awaited rather than read at once, and single() makes the test fail
        // if it arrived more than once.
        run.waitFor("the push token") { run.server.received("token").isNotEmpty() }
        assertEquals(JobRun.PUSH_TOKEN, run.server.received("token").single().asJsonObject["token"].asString)
    }

    @Test
    fun forcedNewPasswordIsCheckedThenSignsIn() {
        openLogin()
        // This registration number with a provisional password makes the server ask for a new one,
        // shown as a form plus a toast.
        type(R.id.loginEmailOrRegistrationEdit, "12345")
        type(R.id.loginPasswordEdit, "provisoria1")
        tapLogin()
        run.waitFor("the new password form") { shown(R.id.loginNewPasswordEdit) }
        assertEquals("Por favor, confirme o login com a nova senha", ShadowToast.getTextOfLatestToast())

        // Reusing the provisional password as the new one is refused with an error on the
        // new-password field.
        type(R.id.loginNewPasswordEdit, "provisoria1")
        type(R.id.loginNewPasswordConfirmEdit, "provisoria1")
        tapLogin()
        assertEquals("Alterar senha", text(R.id.loginNewPasswordErrorText))

        // Different new and confirm values hide the first error and put the mismatch message on
        // the confirm field.
        type(R.id.loginNewPasswordEdit, "definitiva1")
        type(R.id.loginNewPasswordConfirmEdit, "definitiva2")
        tapLogin()
        assertEquals(false, shown(R.id.loginNewPasswordErrorText))
        assertEquals("As senhas não são iguais", text(R.id.loginNewPasswordConfirmErrorText))

        // Once both match the sign-in completes, and preferences keep the new password rather than
        // the provisional one.
        type(R.id.loginNewPasswordConfirmEdit, "definitiva1")
        tapLogin()
        run.started(MainActivity::class.java)
        assertEquals("definitiva1", login.viewModel.dataManager.preferences.password)
        assertEquals("Bruno", login.viewModel.dataManager.preferences.userName)
    }
}
