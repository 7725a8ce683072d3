package br.eti.rav.ui.splash

import android.content.Intent
import android.os.Looper
import br.eti.rav.JobRun
import br.eti.rav.R
import br.eti.rav.stubs.server.Server
import br.eti.rav.ui.login.LoginActivity
import br.eti.rav.ui.main.MainActivity
import br.eti.rav.ui.main_menu.MainMenuFragment
import com.amazonaws.mobile.client.results.SignInResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Only the signed-in test sets this; the other test leaves it null, which stop tolerates.
     */
    private var server: Server? = null

    @After
    fun stop() {
        server?.stop()
        // System properties are JVM-wide, so clearing them keeps one test's server address from
        // leaking into the next.
        System.clearProperty("agrolite.api")
        System.clearProperty("agrolite.s3")
    }

    @Test
    fun signedOutStartEndsAtLogin() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val login = nextStartedActivity()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        Robolectric.buildActivity(LoginActivity::class.java, login).setup()
    }

    @Test
    fun signedInStartEndsAtMainMenu() {
        // Port 0 lets the server pick a free port, and port() returns the chosen port for both
        // addresses.
        server = Server.start(0, Paths.get("../stubs/server/data")).also {
            System.setProperty("agrolite.api", "http://127.0.0.1:${it.port()}")
            System.setProperty("agrolite.s3", "http://127.0.0.1:${it.port()}")
        }
        assertEquals(SignInResult.DONE, JobRun.signIn("operador@agro.example", "senha1234"))

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = nextStartedActivity()
        assertEquals(MainActivity::class.java.name, main.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // Pending main-looper work runs first so that navigation has placed the start fragment
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MainMenuFragment)
    }

    /** Runs the main looper until the splash's timer and the sign-in callbacks (background threads) start an activity. */
    private fun nextStartedActivity(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Advancing the looper clock lets the splash's timer fire, and the real sleep lets the
            // background sign-in threads post their work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            app.nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no activity started")
    }
}
