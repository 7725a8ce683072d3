/*
 * Tests ActivityDetailViewModel against activities downloaded by `standIn`, whose "animal"
 * template gets two more procedures: a batch move and an IATF D10. The navigator is a `recorder`
 * that adds each call's method name and arguments to `calls`. `open` clears that list before
 * building a view model, so `arg` and `details` read only what the newest view model sent, taking
 * the last matching call. The tests cover the detail sections for each kind of activity, where
 * `initActivity` leads and which progress row it writes, and how reporting an impediment closes
 * the open row.
 */
package br.eti.rav.ui.activities

import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.db.Progress
import br.eti.rav.ui.activities.StandIn.Companion.recorder
import br.eti.rav.ui.activities.StandIn.Companion.template
import br.eti.rav.ui.activities.management.detail.ActivityDetailNavigator
import br.eti.rav.ui.activities.management.detail.ActivityDetailViewModel
import br.eti.rav.utils.FormatterUtils
import br.eti.rav.utils.rx.AppSchedulerProvider
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import java.nio.file.Files
import java.util.UUID

/** ActivityDetailViewModel's items, the start / continue rules and the impediment from the details. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailRulesTest {

    // The animal template also moves its animals to another batch, and is an IATF D10 management.
    private val standIn = StandIn { templates ->
        val procedures = templates.template("animal")["procedures"].asJsonArray
        // The batch and module destinations here are what the DESTINATION section shows later.
        procedures.add(JsonParser.parseString("""{"id": "proc-lote-1", "name": "Mudança de lote", "type": "MUDANCA_LOTE",
            "batch_destination": "Lote Desmama", "module_destination": "Módulo Sul", "items": []}"""))
        // An IATF D10 procedure is why the start test expects external bulls to be copied onto the
        // activity.
        procedures.add(JsonParser.parseString("""{"id": "proc-iatf-1", "name": "IATF D10", "type": "IATF_D10", "items": []}"""))
    }
    /**
     * Each entry is a navigator method name with its argument list, in call order.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    @After
    fun stop() = standIn.stop()

    private fun open(name: String): ActivityDetailViewModel {
        calls.clear()
        return ActivityDetailViewModel(standIn.dataManager, AppSchedulerProvider()).apply {
            // The navigator is set before `init` so calls made during `init` are recorded too.
            setNavigator(recorder<ActivityDetailNavigator>(calls))
            init(standIn.activity(name).activityId!!, standIn.app)
        }
    }

    /**
     * Takes the first argument of the last call to that method; it throws if the method was never
     * called.
     */
    private fun arg(method: String) = calls.last { it.first == method }.second[0]

    @Suppress("UNCHECKED_CAST")
    private fun details() = (arg("details") as List<ActivityDetailItem>).associateBy { it.type }

    @Test
    fun detailsOfEachKindOfActivity() {
        // Placed before the download so the team member's photo can be served from storage.
        val photo = standIn.server.storeDir().resolve("s3/agrocloud-core-dev/public/empresa-1/users/user-operador-1.jpg")
        Files.createDirectories(photo.parent)
        Files.write(photo, byteArrayOf(1, 2, 3))
        standIn.download()

        open("animal")
        val animal = details()
        assertEquals(listOf("DESCRIPTION", "TEAM", "ANIMALS", "DESTINATION", "PROCEDURES"), animal.keys.toList())
        assertEquals("Vacinar as matrizes do lote", animal["DESCRIPTION"]!!.description)
        assertEquals("1 membro na equipe", arg("setTeam"))
        assertEquals("2 animais", arg("setManagedItemsCount"))
        val member = animal["TEAM"]!!.team!!.single()
        assertEquals("Ana Souza", member.name)
        assertTrue(member.isLeader)
        // `localPath` is a link that, when read, returns the bytes stored above.
        assertEquals(listOf<Byte>(1, 2, 3), URL(member.localPath).readBytes().toList())   // the presigned S3 link
        val module = animal["ANIMALS"]!!.subItemsManaged!!.single()
        assertEquals(listOf("Módulo Norte", "2", "Animal(is): <b>BR0001</b>", "Lote(s): Lote Matrizes <br/><br/>"),
            listOf(module.moduleName, module.qtd, module.firstItem, module.bathesNames))
        assertEquals("Módulo: Módulo Sul<br/>Lote: Lote Desmama", animal["DESTINATION"]!!.description)
        val procedures = animal["PROCEDURES"]!!.subItems!!
        assertEquals(listOf("Vacinação", "Mudança de lote", "IATF D10"), procedures.map { it.name })
        assertEquals("Vacina Aftosa", procedures[0].procedureItems!!.single().productName)
        assertEquals("Iniciar atividade", arg("setStartContinueButtonText"))
        // Opening the details marks the activity as read.
        assertTrue(standIn.activity("animal").read)

        open("machines")
        assertEquals(listOf("DESCRIPTION", "TEAM", "MACHINES", "IMPLEMENTS", "PROCEDURES"), details().keys.toList())
        assertEquals("T-01", details()["MACHINES"]!!.subItemsMachines!!.single().machineNumber)
        assertEquals("Roçadeiras", details()["IMPLEMENTS"]!!.subItemsImplements!!.single().name)

        open("pastagem")
        assertEquals("2 piquetes", arg("setManagedItemsCount"))
        assertEquals("Piquete: Piquete 1", details()["PICKETS"]!!.subItemsManaged!!.single().firstItem)

        open("checklists")
        assertEquals("checklist-1", details()["PROCEDURES"]!!.subItems!!.single().procedure!!.checkListData!!.checkListId)
    }

    @Test
    fun startOrContinueGoesWhereTheKindOfActivityLeads() {
        standIn.download()
        val progress = standIn.dataManager.progressDao

        val animal = standIn.activity("animal").activityId!!
        open("animal").initActivity()
        assertEquals(animal, arg("intentToActivityProgress"))
        // Starting adds one row with no end date yet.
        assertNull(progress.findAllByActivityId(animal).single().endDate)   // the start row
        // the external bulls downloaded for IATF are copied to the D10 activity
        assertEquals(standIn.dataManager.breedingBullsDao.findByActivityId("emptyId").map { it.earring },
            standIn.dataManager.breedingBullsDao.findByActivityId(animal).map { it.earring })
        // Makes sure the comparison above is not passing on two empty lists.
        assertTrue(standIn.dataManager.breedingBullsDao.findByActivityId(animal).isNotEmpty())

        open("machines").initActivity()
        assertEquals(true, arg("openInitialMachineScreen"))
        open("checklists").initActivity()
        assertEquals("checklists", (arg("openActivityOnCheckList") as br.eti.rav.data.model.db.ActivityObject).name)

        // running: the button continues, a pause is left by "Sair Pausa"
        val cerca = standIn.activity("cerca").activityId!!
        // A paused row makes "cerca" count as already running.
        progress.insert(Progress().apply {
            id = UUID.randomUUID().toString(); activityId = cerca; status = "Pausado"
            startDate = FormatterUtils.getCurrentTimeFormat(); endDate = FormatterUtils.getCurrentTimeFormat()
        })
        val paused = open("cerca")
        assertEquals("Continuar", arg("setStartContinueButtonText"))
        paused.initActivity()
        assertEquals(cerca, arg("intentToActivityProgress"))
        // `single()` shows that continuing changed the paused row rather than adding a new one.
        assertEquals("Sair Pausa", progress.findAllByActivityId(cerca).single().type)
        assertTrue(!paused.isBackActionEnable())
    }

    @Test
    fun anImpedimentFromTheDetailsClosesTheOpenRowAndGoesToTheProgressDetail() {
        standIn.download()
        val animal = standIn.activity("animal").activityId!!
        open("animal").initActivity()

        // Uses a new view model on the activity that the previous line started.
        open("animal").reportImpedimentClick()

        // Still one row: the impediment ends the start row instead of adding another.
        val open = standIn.dataManager.progressDao.findAllByActivityId(animal).single()
        assertEquals("Impedido", open.observation)
        assertTrue(open.endDate != null)
        val impediment = arg("intentToProgressDetail") as Progress
        // The row handed to the progress detail belongs to this activity and has type "Impedido".
        assertEquals(listOf(animal, "Impedido"), listOf(impediment.activityId, impediment.type))
    }
}
