package br.eti.rav.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import br.eti.rav.JobRun
import br.eti.rav.R
import br.eti.rav.stubs.server.Server
import br.eti.rav.ui.main.MainActivity
import org.junit.Before
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app started from its splash and logged in as operador@agro.example (JobRun), at MainActivity's main menu. */
abstract class SignedInAppTest {

    /**
     * JobRun runs around every test and owns the server stub.
     */
    @get:Rule
    val run = JobRun()
    val server: Server get() = run.server
    lateinit var main: MainActivity

    @Before
    fun logIn() {
        // Set before each test, so that every helper below can use main.
        main = run.logIn()
    }

    /** The screen shown in the nav host. */
    val screen: Fragment
        get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Taps a main-menu button and returns the screen it opens. */
    inline fun <reified T : Fragment> open(button: Int): T {
        // Reified T makes the cast in the return a checked one: a different screen fails there.
        main.findViewById<View>(button).performClick()
        idle()
        return screen as T
    }

    /**
     * Advances the main looper's clock 100 ms; work posted with a longer delay needs more calls.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    fun waitFor(condition: () -> Boolean) = run.waitFor("the screen", condition)
}
