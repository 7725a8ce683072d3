/*
 * Room data-access interface for the activity_picket table. Pickets are read either singly or as
 * per-activity lists. The list queries sort rows by their order column, so callers get pickets in
 * sequence.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.ActivityPicket

@Dao
interface ActivityPicketDao {
    @Insert
    fun insert(activityBatch: ActivityPicket)

    @Insert
    fun insertAll(activitiesBatches: List<ActivityPicket>)

    @Update
    fun update(activityPicket: ActivityPicket)

    /**
     * Returns null when no picket has this id.
     */
    @Query("SELECT * FROM activity_picket WHERE id = :id")
    fun findById(id: String): ActivityPicket?

    @Query("SELECT * FROM activity_picket WHERE id = :id AND activity_picket_id = :activityId")
    fun findByIdAndActivityPicketId(id: String, activityId: String): ActivityPicket?

    @Query("SELECT * FROM activity_picket")
    fun findAll(): List<ActivityPicket>

    /**
     * The column name order is wrapped in backticks because ORDER is an SQL keyword; without them
     * the query would not parse.
     */
    @Query("SELECT * FROM activity_picket WHERE activity_id = :id ORDER BY `order`")
    fun findAllByActivityId(id: String): List<ActivityPicket>


    /**
     * Room stores Boolean as an integer, so completed binds as 1 or 0 to filter finished or
     * pending pickets of one activity, still sorted by order.
     */
    @Query("SELECT * FROM activity_picket WHERE activity_id = :activityId AND is_completed = :completed ORDER BY `order`")
    fun findAllByActivityIdAndCompleted(activityId: String, completed: Boolean): List<ActivityPicket>?

    @Query("SELECT * FROM activity_picket WHERE batch_id = :id")
    fun findByBatchId(id: String): ActivityPicket?

    @Query("SELECT * FROM activity_picket WHERE activity_id = :id")
    fun findByActivityId(id: String): ActivityPicket?

    @Query("DELETE FROM activity_picket WHERE activity_id = :activityId")
    fun deleteAllByActivityId(activityId: String)
}
