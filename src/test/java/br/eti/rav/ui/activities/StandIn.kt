package br.eti.rav.ui.activities

import android.os.Looper
import br.eti.rav.JobRun
import br.eti.rav.data.AppDataManager
import br.eti.rav.data.DataManager
import br.eti.rav.data.local.prefs.AppPreferencesHelper
import br.eti.rav.data.rest.data.DataApiImpl
import br.eti.rav.di.module.AppModule
import br.eti.rav.stubs.server.Server
import br.eti.rav.utils.activitiesManager.ActivitiesManager
import br.eti.rav.utils.bluetoothle.BluetoothConnectorManager
import br.eti.rav.utils.rx.AppSchedulerProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Paths

/**
 * The stand-in server with the sample store, the operator signed in, and the app's DataManager built as AppModule
 * builds it. [edit] may change the store copy's activity templates before the app downloads them.
 */
class StandIn(edit: (JsonArray) -> Unit = {}) {

    val app = RuntimeEnvironment.getApplication()
    // The port is not fixed here; the addresses below read it back from server.port().
    val server: Server = Server.start(0, Paths.get("../stubs/server/data"))
    val dataManager: DataManager

    init {
        JobRun.Probe.install()  // clients3.google.com/generate_204, which the app probes before its requests
        // Both addresses are set before the sign-in and the DataManager are built, and stop()
        // clears them.
        System.setProperty("agrolite.api", "http://127.0.0.1:${server.port()}")
        System.setProperty("agrolite.s3", "http://127.0.0.1:${server.port()}")
        // The templates are edited before anything downloads them. The default edit changes
        // nothing, but the file is still rewritten.
        editTemplates(edit)

        JobRun.signIn("operador@agro.example", "senha1234")
        val prefs = AppPreferencesHelper(app).apply {
            companyID = "empresa-1"; setUserId("user-operador-1"); currentProject = "projeto-1"; password = "senha1234"
        }
        dataManager = AppDataManager(app, prefs, AppModule().provideDatabase(app), DataApiImpl(prefs), BluetoothConnectorManager(app))
    }

    /** Changes the activity templates in the server's store. */
    fun editTemplates(edit: (JsonArray) -> Unit) {
        val templates = server.storeDir().resolve("companies/empresa-1/projects/projeto-1/activities.json")
        // The whole file is parsed as one JSON array; any other top-level value throws here.
        val json = JsonParser.parseString(String(Files.readAllBytes(templates))).asJsonArray
        edit(json)
        // Overwrites the store's file in place with compact JSON.
        Files.write(templates, GsonBuilder().create().toJson(json).toByteArray())
    }

    fun manager() = ActivitiesManager(app, dataManager, CompositeDisposable(), AppSchedulerProvider())

    /** The sync as it runs: the templates are downloaded, confirmed and stored. */
    fun download() = check(await(manager().verifyActiveActivities()))

    // Throws NoSuchElementException when no stored activity has this name.
    fun activity(name: String) = dataManager.activityObjectDao.findAll().first { it.name == name }

    // Signs out while the server is still up, then clears the addresses set in init.
    fun stop() {
        AWSMobileClient.getInstance().signOut()
        server.stop()
        System.clearProperty("agrolite.api")
        System.clearProperty("agrolite.s3")
    }

    companion object {
        /** Runs the main looper until [condition] holds (30 s at most). */
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            // The timeout is checked before each pass. A condition that never holds fails with
            // "timed out" after 30_000 ms.
            while (!condition()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                // Idling runs whatever was posted to the main looper. The sleep gives other
                // threads time to deliver.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }

        fun <T> await(single: Single<T>): T {
            var result: Result<T>? = null
            single.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
            // A Single that never answers fails through waitFor's timeout rather than hanging.
            waitFor { result != null }
            // An error from the Single is rethrown here.
            return result!!.getOrThrow()
        }

        /** A navigator of type [T] that records each call as (method name, arguments). */
        inline fun <reified T> recorder(calls: MutableList<Pair<String, List<Any?>>>): T =
            java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args!![0]
                    "toString" -> T::class.java.simpleName
                    else -> { calls += method.name to (args?.toList() ?: emptyList()); null }
                }
            } as T

        /**
         * Throws if no element has this "name"; every element must be a JSON object with a string
         * "name".
         */
        fun JsonArray.template(name: String): JsonObject = map { it.asJsonObject }.first { it["name"].asString == name }
    }
}
