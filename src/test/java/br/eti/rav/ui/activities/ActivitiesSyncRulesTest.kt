package br.eti.rav.ui.activities

import br.eti.rav.data.model.db.Progress
import br.eti.rav.ui.activities.StandIn.Companion.await
import br.eti.rav.utils.FormatterUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** J28 and J29 error paths: what the sync does with activities the server dropped, and with an upload that fails. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesSyncRulesTest {

    private val standIn = StandIn()

    @After
    fun stop() = standIn.stop()

    private fun finish(name: String): String {
        val id = standIn.activity(name).activityId!!
        standIn.dataManager.progressDao.insert(Progress().apply {
            this.id = UUID.randomUUID().toString(); activityId = id; status = "FINALIZADO"
            startDate = FormatterUtils.getCurrentTimeFormat(); endDate = FormatterUtils.getCurrentTimeFormat()
        })
        return id
    }

    @Test
    fun anActivityRemovedFromTheServerIsClearedAtTheNextSync() {
        standIn.download()
        val fence = finish("cerca")
        standIn.editTemplates { templates -> templates.removeAll { it.asJsonObject["id"].asString == "template-outra-1" } }

        standIn.download()

        assertEquals(setOf("animal", "pastagem", "machines", "checklists"), standIn.dataManager.activityObjectDao.findAll().map { it.name }.toSet())
        assertTrue(standIn.dataManager.progressDao.findAllByActivityId(fence).isEmpty())
        assertTrue(standIn.dataManager.procedureDao.findAllByActivityId(fence).isEmpty())
    }

    @Test
    fun anUploadThatDoesNotReachTheServerKeepsTheRowsForTheNextSync() {
        standIn.download()
        val fence = finish("cerca")
        standIn.server.stop()

        assertTrue(await(standIn.manager().saveActivity(standIn.activity("cerca"))))

        assertEquals(listOf("FINALIZADO"), standIn.dataManager.progressDao.findAllByActivityId(fence).map { it.status })
        assertEquals("cerca", standIn.activity("cerca").name)
    }
}
