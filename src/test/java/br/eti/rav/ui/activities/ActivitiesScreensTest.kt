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
import android.widget.ExpandableListView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import br.eti.rav.R
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Progress
import br.eti.rav.ui.activities.StandIn.Companion.template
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
import org.robolectric.annotation.Config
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

    // The animal activity is today's; the fence activity has a route sheet attached.
    private val standIn = StandIn { templates ->
        templates.template("animal").addProperty("start_date", SimpleDateFormat("yyyy-MM-dd 07:00:00", Locale.US).format(Calendar.getInstance().time))
        templates.template("cerca").add("files", JsonParser.parseString("""["empresa-1/activities/template-outra-1/roteiro.pdf"]"""))
    }
    private val app = shadowOf(standIn.app)

    @After
    fun stop() = standIn.stop()

    /** Each test has its own data folders, but FileProvider keeps the roots of the first one it served. */
    @Before
    fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app started and the main menu's "Atividades" tapped, after the farm's activities were downloaded. */
    private fun activities(): MainActivity {
        val photo = standIn.server.storeDir().resolve("s3/agrocloud-core-dev/public/empresa-1/activities/template-outra-1/roteiro.pdf")
        Files.createDirectories(photo.parent)
        Files.write(photo, "%PDF-1.4".toByteArray())
        standIn.download()
        StandIn.waitFor { standIn.dataManager.attachmentDao.findAllByActivityId(standIn.activity("cerca").activityId!!).single().localPath != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.activitiesBtn).performClick()
        idle()
        return main
    }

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
        val (g, c) = (0 until list.groupCount).flatMap { g -> (0 until list.getChildrenCount(g)).map { g to it } }
            .first { (g, c) -> (list.getChild(g, c) as ActivityObject).name == name }
        list.getChildView(g, c, c == list.getChildrenCount(g) - 1, null, listView).performClick()
        idle()
    }

    @Test
    fun theListGroupsByDayFiltersByPriorityAndSearches() {
        val main = activities()
        val list = main.screen() as ActivitiesFragment
        assertEquals(2, list.shown().size)
        assertEquals(listOf("animal"), list.shown()[0].second)
        assertEquals("LATE_ACTIVITIES", list.shown()[1].first)

        val search = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        search.expandActionView()
        main.findViewById<View>(R.id.lowFilter).performClick()     // all chips start on; this one goes off
        assertEquals(listOf(listOf("animal"), listOf("pastagem", "checklists")), list.shown().map { it.second.sortedBy { n -> n != "pastagem" } })
        (search.actionView as SearchView).setQuery("check", false)
        assertEquals(listOf("LATE_ACTIVITIES" to listOf<String?>("checklists")), list.shown())
    }

    @Test
    fun aRunningActivityOpensDirectlyWhenTheAppStarts() {
        standIn.download()
        standIn.dataManager.progressDao.insert(Progress().apply {
            id = UUID.randomUUID().toString(); activityId = standIn.activity("machines").activityId
            status = "EM_EXECUÇÃO"; startDate = FormatterUtils.getCurrentTimeFormat()
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val detail = main.screen() as ActivityDetailFragment
        assertEquals(standIn.activity("machines").activityId, detail.requireArguments().getString("object_id"))
        assertTrue(texts(detail.requireView()).toString(), "Continuar" in texts(detail.requireView()))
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
        val start = app.nextStartedActivity
        assertEquals(ManagementProgressActivity::class.java.name, start.component!!.className)
        val progress = Robolectric.buildActivity(ManagementProgressActivity::class.java, start).setup().get()
        idle()
        val pager = progress.findViewById<ViewGroup>(R.id.card_frame).getChildAt(0) as ViewPager
        assertEquals(listOf("Informações", "Procedimentos", "Itens", "Manejo"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        assertTrue(texts(pager).containsAll(listOf("Ana Souza", "Vacinação")))
        val animal = standIn.activity("animal").activityId!!
        assertEquals(listOf("EM_EXECUÇÃO"), standIn.dataManager.progressDao.findAllByActivityId(animal).map { it.status })

        // pause: the progress detail with a photo and an audio
        progress.findViewById<View>(R.id.controlProgressButton).performClick()
        idle()
        val pause = app.nextStartedActivity
        assertEquals("Pausado", (pause.getSerializableExtra("object") as Progress).type)
        val stop = Robolectric.buildActivity(ProgressDetailActivity::class.java, pause).setup().get()
        idle()
        takePhoto(stop)
        recordAudio(stop)
        stop.findViewById<TextView>(R.id.observationEdit).text = "Chuva"
        stop.findViewById<View>(R.id.saveProgressButton).performClick()
        idle()
        val rows = standIn.dataManager.progressDao.findAllByActivityId(animal)
        assertEquals(listOf("EM_EXECUÇÃO", "Pausado"), rows.map { it.status })
        assertEquals(listOf("AUDIO", "COMPRESSED_PHOTO", "PHOTO"), standIn.dataManager.s3FileDao.findAllByProgressId(rows[1].id!!).map { it.type }.sorted())
        assertTrue(stop.isFinishing)

        // an impediment from the details
        detail.requireView().findViewById<View>(R.id.impedimentButton).performClick()
        idle()
        assertEquals("Impedido", (app.nextStartedActivity.getSerializableExtra("object") as Progress).type)
    }

    @Test
    fun anAttachmentOpensThroughTheFileProvider() {
        val main = activities()
        main.tap("cerca")
        val detail = main.screen() as ActivityDetailFragment
        val sheet = views(detail.requireView()).firstOrNull { it is TextView && it.text == "roteiro.pdf" } ?: error(texts(detail.requireView()))
        generateSequence(sheet) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val view = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.resolveType(main))
        assertEquals("content://br.eti.rav.agrolite.fileprovider", view.data.toString().substringBeforeLast("/").substringBeforeLast("/"))
        assertEquals("%PDF-1.4", main.contentResolver.openInputStream(view.data!!)!!.reader().readText())
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The photo button, and the camera that writes the picture where it was asked to. */
    private fun takePhoto(screen: ProgressDetailActivity) {
        shadowOf(screen.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        val photos = screen.findViewById<RecyclerView>(R.id.photosRecyclerView)
        photos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val camera = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        assertTrue(camera.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT).toString().startsWith("content://br.eti.rav.agrolite.fileprovider/"))
        File(screen.progressDetailViewModel.currentPhotoPath).outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        idle()
    }

    /** Tap to record, then release the stop button where it is. */
    private fun recordAudio(screen: ProgressDetailActivity) {
        app.grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val up = { v: View -> v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, v.x, 0f, 0)) }
        up(screen.findViewById(R.id.recordButton))
        idle()
        val stop = screen.findViewById<View>(R.id.stopRecordButton)
        up(stop)
        idle()
    }
}
