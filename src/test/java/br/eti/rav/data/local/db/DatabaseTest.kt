/*
 * Builds the app's Room database through AppModule on the Robolectric application and checks it
 * through its DAOs. The first test stores users and a batch, reads them back by activity id, then
 * moves the rows of activity "template" to "act" and checks that rows under any other activity
 * stay where they were. The second test shows that inserting a path point whose id is already
 * saved throws a constraint exception and leaves the first point in place.
 */
package br.eti.rav.data.local.db

import android.database.sqlite.SQLiteConstraintException
import br.eti.rav.data.model.db.ActivityBatch
import br.eti.rav.data.model.db.ActivityUser
import br.eti.rav.data.model.db.PathCoordinates
import br.eti.rav.di.module.AppModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own database from
     * provideDatabase, and close() shuts it after that test.
     */
    private val database = AppModule().provideDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = database.close()

    @Test
    fun usersAndBatchesRoundTripAndMoveToAnotherActivity() {
        val users = database.managementUserDao()!!
        users.insertAll(listOf(ActivityUser("u1", "Ana", "template", "a.png"), ActivityUser("u2", "Bia", "template", null),
            ActivityUser("u3", "Caio", "other", null)))
        val batches = database.managementBatchDao()!!
        batches.insert(ActivityBatch("b1", "Lote 1", "Cria", "m1", "template"))

        assertEquals(listOf("Ana", "Bia"), users.findAllByActivityId("template").mapNotNull { it.userName }.sorted())
        assertEquals("a.png", users.findAllByActivityId("template").first { it.userId == "u1" }.imagePath)
        assertEquals("Lote 1", batches.findByBatchId("b1")!!.batchName)

        // The new activity id comes first and the old one second, as the assertions below show.
        // User u3 belongs to "other" and is not touched.
        users.updateUsersActivityId("act", "template")
        batches.updateBatchActivityId("act", "template")

        assertEquals(0, users.findAllByActivityId("template").size)
        assertEquals(setOf("u1", "u2"), users.findAllByActivityId("act").map { it.userId }.toSet())
        assertEquals(1, users.findAllByActivityId("other").size)
        // findByActivityId returns null once no batch has that activity id.
        assertNull(batches.findByActivityId("template"))
        assertEquals("m1", batches.findAllByActivityId("act").single().moduleId)
    }

    @Test
    fun aPathPointWhoseIdIsSavedIsRefusedAndTheSavedPointKept() {
        val path = database.pathCoordinatesDao()!!
        path.insert(PathCoordinates(-15.6, -56.1, "2024-05-02 10:00:00", "act"))
        // The second point takes the id that the first one was stored under, so inserting it
        // collides on the key instead of adding a row.
        val again = PathCoordinates(-15.7, -56.2, "2024-05-02 10:00:03", "act").apply { id = path.findAllByActivityId("act").single().id }

        assertThrows(SQLiteConstraintException::class.java) { path.insert(again) }
        // The remaining point still has -15.6 as its first coordinate, so the refused insert did
        // not overwrite it.
        assertEquals(-15.6, path.findAllByActivityId("act").single().coordinate!![0], 0.0)
    }
}
