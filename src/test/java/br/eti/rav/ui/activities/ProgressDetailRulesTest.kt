/*
 * Exercises ProgressDetailViewModel on a Progress row that is already running, as the management
 * screen keeps it, asking for a pause, a finish, a machine pause or a send without finishing. Each
 * test goes through detail(), which downloads the templates, inserts the running row and builds a
 * view model whose navigator calls are recorded. addPhotoAndAudio then leaves the files the camera
 * and the recorder would. The finish and send tests go on to upload through
 * ActivitiesManager.saveActivity and compare what the server received, including the stored
 * objects' bytes.
 */
package br.eti.rav.ui.activities

import android.content.Intent
import android.graphics.Bitmap
import br.eti.rav.data.model.db.Evidence
import br.eti.rav.data.model.db.Progress
import br.eti.rav.ui.activities.StandIn.Companion.await
import br.eti.rav.ui.activities.StandIn.Companion.recorder
import br.eti.rav.ui.activities.StandIn.Companion.template
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailNavigator
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailViewModel
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.rx.AppSchedulerProvider
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.UUID

/** ProgressDetailViewModel's pause / finish rows with photo and audio evidence, and their upload. */
@RunWith(RobolectricTestRunner::class)
class ProgressDetailRulesTest {

    // the fence activity asks for a photo
    private val standIn = StandIn { it.template("cerca").add("evidence", JsonParser.parseString("""{"photo": true}""")) }
    /**
     * Filled by the recorder navigator in call order; tests look up calls by method name.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private lateinit var activityId: String

    @After
    fun stop() = standIn.stop()

    /**
     * The stored progress rows of the activity detail() last set up.
     */
    private fun rows() = standIn.dataManager.progressDao.findAllByActivityId(activityId)

    /** The running row ManagementProgressViewModel keeps, handed over with the type of stop asked for. */
    private fun detail(name: String, type: String): ProgressDetailViewModel {
        // The templates must be stored before the activity can be looked up by name.
        standIn.download()
        activityId = standIn.activity(name).activityId!!
        val running = Progress().apply {
            // this@ is needed because inside apply the bare name would assign the Progress's own
            // activityId.
            id = UUID.randomUUID().toString(); activityId = this@ProgressDetailRulesTest.activityId; status = "EM_EXECUÇÃO"
            // The 60 000 ms elapsed time is what the pause row is later expected to inherit.
            startDate = FormatterUtils.getCurrentTimeFormat(); elapsedTime = 60_000
        }
        // The row is stored with no type; the type is set after the insert on the object passed in
        // the intent, so only the view model's copy carries it.
        standIn.dataManager.progressDao.insert(running)
        running.type = type
        return ProgressDetailViewModel(standIn.dataManager, AppSchedulerProvider()).apply {
            setNavigator(recorder<ProgressDetailNavigator>(calls))
            // The view model reads the running row from the "object" extra.
            init(Intent().putExtra("object", running), standIn.app)
        }
    }

    /** What the camera leaves in the file the view model made, and a recorded audio. */
    private fun ProgressDetailViewModel.addPhotoAndAudio(): File {
        // An 8x8 JPEG written into the file createImageFile made, as the camera would, before
        // updatePictures picks it up.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, createImageFile().outputStream())
        updatePictures()
        val audio = File(standIn.app.filesDir, "nota.ogg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        saveAudio(audio.path)
        // currentPhotoPath is the file createImageFile made, returned so the finish test can
        // compare its bytes and check that it is deleted.
        return File(currentPhotoPath)
    }

    @Test
    fun aPauseNeedsAnObservationOrEvidenceAndOpensAPauseRow() {
        val viewModel = detail("pastagem", "Pausado")
        // A Pausado type puts the screen in its pause layout.
        assertTrue(calls.any { it.first == "setLayoutToPaused" })

        // An empty observation with no evidence is refused through handlerError, and the running
        // row stays the only row.
        viewModel.save("")
        assertEquals("Adicione uma observação.", calls.last { it.first == "handlerError" }.second[0])
        assertEquals(listOf("EM_EXECUÇÃO"), rows().map { it.status })

        viewModel.addPhotoAndAudio()
        viewModel.save("Chuva forte")
        // Sorting by status puts EM_EXECUÇÃO before Pausado, so the destructuring yields the
        // closed row first.
        val (closed, pause) = rows().sortedBy { it.status }
        assertEquals(listOf("EM_EXECUÇÃO", "Pausado"), listOf(closed.status, pause.status))
        // The running row is closed with an end date and keeps a null type.
        assertTrue(closed.endDate != null && closed.type == null)
        // The pause row stays open, holds the observation and carries over the 60 000 ms elapsed
        // time.
        assertEquals(listOf("Chuva forte", null, 60_000L), listOf(pause.observation, pause.endDate, pause.elapsedTime))
        val files = standIn.dataManager.s3FileDao.findAllByProgressId(pause.id!!)
        // One photo yields both a PHOTO and a COMPRESSED_PHOTO record, beside the single AUDIO
        // one.
        assertEquals(listOf("AUDIO", "COMPRESSED_PHOTO", "PHOTO"), files.map { it.type }.sorted())
        // Each file's path is keyed by the activity, then the pause row's id and the file type.
        assertTrue(files.all { it.s3Path!!.startsWith("public/empresa-1/activities/$activityId/${pause.id}_${it.type}_") })
        assertTrue(calls.any { it.first == "intentToProgressActivity" })
    }

    @Test
    fun aFinishNeedsTheRequiredPhotoThenTheProgressAndFilesAreUploaded() {
        val viewModel = detail("cerca", "FINALIZADO")
        assertTrue(calls.any { it.first == "setLayoutToFinished" })
        // Photos are required here because the template was given evidence photo true when the
        // server was built.
        assertEquals(true, calls.last { it.first == "setPhotosManagerRequired" }.second[0])

        // Without the photo, the save hands an Evidence to handlerError and the row gets no end
        // date.
        viewModel.save("Cerca revisada")
        assertTrue(calls.last { it.first == "handlerError" }.second[0] is Evidence)
        assertNull(rows().single().endDate)

        val photo = viewModel.addPhotoAndAudio()
        // Read before the upload, since the local file is deleted once the server has it.
        val photoBytes = photo.readBytes()
        viewModel.save("Cerca revisada")
        val finished = rows().single()
        assertEquals(listOf("FINALIZADO", "Cerca revisada"), listOf(finished.status, finished.observation))
        assertTrue(calls.any { it.first == "finishActivity" })

        assertTrue(await(standIn.manager().saveActivity(standIn.activity("cerca"))))
        // The single progress entry sent to the activities_progress endpoint.
        val sent = standIn.server.received("activities_progress").single().asJsonObject["progress"].asJsonArray.single().asJsonObject
        assertEquals("FINALIZADO", sent["status"].asString)
        val paths = sent["files"].asJsonArray.associate { it.asJsonObject["type"].asString to it.asJsonObject["path"].asString }
        assertEquals(setOf("PHOTO", "COMPRESSED_PHOTO", "AUDIO"), paths.keys)
        // The object stored under the sent PHOTO path holds exactly the local photo's bytes.
        assertArrayEquals(photoBytes, standIn.server.s3Object("agrocloud-core-dev", paths["PHOTO"]))
        assertArrayEquals(byteArrayOf(4, 5, 6), standIn.server.s3Object("agrocloud-core-dev", paths["AUDIO"]))
        assertTrue(rows().isEmpty() && !photo.exists())   // the local copy is cleared once the server has it
    }

    @Test
    fun aMachinePauseKeepsTheStoredLocation() {
        val viewModel = detail("machines", "Pausado")
        // Permission is marked granted and a location stored before saveMachine reads them for the
        // pause row.
        standIn.dataManager.preferences.locationPermissionIsGranted = true
        standIn.dataManager.preferences.locationJson = "{\"lat\": -22.5, \"long\": -47.25}"   // as the management screen stores it
        viewModel.saveMachine("", "Troca de turno")
        val pause = rows().single { it.status == "Pausado" }
        // The stored numbers come back on the row as their string forms.
        assertEquals(listOf("-22.5", "-47.25"), listOf(pause.latitude, pause.longitude))
    }

    @Test
    fun dataSentWithoutFinishingGoesUpAsInProgress() {
        val viewModel = detail("animal", "Em Andamento E Dados Enviados")
        assertTrue(calls.any { it.first == "setLayoutToSendDataWithoutFinish" })
        viewModel.saveToSendDataWithoutFinish()
        // The row's status becomes the type's own text.
        assertEquals("Em Andamento E Dados Enviados", rows().single().status)
        assertTrue(calls.any { it.first == "sendDataOfActivity" })

        assertTrue(await(standIn.manager().saveActivity(standIn.activity("animal"))))
        val sent = standIn.server.received("activities_progress").single().asJsonObject
        // That local status goes up as EM_ANDAMENTO, and the activity's animals are sent with it.
        assertEquals("EM_ANDAMENTO", sent["progress"].asJsonArray.single().asJsonObject["status"].asString)
        assertEquals(listOf("BR0001", "BR0002"), sent["activityAnimals"].asJsonArray.map { it.asJsonObject["earring"].asString }.sorted())
    }
}
