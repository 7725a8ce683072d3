/*
 * Room data-access interface for the activity_object table, looked up by id, activity, user,
 * project and recurrence. Some lookups come in pairs that differ only in whether their return type
 * allows null. The ...OrNull and ...OrNullable forms let callers receive null when no row matches.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.ActivityObject

@Dao
interface ActivityObjectDao {

    @Insert
    fun insert(activityObject: ActivityObject)

    @Insert
    fun insertAll(activityObject: List<ActivityObject>)

    @Delete
    fun delete(activityObject: ActivityObject)

    @Update
    fun update(activityObject: ActivityObject)

    /**
     * Removes every activity_object row tied to the given activity id; if none match, nothing
     * changes.
     */
    @Query("DELETE FROM activity_object WHERE activity_id = :id")
    fun deleteByActivityId(id: String)

    @Query("SELECT * FROM activity_object WHERE id = :id")
    fun findById(id: String): ActivityObject

    /**
     * Same query as findByActivityIdOrNullable, but its return type is non-null, so it is meant
     * for callers that expect a row to exist.
     */
    @Query("SELECT * FROM activity_object WHERE activity_id = :id")
    fun findByActivityId(id: String): ActivityObject

    @Query("SELECT * FROM activity_object WHERE activity_id = :id")
    fun findByActivityIdOrNullable(id: String): ActivityObject?

    @Query("SELECT * FROM activity_object WHERE activity_id = :id AND user_id = :userId")
    fun findByActivityIdAndUserIdOrNullable(id: String, userId: String): ActivityObject?

    @Query("SELECT * FROM activity_object WHERE id = :id")
    fun findByIdOrNull(id: String): ActivityObject?

    @Query("SELECT * FROM activity_object")
    fun findAll(): List<ActivityObject>

    /**
     * Returns all rows for one user across every project; the next query narrows this list to a
     * single project.
     */
    @Query("SELECT * FROM activity_object WHERE user_id = :userId")
    fun findAllByUserId(userId: String): List<ActivityObject>

    @Query("SELECT * FROM activity_object WHERE user_id = :userId AND project_id = :projectId")
    fun findAllByUserAndProjectId(userId: String, projectId: String): List<ActivityObject>

    /**
     * Returns a single object even if several rows share the recurrence id, in which case Room
     * hands back the first row of the result.
     */
    @Query("SELECT * FROM activity_object WHERE recurrence_id = :id")
    fun findByRecurrenceIdOrNull(id: String): ActivityObject?

    @Query("SELECT * FROM activity_object WHERE recurrence_id = :id AND user_id = :userId")
    fun findAllByRecurrenceIdAndUserOrNull(id: String, userId: String): ActivityObject?

    @Query("SELECT * FROM activity_object WHERE recurrence_id = :id AND recurrence_date = :recurrenceDate AND user_id = :userId")
    fun findByRecurrenceIdAndRecurrenceDateAndUserOrNull(id: String, recurrenceDate: String, userId: String): ActivityObject?
}
