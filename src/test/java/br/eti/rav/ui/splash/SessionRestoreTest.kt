package br.eti.rav.ui.splash

import android.content.Context
import android.content.Intent
import android.view.View
import br.eti.rav.JobRun
import br.eti.rav.R
import br.eti.rav.data.local.prefs.AppPreferencesHelper
import br.eti.rav.ui.login.LoginActivity
import br.eti.rav.data.model.db.NewbornCalf
import br.eti.rav.ui.main.MainActivity
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserState
import com.amazonaws.mobile.client.UserStateDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * With expired tokens, the start signs in again with the password the last login stored; so does a request
 * (BaseViewModel.request -> refreshToken) whose tokens expired while the app was open.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRestoreTest {

    @get:Rule
    val run = JobRun()

    /**
     * The application Robolectric builds for each test; preferences written through it are read by
     * the activities the test starts afterwards.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** A session of the sign-in stand-in whose id token expired a minute ago, and the password the app kept. */
    private fun expiredSession(storedPassword: String) {
        // Writes to the preferences file the sign-in client reads its session from; expiresAt a
        // minute in the past makes the client load the tokens as expired.
        app.getSharedPreferences("com.amazonaws.mobile.client", Context.MODE_PRIVATE).edit()
            .putString("username", "operador@agro.example").putLong("expiresAt", System.currentTimeMillis() - 60_000).commit()
        // The tests sign in with "senha1234", so that password restores the session and
        // "antiga123" is turned down.
        AppPreferencesHelper(app).password = storedPassword
    }

    /** The same, once the app is open: the client, initialised again, sees the tokens as invalid. */
    private fun expiredWhileOpen(storedPassword: String) {
        expiredSession(storedPassword)
        // The callback may come on another thread, so the result goes through a queue; errors go
        // in too, so a failure shows the exception.
        val restored = LinkedBlockingQueue<Any>()
        AWSMobileClient.getInstance().initialize(app, object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails) = restored.put(result.userState)
            override fun onError(e: Exception) = restored.put(e)
        })
        // Waits at most 10 s; on timeout poll returns null and the assert fails.
        assertEquals(UserState.SIGNED_OUT_USER_POOLS_TOKENS_INVALID, restored.poll(10, TimeUnit.SECONDS))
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

    @Test
    fun tokensExpiredWhileOpenAreRenewedWhenTheNextSyncAsks() {
        val main = run.logIn()
        // One unsent calf gives the sync something to post, so the one animals_mobile request
        // shows the renewed session was used.
        main.viewModel.dataManager.newbornCalfDao.insert(NewbornCalf("BR7777", "BR0001", "F", 31.5, "projeto-1", "2025-01-10", true, true))
        expiredWhileOpen("senha1234")

        main.sync()
        // The send animation is hidden once the sync ends.
        run.waitFor("the sync to end") { !main.findViewById<View>(R.id.animationViewSendData).isShown }
        assertEquals(1, run.server.received("animals_mobile").size)
        // The row is removed only after the server took it.
        assertTrue(main.viewModel.dataManager.newbornCalfDao.findAll().isEmpty())
    }

    @Test
    fun tokensExpiredWhileOpenWithAStalePasswordOpenLoginWhenTheNextSyncAsks() {
        // Signed in first so the start-up sync runs with valid tokens; that sync is waited out
        // before the tokens expire.
        JobRun.signIn("operador@agro.example", "senha1234")
        // Opened without the splash: a splash left alive here would answer the expiry with its own listener.
        val main: MainActivity = run.open(Intent(app, MainActivity::class.java))
        run.waitFor("the sync to end") { !main.findViewById<View>(R.id.animationViewSendData).isShown }
        expiredWhileOpen("antiga123")

        main.sync()
        run.started(LoginActivity::class.java)
    }
}
