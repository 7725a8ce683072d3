/*
 * Drives the real activity screens, from MainActivity's menu through the list, details,
 * management, progress-detail and check-list screens, on the data StandIn serves and downloads.
 * When a screen starts another activity, the test takes the shadow application's next started
 * intent and builds that activity from it by hand. The main looper is settled with a 600 ms idle,
 * background work is polled with StandIn.waitFor, and results are checked in the DAOs and in what
 * the server received. Helpers play the camera by writing a JPEG into the empty picture file the
 * app created, and play recording by sending touch-up events.
 */
package br.eti.rav.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.RadioButton
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import br.eti.rav.R
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Progress
import br.eti.rav.ui.activities.StandIn.Companion.template
import br.eti.rav.ui.activities.machines.check_list.CheckListFragment
import br.eti.rav.ui.activities.management.detail.ActivityDetailFragment
import br.eti.rav.ui.activities.management.progress.ManagementProgressActivity
import br.eti.rav.ui.activities.management.progress.detail.ProgressDetailActivity
import br.eti.rav.ui.main.MainActivity
import br.eti.rav.utils.FormatterUtils
import com.google.gson.JsonParser
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/** The activities jobs from the app's start (Main -> Activities) on what the stand-in served. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")   // a screen tall enough to lay out every row
class ActivitiesScreensTest {

    // The animal activity is today's; the fence activity has a map attached.
    private val standIn = StandIn { templates ->
        templates.template("animal").addProperty("start_date", SimpleDateFormat("yyyy-MM-dd 07:00:00", Locale.US).format(Calendar.getInstance().time))
        // Attaches a PDF to cerca's template by its store path; activities() writes the file there
        // before downloading.
        templates.template("cerca").add("files", JsonParser.parseString("""["empresa-1/activities/template-outra-1/mapa-da-cerca.pdf"]"""))
    }
    /**
     * The shadow application, whose next started activity shows which screen a button opened.
     */
    private val app = shadowOf(standIn.app)

    @After
    fun stop() = standIn.stop()

    /** Each test has its own data folders, but FileProvider keeps the roots of the first one it served. */
    @Before
    fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /**
     * Each call moves the main looper's clock 600 ms ahead and runs everything that falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /**
     * The fragment currently shown in the nav host.
     */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * The text of every TextView under the view, depth first; edits and buttons count because they
     * are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Set only by activities(), so only tests that call it may use started later.
     */
    private lateinit var started: ActivityController<MainActivity>

    /** The app started ([started]) and the main menu's "Atividades" tapped, after the farm's activities were downloaded. */
    private fun activities(): MainActivity {
        // Puts the attachment's bytes where the server serves them, so the download can fetch the
        // PDF.
        val map = standIn.server.storeDir().resolve("s3/agrocloud-core-dev/public/empresa-1/activities/template-outra-1/mapa-da-cerca.pdf")
        Files.createDirectories(map.parent)
        Files.write(map, "%PDF-1.4".toByteArray())
        standIn.download()
        // Waits until the attachment has a local path, so the details screen can open the file.
        StandIn.waitFor { standIn.dataManager.attachmentDao.findAllByActivityId(standIn.activity("cerca").activityId!!).single().localPath != null }
        // Kept as a controller so a later test can hand a new intent to this same activity.
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = started.get()
        idle()
        main.findViewById<View>(R.id.activitiesBtn).performClick()
        idle()
        return main
    }

    /**
     * The groups and their activity names as the adapter holds them, not as rows drawn, so
     * collapsed groups count too.
     */
    private fun ActivitiesFragment.shown(): List<Pair<String, List<String?>>> {
        val list = requireView().findViewById<ExpandableListView>(R.id.activitiesRecyclerView).expandableListAdapter
        return (0 until list.groupCount).map { g ->
            (list.getGroup(g) as br.eti.rav.data.model.db.ActivitiesHolderByDate).dayOfWeek to
                (0 until list.getChildrenCount(g)).map { (list.getChild(g, it) as ActivityObject).name }
        }
    }

    /** Taps the activity's card in the list. */
    private fun MainActivity.tap(name: String) {
        val fragment = screen() as ActivitiesFragment
        val listView = fragment.requireView().findViewById<ExpandableListView>(R.id.activitiesRecyclerView)
        val list = listView.expandableListAdapter
        // Every (group, child) pair in list order; the first whose activity carries the name is
        // the one tapped.
        val (g, c) = (0 until list.groupCount).flatMap { g -> (0 until list.getChildrenCount(g)).map { g to it } }
            .first { (g, c) -> (list.getChild(g, c) as ActivityObject).name == name }
        // The adapter builds the child view and it is clicked directly, which runs the listener
        // the adapter set without the list laying the row out.
        list.getChildView(g, c, c == list.getChildrenCount(g) - 1, null, listView).performClick()
        idle()
    }

    @Test
    fun theListGroupsByDayFiltersByPriorityAndSearches() {
        val main = activities()
        val list = main.screen() as ActivitiesFragment
        // Two groups: today's, holding animal, and the late group with every activity whose
        // template date is past.
        assertEquals(2, list.shown().size)
        assertEquals(listOf("animal"), list.shown()[0].second)
        assertEquals("LATE_ACTIVITIES", list.shown()[1].first)

        val search = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        search.expandActionView()
        main.findViewById<View>(R.id.lowFilter).performClick()     // all chips start on; this one goes off
        // With LOW off, the late group keeps pastagem and checklists; the sort only puts pastagem
        // first, so their order in the list is not checked.
        assertEquals(listOf(listOf("animal"), listOf("pastagem", "checklists")), list.shown().map { it.second.sortedBy { n -> n != "pastagem" } })
        (search.actionView as SearchView).setQuery("check", false)
        // The query narrows what the chips left, and groups that end up empty disappear.
        assertEquals(listOf("LATE_ACTIVITIES" to listOf<String?>("checklists")), list.shown())
    }

    @Test
    fun aRunningActivityOpensDirectlyWhenTheAppStarts() {
        // Downloaded before MainActivity starts, so its first load finds the running progress row.
        standIn.download()
        standIn.dataManager.progressDao.insert(Progress().apply {
            id = UUID.randomUUID().toString(); activityId = standIn.activity("machines").activityId
            status = "EM_EXECUÇÃO"; startDate = FormatterUtils.getCurrentTimeFormat()
        })
        // Starting the app with an EM_EXECUÇÃO row lands on that activity's details instead of the
        // menu.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val detail = main.screen() as ActivityDetailFragment
        assertEquals(standIn.activity("machines").activityId, detail.requireArguments().getString("object_id"))
        // The details offer Continuar for an activity already running; the texts shown go into the
        // failure message.
        assertTrue(texts(detail.requireView()).toString(), "Continuar" in texts(detail.requireView()))

        // Back to the menu, then the list: its start loads once, so the details open once
        main.onBackPressed()
        idle()
        main.findViewById<View>(R.id.activitiesBtn).performClick()
        idle()
        val shown = main.screen() as ActivityDetailFragment
        // Exactly one details entry on the back stack, so opening the list does not push a second
        // one.
        assertEquals(1, NavHostFragment.findNavController(shown).backStack.count { it.destination.id == R.id.nav_activity_detail })
    }

    @Test
    fun detailsThenStartPauseAndImpediment() {
        val main = activities()
        main.tap("animal")
        val detail = main.screen() as ActivityDetailFragment
        val shown = texts(detail.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Vacinar as matrizes do lote", "Iniciar atividade", "Animal(is): BR0001")))

        // start: the management screen, with the info card's pages
        detail.requireView().findViewById<View>(R.id.startButton).performClick()
        idle()
        // Start launches ManagementProgressActivity by intent; the test builds that activity from
        // the same intent.
        val start = app.nextStartedActivity
        assertEquals(ManagementProgressActivity::class.java.name, start.component!!.className)
        val progress = Robolectric.buildActivity(ManagementProgressActivity::class.java, start).setup().get()
        idle()
        // The info card is the first child of card_frame, a ViewPager with four titled pages.
        val pager = progress.findViewById<ViewGroup>(R.id.card_frame).getChildAt(0) as ViewPager
        assertEquals(listOf("Informações", "Procedimentos", "Itens", "Manejo"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        assertTrue(texts(pager).containsAll(listOf("Ana Souza", "Vacinação")))
        val animal = standIn.activity("animal").activityId!!
        // Starting stored one EM_EXECUÇÃO progress row.
        assertEquals(listOf("EM_EXECUÇÃO"), standIn.dataManager.progressDao.findAllByActivityId(animal).map { it.status })

        // pause: the progress detail with a photo and an audio
        progress.findViewById<View>(R.id.controlProgressButton).performClick()
        idle()
        val pause = app.nextStartedActivity
        // The pause intent carries a Progress of type Pausado for the progress-detail screen.
        assertEquals("Pausado", (pause.getSerializableExtra("object") as Progress).type)
        val stop = Robolectric.buildActivity(ProgressDetailActivity::class.java, pause).setup().get()
        idle()
        takePhoto(stop)
        recordAudio(stop.window.decorView)
        stop.findViewById<TextView>(R.id.observationEdit).text = "Chuva"
        stop.findViewById<View>(R.id.saveProgressButton).performClick()
        idle()
        // Rows in the order they were stored: the start, then the pause.
        val rows = standIn.dataManager.progressDao.findAllByActivityId(animal)
        assertEquals(listOf("EM_EXECUÇÃO", "Pausado"), rows.map { it.status })
        // The pause row owns the audio and the photo, which is stored both as PHOTO and as
        // COMPRESSED_PHOTO.
        assertEquals(listOf("AUDIO", "COMPRESSED_PHOTO", "PHOTO"), standIn.dataManager.s3FileDao.findAllByProgressId(rows[1].id!!).map { it.type }.sorted())
        // Saving closes the progress-detail screen.
        assertTrue(stop.isFinishing)

        // an impediment from the details
        detail.requireView().findViewById<View>(R.id.impedimentButton).performClick()
        idle()
        // The impediment opens the same progress-detail screen with a Progress of type Impedido.
        assertEquals("Impedido", (app.nextStartedActivity.getSerializableExtra("object") as Progress).type)
    }

    @Test
    fun startOpensTheManagementScreenOfEachKind() {
        val main = activities()
        // Opens an activity's details, starts it, goes back to the list and returns the intent
        // that start launched.
        fun start(name: String): Intent {
            main.tap(name)
            (main.screen() as ActivityDetailFragment).requireView().findViewById<View>(R.id.startButton).performClick()
            idle()
            main.onBackPressed()
            idle()
            return app.nextStartedActivity
        }
        val machine = start("machines")
        assertEquals(ManagementProgressActivity::class.java.name, machine.component!!.className)
        // A machine activity starts with isMachineInitial set and its own id.
        assertEquals(listOf(true, standIn.activity("machines").activityId), listOf(machine.getBooleanExtra("isMachineInitial", false), machine.getStringExtra("object_id")))
        val pasture = start("pastagem")
        assertEquals(ManagementProgressActivity::class.java.name, pasture.component!!.className)
        // A pasture activity passes its detail as a string naming the growth control procedure.
        assertTrue(pasture.getStringExtra("DETAIL_ITEM")!!.contains("Controle de crescimento"))
        // Starting stored one progress row for pastagem.
        assertEquals(1, standIn.dataManager.progressDao.findAllByActivityId(standIn.activity("pastagem").activityId!!).size)
    }

    @Test
    fun aCheckListIsFilledPageByPageAndFinished() {
        standIn.editTemplates { templates ->   // the text question moves to page 2: pages of one and three questions
            val checkList = templates.template("checklists")["procedures"].asJsonArray[0].asJsonObject["checklist_data"].asJsonObject
            // Only the text question moves; single fails if the template holds more than one.
            checkList["questions"].asJsonArray.map { it.asJsonObject }.single { it["type"].asString == "text" }.addProperty("session_id", "secao-2")
        }
        val main = activities()
        main.tap("checklists")
        (main.screen() as ActivityDetailFragment).requireView().findViewById<View>(R.id.startButton).performClick()
        idle()
        val checkList = main.screen() as CheckListFragment
        val page = checkList.requireView()
        assertTrue(texts(page).containsAll(listOf("Motor", "Nível do óleo está correto? *")))
        // A lambda, so each call reads the rows anew.
        val rows = { standIn.dataManager.progressDao.findAllByActivityId(standIn.activity("checklists").activityId!!).map { it.status } }
        // Opening the check list stored one EM_ANDAMENTO row.
        assertEquals(listOf("EM_ANDAMENTO"), rows())

        // One answer on page one is not enough: finishing checks every item and shows a toast
        // instead.
        views(page).first { it is RadioButton && it.text == "Sim" }.performClick()
        page.findViewById<View>(R.id.buttonFinishActivity).performClick()
        assertEquals("Responda todos os itens", ShadowToast.getTextOfLatestToast())

        // back and forth between pages of one and three questions
        page.findViewById<View>(R.id.buttonNextSection).performClick()
        idle()
        page.findViewById<View>(R.id.buttonPreviousSection).performClick()
        idle()
        // Going back shows page one's section and question again.
        assertTrue(texts(page).containsAll(listOf("Motor", "Nível do óleo está correto? *")))
        page.findViewById<View>(R.id.buttonNextSection).performClick()
        idle()
        // Page two holds the safety checkbox question, the moved text question and an audio
        // question.
        assertTrue(texts(page).containsAll(listOf("Segurança", "Itens de segurança presentes *", "Observações do motor ")))
        page.findViewById<EditText>(R.id.textInputEdit).setText("Sem vazamentos")
        views(page).first { it is CheckBox && it.text == "Extintor" }.performClick()
        // Registers an activity that answers image capture before the photo cell is tapped.
        hasCamera()
        val safety = page.findViewById<RecyclerView>(R.id.checkListRecyclerView)
        // The first photo list with an adapter belongs to the checkbox question; its first cell
        // starts the camera.
        views(safety).filterIsInstance<RecyclerView>().first { it.id == R.id.photosRecyclerView && it.adapter != null }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()   // the required photo
        camera(main)
        // The row holding a record button is the audio question's.
        recordAudio((0 until safety.childCount).map { safety.getChildAt(it) }.first { it.findViewById<View>(R.id.recordButton) != null })
        page.findViewById<View>(R.id.buttonFinishActivity).performClick()
        idle()
        // Finishing stores a FINALIZADO row after the EM_ANDAMENTO one and shows the finished
        // dialog.
        assertEquals(listOf("EM_ANDAMENTO", "FINALIZADO"), rows())
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.goToActivitiesButton) != null)
        val data = standIn.dataManager
        // Keyed by type, so the text, checkbox and audio questions can be found by kind.
        val questions = data.activityCheckListQuestionDao.findAllByActivityId(standIn.activity("checklists").activityId!!).associateBy { it.type }
        assertEquals("Sem vazamentos", questions["text"]!!.response)
        // Checked options across all questions: Sim from page one and Extintor from page two, with
        // Sim sorted first.
        assertEquals(listOf("Sim", "Extintor"), questions.values.flatMap { q ->
            data.activityCheckListQuestionOptionDao.findAllByActivityIdAndCheckListIdAndQuestionId(q.activityId!!, q.checkListId!!, q.questionId!!)
        }.filter { it.checked }.map { it.item }.sortedBy { it != "Sim" })
        assertEquals(listOf("PHOTO"), data.s3FileDao.findAllByQuestionId(questions["checkbox"]!!.questionId!!).map { it.type })
        assertEquals(listOf("AUDIO"), data.s3FileDao.findAllByQuestionId(questions["audio"]!!.questionId!!).map { it.type })
        main.sentOnce("FINALIZADO")
    }

    @Test
    fun anImpedimentFromTheCheckListEndsTheActivity() {
        val main = activities()
        main.tap("checklists")
        (main.screen() as ActivityDetailFragment).requireView().findViewById<View>(R.id.startButton).performClick()
        idle()
        (main.screen() as CheckListFragment).requireView().findViewById<View>(R.id.impediment).performClick()
        idle()
        val impediment = app.nextStartedActivity
        val detail = Robolectric.buildActivity(ProgressDetailActivity::class.java, impediment).setup().get()
        idle()
        detail.findViewById<TextView>(R.id.observationEdit).text = "Trator quebrado"
        detail.findViewById<View>(R.id.saveProgressButton).performClick()
        idle()
        val last = standIn.dataManager.progressDao.findAllByActivityId(standIn.activity("checklists").activityId!!).last()
        // The last row records the impediment and its observation.
        assertEquals(listOf("Impedido", "Trator quebrado"), listOf(last.status, last.observation))

        main.sentOnce("Impedido")
    }

    /**
     * Three syncs, one after another: the first sends the check list, ended with [status], and the others neither
     * download nor send it again (a sync downloads while it uploads, so what one downloads the next sends).
     */
    private fun MainActivity.sentOnce(status: String) {
        // Each sync waits until the sending animation is gone, so the next one starts only after
        // the previous one ended.
        repeat(3) {
            viewModel.syncClick()
            StandIn.waitFor { !findViewById<View>(R.id.animationViewSendData).isShown }
        }
        // Only the last progress entry of each request is read, and exactly one request is
        // expected across the three syncs.
        assertEquals(listOf(status), standIn.server.received("machines_activities_progress").map {
            it.asJsonObject["progress"].asJsonArray.last().asJsonObject["status"].asString
        })
    }

    /** The toolbar's reload: MainViewModel's sync. */
    private fun MainActivity.sync() {
        // Runs the menu item's action as a tap on it would.
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.reload_activities, 0)
        idle()
    }

    @Test
    fun aSyncFromTheListDownloadsAndConfirmsTheActivities() {
        // An audio file for the animal template's description, served along with the activities.
        val audio = standIn.server.storeDir().resolve("s3/agrocloud-core-dev/public/empresa-1/activities/template-animal-1/descricao.ogg")
        Files.createDirectories(audio.parent)
        Files.write(audio, "OggS".toByteArray())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.activitiesBtn).performClick()
        idle()
        val list = main.screen() as ActivitiesFragment
        // Nothing was downloaded before this MainActivity started, so the list is empty.
        assertEquals(emptyList<Any>(), list.shown())

        main.sync()
        // All five activities arrive through the sync.
        StandIn.waitFor { list.shown().flatMap { it.second }.size == 5 }
        assertEquals(setOf("template-animal-1", "template-pastagem-1", "template-maquina-1", "template-checklist-1", "template-outra-1"),
            standIn.server.received("activity_confirm").map { it.asJsonObject["activity_id"].asString }.toSet())
        assertEquals(listOf("animal"), list.shown()[0].second)

        // the description's audio came with them, and the details offer it
        StandIn.waitFor { standIn.dataManager.activityAudioDao.findByUrl("empresa-1/activities/template-animal-1/descricao.ogg") != null }
        // The stored path holds the bytes the server served.
        assertEquals("OggS", File(standIn.dataManager.activityAudioDao.findByUrl("empresa-1/activities/template-animal-1/descricao.ogg")!!.path!!).readText())
        main.tap("animal")
        // With the audio stored, the details show its item.
        assertEquals(View.VISIBLE, (main.screen() as ActivityDetailFragment).requireView().findViewById<View>(R.id.audioDetailItem).visibility)
    }

    @Test
    fun aFinishedActivityIsUploadedByTheNextSync() {
        val main = activities()
        main.tap("cerca")
        (main.screen() as ActivityDetailFragment).requireView().findViewById<View>(R.id.startButton).performClick()
        idle()
        val progress = Robolectric.buildActivity(ManagementProgressActivity::class.java, app.nextStartedActivity).setup().get()
        idle()
        // Finish opens the progress-detail screen with a FINALIZADO Progress.
        progress.findViewById<View>(R.id.finishProgressButton).performClick()
        idle()
        val finish = app.nextStartedActivity
        assertEquals("FINALIZADO", (finish.getSerializableExtra("object") as Progress).type)
        val detail = Robolectric.buildActivity(ProgressDetailActivity::class.java, finish).setup().get()
        idle()
        takePhoto(detail)
        detail.findViewById<TextView>(R.id.observationEdit).text = "Cerca revisada"
        detail.findViewById<View>(R.id.saveProgressButton).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.goToActivitiesButton).performClick()   // "finished" dialog
        idle()
        val back = app.nextStartedActivity
        // Back to the main screen's list, flagged as coming from a finished activity.
        assertEquals(listOf(true, true), listOf(back.getBooleanExtra("list_activities_screen", false), back.getBooleanExtra("isFinishedActivity", false)))

        started.newIntent(back)   // CLEAR_TOP | SINGLE_TOP: the main screen that opened the details, back on its list
        idle()
        val again = started.get()
        // The finished activity has left the list.
        assertTrue((again.screen() as ActivitiesFragment).shown().none { "cerca" in it.second })
        // After the finish, the reload item is titled Sincronizar.
        assertEquals("Sincronizar", again.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.reload_activities).title)
        again.sync()
        // The upload runs in the background, so the server is polled until it holds a request.
        StandIn.waitFor { standIn.server.received("activities_progress").isNotEmpty() }
        val sent = standIn.server.received("activities_progress").single().asJsonObject["progress"].asJsonArray.single().asJsonObject
        assertEquals(listOf("FINALIZADO", "Cerca revisada"), listOf(sent["status"].asString, sent["observation"].asString))
        // The photo is sent as a path, and the server's store holds a non-empty object at that
        // path.
        val photo = sent["files"].asJsonArray.map { it.asJsonObject }.single { it["type"].asString == "PHOTO" }["path"].asString
        assertTrue(standIn.server.s3Object("agrocloud-core-dev", photo).isNotEmpty())
    }

    @Test
    fun anAttachmentOpensThroughTheFileProvider() {
        val main = activities()
        main.tap("cerca")
        val detail = main.screen() as ActivityDetailFragment
        // Finds the file's name in the details; if it is missing, the error lists every text
        // shown.
        val sheet = views(detail.requireView()).firstOrNull { it is TextView && it.text == "mapa-da-cerca.pdf" } ?: error(texts(detail.requireView()))
        // Walks up from the name to the first ancestor with a click listener, the row that opens
        // the file.
        generateSequence(sheet) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val view = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.resolveType(main))
        // Cutting the last two path segments leaves the provider's scheme and authority.
        assertEquals("content://br.eti.rav.agrolite.fileprovider", view.data.toString().substringBeforeLast("/").substringBeforeLast("/"))
        // Reading through the content resolver returns the bytes activities() wrote.
        assertEquals("%PDF-1.4", main.contentResolver.openInputStream(view.data!!)!!.reader().readText())
    }

    /**
     * The view and all its descendants, each parent before its children.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The camera app: it writes a picture to the file it was asked to fill, and answers OK. */
    private fun camera(screen: Activity) {
        // The camera was started for a result, and the test plays the camera's part.
        val camera = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        assertTrue(camera.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT).toString().startsWith("content://br.eti.rav.agrolite.fileprovider/"))
        // The app's empty target file is the one created for this capture; exactly one file may be
        // empty.
        screen.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single { it.length() == 0L }.outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // OK with an empty intent, since the picture is already in the file.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        idle()
    }

    /**
     * Makes an image-capture intent resolve to a made-up activity, so the app finds a camera.
     */
    private fun hasCamera() = shadowOf(standIn.app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })

    /** The photo list's first cell (add a photo), then the camera. */
    private fun takePhoto(screen: ProgressDetailActivity) {
        hasCamera()
        screen.findViewById<RecyclerView>(R.id.photosRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        camera(screen)
    }

    /** Tap to record, then release the stop button where it is. */
    private fun recordAudio(screen: View) {
        app.grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Only ACTION_UP is sent, at time 0 and at the view's x, since these buttons act on
        // release.
        val up = { v: View -> v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, v.x, 0f, 0)) }
        // Releasing on the record button starts recording.
        up(screen.findViewById(R.id.recordButton))
        idle()
        // Releasing on the stop button ends it.
        up(screen.findViewById(R.id.stopRecordButton))
        idle()
    }
}
