package br.eti.rav.ui.login

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import br.eti.rav.JobRun
import br.eti.rav.R
import br.eti.rav.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J2, J3: the login screen a signed-out start opens, its field rules and the sign-in answers it shows. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule
    val run = JobRun()

    private lateinit var login: LoginActivity

    private fun openLogin() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        login = run.open(run.started(LoginActivity::class.java))
    }

    private fun type(id: Int, text: String) = login.findViewById<EditText>(id).setText(text)

    private fun text(id: Int) = login.findViewById<TextView>(id).text.toString()

    private fun shown(id: Int) = login.findViewById<View>(id).isShown

    private fun tapLogin() = login.findViewById<View>(R.id.loginButton).performClick()

    /** Taps the button and waits for the error label the answer fills. */
    private fun loginError(user: String, password: String): String {
        type(R.id.loginEmailOrRegistrationEdit, user)
        type(R.id.loginPasswordEdit, password)
        tapLogin()
        run.waitFor("the login error") { shown(R.id.genericErrorLinearLayout) }
        return text(R.id.genericErrorLabel)
    }

    @Test
    fun emptyAndShortFieldsAreRefusedBeforeSigningIn() {
        openLogin()
        tapLogin()
        assertEquals(true, shown(R.id.emailErrorText))
        assertEquals("Campo obrigatório", text(R.id.loginPasswordError))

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

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals("Sem conexão com a internet", loginError("operador@agro.example", "senha1234"))
    }
}
