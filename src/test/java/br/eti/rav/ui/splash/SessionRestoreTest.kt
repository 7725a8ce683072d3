package br.eti.rav.ui.splash

import android.content.Context
import br.eti.rav.JobRun
import br.eti.rav.data.local.prefs.AppPreferencesHelper
import br.eti.rav.ui.login.LoginActivity
import br.eti.rav.ui.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J1 with expired tokens: the start signs in again with the password the last login stored. */
@RunWith(RobolectricTestRunner::class)
class SessionRestoreTest {

    @get:Rule
    val run = JobRun()

    private val app = RuntimeEnvironment.getApplication()

    /** A session of the sign-in stand-in whose id token expired a minute ago, and the password the app kept. */
    private fun expiredSession(storedPassword: String) {
        app.getSharedPreferences("com.amazonaws.mobile.client", Context.MODE_PRIVATE).edit()
            .putString("username", "operador@agro.example").putLong("expiresAt", System.currentTimeMillis() - 60_000).commit()
        AppPreferencesHelper(app).password = storedPassword
    }

    @Test
    fun expiredTokensWithTheStoredPasswordOpenMain() {
        expiredSession("senha1234")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        run.started(MainActivity::class.java)
    }

    @Test
    fun expiredTokensWithAStalePasswordOpenLogin() {
        expiredSession("antiga123")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        run.started(LoginActivity::class.java)
    }
}
