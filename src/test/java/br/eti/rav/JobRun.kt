package br.eti.rav

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import br.eti.rav.stubs.server.Server
import br.eti.rav.ui.login.LoginActivity
import br.eti.rav.ui.main.MainActivity
import br.eti.rav.ui.splash.SplashActivity
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.client.results.SignInResult
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * What a job test runs on: the REST/S3 stand-in server on a free port (agrolite.api and agrolite.s3 point at it) and
 * the app's connectivity probe (http://clients3.google.com/generate_204) answered on loopback; and the way to follow
 * the app from screen to screen (its callbacks arrive on background threads, its UI work on the main looper).
 */
class JobRun : ExternalResource() {

    lateinit var server: Server
    /**
     * Only the first uncaught exception is kept. Later ones are only printed.
     */
    private val uncaught = AtomicReference<Throwable>()
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    companion object {
        const val PUSH_TOKEN = "fcm-token-device-1"

        /** Signs [email] in through the sign-in stand-in (AWSMobileClient), as a session the app finds at its start. */
        fun signIn(email: String, password: String): SignInResult {
            val client = AWSMobileClient.getInstance()
            // initialize must complete before signIn is called on the same client.
            await<UserStateDetails> { client.initialize(RuntimeEnvironment.getApplication(), it) }
            return await { client.signIn(email, password, null, it) }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T> await(call: (Callback<T>) -> Unit): T {
            val answer = LinkedBlockingQueue<Any>()
            call(object : Callback<T> {
                override fun onResult(result: T) { answer.put(result as Any) }
                override fun onError(e: Exception) { answer.put(e) }
            })
            val result = answer.poll(10, TimeUnit.SECONDS)
            if (result is Exception) throw result
            return result as T
        }
    }

    override fun before() {
        // Port 0 takes a free port, which server.port() reports.
        server = Server.start(0, Paths.get("../stubs/server/data"))
        System.setProperty("agrolite.api", "http://127.0.0.1:${server.port()}")
        System.setProperty("agrolite.s3", "http://127.0.0.1:${server.port()}")
        // Probe installs once per JVM. Later calls return at once.
        Probe.install()
        // Crashlytics ends the process on an uncaught exception, as Android would; here it fails the test instead.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // compareAndSet keeps the first failure. after() throws it once cleanup is done.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}: $e"); uncaught.compareAndSet(null, e) }
        val app = RuntimeEnvironment.getApplication()
        // Android refuses to bind a service the manifest does not declare; Robolectric would connect a null binder.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // Android creates the manifest's providers at process start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "br.eti.rav.agrolite.firebaseinitprovider")
        // Must follow the provider setup, since it reads FirebaseApp.getInstance().
        registeredForPush()
    }

    /**
     * The FCM registration token comes from Google Play services, which is not here: the token store of the app's
     * FirebaseMessaging holds one, as on a registered device, so FirebaseMessaging.getToken answers without it.
     */
    private fun registeredForPush() {
        // Called for its effect: the FirebaseMessaging instance exists before its static store
        // field is read.
        FirebaseMessaging.getInstance()
        val firebase = FirebaseApp.getInstance()
        val context = firebase.applicationContext
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        val store = FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        // The token is saved with the sender id and the versionCode read above.
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", firebase.options.gcmSenderId, PUSH_TOKEN, version)
    }

    override fun after() {
        server.stop()
        System.clearProperty("agrolite.api")
        System.clearProperty("agrolite.s3")
        // The previous handler is restored before the rethrow, so a failing test does not leave
        // ours installed.
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        uncaught.get()?.let { throw AssertionError("uncaught exception in the app", it) }
    }

    /** Runs the main looper (real time) until [done] holds. */
    fun waitFor(what: String, done: () -> Boolean) {
        // A 20 s deadline in real time. Each round advances the main looper 20 ms and sleeps 20 ms
        // so background callbacks can post.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The next start of a [type] activity (a signed-out splash starts Login twice: its callback and its listener). */
    fun started(type: Class<out Activity>): Intent {
        var intent: Intent? = null
        waitFor("${type.simpleName} to start") {
            // Each read consumes one recorded start. Starts of other types are dropped while
            // waiting.
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == type.name
        }
        // Non-null here, because the loop only ends once a start of the wanted type was read.
        return intent!!
    }

    /**
     * A start from SplashActivity, signed out, through the login screen with [user] and [password]: returns the
     * main screen the login opens, once the sync it starts with has ended.
     */
    fun logIn(user: String = "operador@agro.example", password: String = "senha1234"): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val login: LoginActivity = open(started(LoginActivity::class.java))
        login.findViewById<EditText>(R.id.loginEmailOrRegistrationEdit).setText(user)
        login.findViewById<EditText>(R.id.loginPasswordEdit).setText(password)
        login.findViewById<View>(R.id.loginButton).performClick()
        val main: MainActivity = open(started(MainActivity::class.java))
        // The sync counts as ended when its animation view is no longer shown.
        waitFor("the sync to end") { !main.findViewById<View>(R.id.animationViewSendData).isShown }
        return main
    }

    /** Creates and shows the activity [intent] names. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The device's connectivity probe, answered "204, empty" by a loopback socket reached through a proxy. */
    internal object Probe {
        // Guarded by synchronized(this), so concurrent installs make only one socket, thread and
        // selector.
        private var installed = false

        fun install() = synchronized(this) {
            if (installed) return
            // Port 0 on loopback picks a free port. 50 is the accept backlog.
            val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
            Thread {
                // One connection at a time. Up to 4096 bytes of the request are read once and not
                // parsed, then the fixed 204 is sent and the socket closed. The daemon thread does
                // not keep the JVM alive.
                while (true) socket.accept().use {
                    it.getInputStream().read(ByteArray(4096))
                    it.getOutputStream().write("HTTP/1.1 204 No Content\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                }
            }.apply { isDaemon = true }.start()
            // The client sends the probe request to this HTTP proxy, which answers it itself.
            val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress(InetAddress.getLoopbackAddress(), socket.localPort))
            val others = ProxySelector.getDefault()
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI): List<Proxy> =
                    if (uri.host == "clients3.google.com") listOf(proxy) else others.select(uri)

                override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = others.connectFailed(uri, sa, ioe)
            })
            installed = true
        }
    }
}
