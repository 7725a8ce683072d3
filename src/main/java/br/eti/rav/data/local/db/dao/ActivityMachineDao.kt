/*
 * Room data-access interface for the activity_machine table. Room generates the insert, delete,
 * update and query methods. updateActivityId is a hand-written default method that moves rows from
 * one activity id to another by chaining findAllByActivityId, delete and insert.
 */
package br.eti.rav.data.local.db.dao

import android.util.Log
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.ActivityMachine
import com.google.gson.Gson

@Dao
interface ActivityMachineDao {
    @Insert
    fun insert(activityMachine: ActivityMachine)

    @Insert
    fun insertAll(activityMachine: List<ActivityMachine>)

    @Delete
    fun delete(activityMachine: ActivityMachine)

    @Update
    fun update(activityMachine: ActivityMachine)

    @Query("SELECT * FROM activity_machine WHERE id = :id")
    fun findById(id: String): ActivityMachine

    @Query("SELECT * FROM activity_machine WHERE id = :id AND activity_id = :activityId")
    fun findByIdAndActivityId(id: String, activityId: String?): ActivityMachine?

    @Query("SELECT * FROM activity_machine WHERE id = :id AND activity_template_id = :activityTemplateId")
    fun findByIdAndActivityTemplateId(id: String, activityTemplateId: String): ActivityMachine

    @Query("SELECT * FROM activity_machine")
    fun findAll(): List<ActivityMachine>

    @Query("SELECT * FROM activity_machine WHERE activity_id = :activityId")
    fun findAllByActivityId(activityId: String): List<ActivityMachine>

    @Query("DELETE FROM activity_machine where activity_id = :activityId")
    fun deleteAllByActivityId(activityId: String)


    /**
     * Looks up rows whose activity_id equals activityTemplateId, then re-files each one under
     * activityId and stores activityTemplateId in its template column. Rows found under template T
     * end with activity_id = A and activity_template_id = T.
     */
    fun updateActivityId(activityId: String, activityTemplateId: String) {

        findAllByActivityId(activityTemplateId).forEach {
            // Each row is serialized to JSON with Gson and logged under the tag "machine" before
            // it is changed.
            Log.d("machine", Gson().toJson(it))
            // The row is deleted before it is re-inserted because a plain @Insert aborts when a
            // row with the same primary key is still present.
            delete(it)
            it.activityId = activityId
            it.activityTemplateId = activityTemplateId
            insert(it)
        }
    }

}
