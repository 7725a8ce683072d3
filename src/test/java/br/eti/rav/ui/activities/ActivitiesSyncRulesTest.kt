/*
 * Tests what a sync does when things fail, run under Robolectric with the `standIn` fixture that
 * serves downloads, receives uploads and stores S3 objects. Most tests download first, mark an
 * activity finished through `finish`, then make the REST server or only the storage unreachable
 * and call `saveActivity`. Each asserts that the local rows and files survive a failed call and go
 * up in a single request on the next call that succeeds. `photosWithoutStorage` and `storageBack`
 * must be called in that order, since both change the `agrolite.s3` system property. The last two
 * tests check that audio downloads and `SendFileTask` uploads land in the expected file or S3 key.
 */
package br.eti.rav.ui.activities

import br.eti.rav.data.model.db.ExternalBreedingBull
import br.eti.rav.data.model.db.Progress
import br.eti.rav.data.model.db.S3File
import br.eti.rav.ui.activities.StandIn.Companion.await
import br.eti.rav.ui.main.MainViewModel
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.SendFileTask
import br.eti.rav.utils.activitiesManager.ActivityAudioManager
import br.eti.rav.utils.rx.AppSchedulerProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.util.UUID

/** Sync error paths: what the sync does with activities the server dropped, and with an upload that fails; and its file transfers. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesSyncRulesTest {

    /**
     * JUnit 4 creates a new test-class instance per test method, so each test gets its own
     * `standIn`.
     */
    private val standIn = StandIn()

    /**
     * Runs after every test, failed ones included, so each `standIn` is stopped before the next
     * test starts.
     */
    @After
    fun stop() = standIn.stop()

    private fun finish(name: String): String {
        // The `!!` fails the test at once if the named activity was not downloaded.
        val id = standIn.activity(name).activityId!!
        standIn.dataManager.progressDao.insert(Progress().apply {
            // A random id lets the same activity take several rows, as the paused-then-finished
            // test needs; start and end share one timestamp.
            this.id = UUID.randomUUID().toString(); activityId = id; status = "FINALIZADO"
            startDate = FormatterUtils.getCurrentTimeFormat(); endDate = FormatterUtils.getCurrentTimeFormat()
        })
        return id
    }

    @Test
    fun anActivityRemovedFromTheServerIsClearedAtTheNextSync() {
        standIn.download()
        val fence = finish("cerca")
        // Removes one template from what the server will return, so the next download no longer
        // brings "cerca".
        standIn.editTemplates { templates -> templates.removeAll { it.asJsonObject["id"].asString == "template-outra-1" } }

        standIn.download()

        // The dropped activity is gone, and so are its progress and procedure rows below, even
        // though it had a finished row waiting to be sent.
        assertEquals(setOf("animal", "pastagem", "machines", "checklists"), standIn.dataManager.activityObjectDao.findAll().map { it.name }.toSet())
        assertTrue(standIn.dataManager.progressDao.findAllByActivityId(fence).isEmpty())
        assertTrue(standIn.dataManager.procedureDao.findAllByActivityId(fence).isEmpty())
    }

    @Test
    fun anUploadThatDoesNotReachTheServerKeepsTheRowsForTheNextSync() {
        standIn.download()
        val fence = finish("cerca")
        standIn.server.stop()

        // The call still reports true with the server stopped, so the checks that follow look at
        // the local rows, not at the result.
        assertTrue(await(standIn.manager().saveActivity(standIn.activity("cerca"))))

        assertEquals(listOf("FINALIZADO"), standIn.dataManager.progressDao.findAllByActivityId(fence).map { it.status })
        assertEquals("cerca", standIn.activity("cerca").name)
    }

    /** A photo and its compressed copy on each row, as the detail screen saves them; then the storage stops answering while the REST host still does. */
    private fun photosWithoutStorage(activityId: String): List<File> {
        // Each progress row gets two files, PHOTO and COMPRESSED_PHOTO, named
        // "<progressId>_<type>.jpg"; with a paused and a finished row that is four files and four
        // S3File rows.
        val photos = standIn.dataManager.progressDao.findAllByActivityId(activityId).flatMap { progress ->
            listOf("PHOTO", "COMPRESSED_PHOTO").map { type ->
                File(standIn.app.filesDir, "${progress.id}_$type.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }.also { photo ->
                    standIn.dataManager.s3FileDao.insert(S3File().apply {
                        localPath = photo.absolutePath; fileName = photo.name; progressId = progress.id; this.type = type
                        s3Path = "public/empresa-1/activities/$activityId/${photo.name}"
                    })
                }
            }
        }
        // `ServerSocket(0)` takes a free port and `use` closes it again, so nothing listens there
        // and storage uploads fail while REST calls still reach `standIn.server`.
        System.setProperty("agrolite.s3", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        return photos
    }

    /**
     * Points storage back at the same server that handles REST, which also keeps S3 objects.
     */
    private fun storageBack() = System.setProperty("agrolite.s3", "http://127.0.0.1:${standIn.server.port()}")

    @Test
    fun photosThatDoNotReachTheStorageKeepThePausedAndFinishedRowsForTheNextSync() {
        standIn.download()
        val fence = standIn.activity("cerca").activityId!!
        standIn.dataManager.progressDao.insert(Progress().apply {
            id = UUID.randomUUID().toString(); activityId = fence; status = "Pausado"
            startDate = FormatterUtils.getCurrentTimeFormat(); endDate = FormatterUtils.getCurrentTimeFormat()
        })
        finish("cerca")
        val photos = photosWithoutStorage(fence)
        val main = Thread.currentThread()
        // The previous handler is kept so it can be restored at the end of the test.
        val handler = main.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        main.setUncaughtExceptionHandler { _, e -> crashes += e }   // what would end the app on a phone

        assertTrue(await(standIn.manager().saveActivity(standIn.activity("cerca"))))
        // After the failed storage upload, no progress was posted and every photo is still on
        // disk.
        assertTrue(standIn.server.received("activities_progress").isEmpty() && photos.all { it.exists() })

        storageBack()
        assertTrue(await(standIn.manager().saveActivity(standIn.activity("cerca"))))
        // `single()` also proves that the first, failed attempt posted nothing.
        val sent = standIn.server.received("activities_progress").single().asJsonObject["progress"].asJsonArray
        // Two rows (paused and finished), each sent with both of its files.
        assertEquals(listOf(2, 2), sent.map { it.asJsonObject["files"].asJsonArray.size() })
        main.uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun aRanchingUploadThatFailsKeepsItsBullsForTheNextSync() {
        standIn.download()
        val animal = finish("animal")
        // The bull is tied to the finished animal activity, so it should be sent with that
        // activity's upload.
        standIn.dataManager.breedingBullsDao.insert(ExternalBreedingBull().apply { id = "touro-1"; name = "Netuno"; code = "N1"; activityId = animal })
        photosWithoutStorage(animal)

        assertTrue(await(standIn.manager().saveActivity(standIn.activity("animal"))))
        storageBack()
        assertTrue(await(standIn.manager().saveActivity(standIn.activity("animal"))))

        val sent = standIn.server.received("activities_progress").single().asJsonObject
        // Here the bull only goes up in the one upload that reaches the server, after the failed
        // attempt.
        assertEquals(listOf("touro-1"), sent["activityBulls"]?.asJsonArray?.map { it.asJsonObject["id"].asString })
    }

    @Test
    fun twoAudiosDownloadedTogetherEachLandInTheirOwnFile() {
        // The folder holds the bucket and the "public/" segment, while the keys below leave
        // "public/" out.
        val folder = Files.createDirectories(standIn.server.storeDir().resolve("s3/agrocloud-core-dev/public/empresa-1/activities"))
        // Each file holds its own name as content, so the final check can tell the two downloads
        // apart.
        val keys = listOf("um", "dois").map { name -> Files.write(folder.resolve("$name.ogg"), name.toByteArray()); "empresa-1/activities/$name.ogg" }
        val audios = ActivityAudioManager(standIn.app, standIn.dataManager, MainViewModel(standIn.dataManager, AppSchedulerProvider()))

        // Both downloads start one after the other without waiting, so they run at the same time.
        keys.forEach { audios.startProcessingAudio(it) }

        StandIn.waitFor { keys.all { standIn.dataManager.activityAudioDao.findByUrl(it) != null } }
        // Each audio row points to a file with matching content, so neither download overwrote the
        // other.
        assertEquals(listOf("um", "dois"), keys.map { File(standIn.dataManager.activityAudioDao.findByUrl(it)!!.path!!).readText() })
    }

    @Test
    fun aFileSentToAPathLandsAtThatPath() {
        val photo = File(standIn.app.filesDir, "foto.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Stays null until the task's callback runs; `waitFor` polls on it.
        var sent: Boolean? = null

        SendFileTask(standIn.dataManager, photo, "public/empresa-1/activities/atividade-1/foto.jpg", standIn.app) { sent = it }.execute()

        StandIn.waitFor { sent != null }
        assertEquals(true, sent)
        // The stored object holds the 3 bytes written above, at exactly the given key.
        assertEquals(3, standIn.server.s3Object("agrocloud-core-dev", "public/empresa-1/activities/atividade-1/foto.jpg")?.size)
    }
}
