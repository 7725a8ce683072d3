package br.eti.rav

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import br.eti.rav.stubs.server.Server
import org.json.JSONArray
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Paths
import java.time.Duration

/**
 * The start command (not a test; surefire runs it only when asked: -Dtest=StartApp). Starts the REST stand-in
 * server, signs in -Dagrolite.user (password: -Dagrolite.password, else the users file's) if given, launches the
 * app's launcher activity and follows every activity it starts until one rests 5 s without starting another.
 * Prints each screen (activity and visible fragments) and saves it as target/screens/<n>-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        val server = Server.start(0, Paths.get("../stubs/server/data"))
        System.setProperty("agrolite.api", "http://127.0.0.1:${server.port()}")
        System.setProperty("agrolite.s3", "http://127.0.0.1:${server.port()}")
        println("stand-in server on http://127.0.0.1:${server.port()}")
        JobRun.Probe.install() // the app's connectivity probe answered on loopback
        try {
            // The user is signed in before launch, so the first screen finds the session.
            System.getProperty("agrolite.user")?.let { signIn(it) }
            // Screens from an earlier run are deleted.
            val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var n = 0
            var name = ""
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                // visible() attaches the window, so the decor view has a size when the screen is
                // drawn to a bitmap.
                val activity = Robolectric.buildActivity(type, intent).setup().visible().get()
                val asks = mutableListOf<String>()
                // Settles before naming the screen, so fragments added after setup are listed.
                val next = settle(asks)
                name = (listOf(type.simpleName) + visibleFragments(activity)).joinToString(" > ")
                // Screen 2 of Main with HomeFragment is saved as
                // "2-MainActivity-HomeFragment.png".
                val png = File(screens, "${++n}-${name.replace(" > ", "-")}.png")
                save(activity, png)
                println("\nscreen $n: $name  ($png)")
                asks.forEach { println("  asks the system: $it") }
                ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
                // Reset so each screen reports only its own toast.
                ShadowToast.reset()
                intent = next
            }
            println("\nrests at screen $n: $name")
        } finally {
            server.stop()
            System.clearProperty("agrolite.api")
            System.clearProperty("agrolite.s3")
        }
    }

    private fun signIn(email: String) {
        // The password comes from -Dagrolite.password, else from the users file: the first entry
        // whose email matches ignoring case. No match throws NoSuchElementException.
        val password = System.getProperty("agrolite.password") ?: JSONArray(
            File(System.getProperty("agrolite.users") ?: "../stubs/server/data/users.json").readText()
        ).let { users -> (0 until users.length()).map { users.getJSONObject(it) }.first { it.getString("email").equals(email, true) } }
            .getString("password")
        val result = JobRun.signIn(email, password)
        println("signed in $email: ${result.signInState}")
    }

    /**
     * Runs the main looper (and its clock) with real time until the app starts one of its activities, or 5 s pass
     * without one. Activities started within 1 s of the first are taken together: each is started with
     * NEW_TASK | CLEAR_TASK, so the last one is the screen left (a signed-out Splash starts Login twice: from
     * initialize's callback and from its user-state listener). Requests to the system (no component: the
     * permission dialog) are listed in [asks] and not followed.
     */
    private fun settle(asks: MutableList<String>): Intent? {
        var deadline = System.currentTimeMillis() + 5_000
        var started: Intent? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(app).nextStartedActivity?.let {
                // A request with no action is listed as "null".
                if (it.component == null) asks += it.action.toString()
                else {
                    // The first start cuts the wait to 1 s from now. Later starts only replace the
                    // result and do not extend it.
                    if (started == null) deadline = System.currentTimeMillis() + 1_000
                    started = it
                }
            }
            Thread.sleep(50)
        }
        return started
    }

    private fun visibleFragments(activity: Activity): List<String> =
        if (activity is FragmentActivity) visibleFragments(activity.supportFragmentManager) else emptyList()

    private fun visibleFragments(fragments: FragmentManager): List<String> =
        fragments.fragments.filter { it.isVisible }.flatMap { listOf(it.javaClass.simpleName) + visibleFragments(it.childFragmentManager) }

    private fun save(activity: Activity, png: File) {
        val root = activity.window.decorView
        // createBitmap rejects a zero width or height, so the decor view must already be laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
