/*
 * Handles the activities_batches rows of an activity. It offers single-row finders by id,
 * activity_id or batch_id, bulk delete by activity, and updateBatchActivityId to move rows to
 * another activity.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import br.eti.rav.data.model.db.ActivityBatch

@Dao
interface ActivityBatchDao {
    @Query("SELECT * FROM activities_batches")
    fun findAll(): List<ActivityBatch?>?

    @Query("SELECT * FROM activities_batches WHERE id = :id")
    fun findById(id: String): ActivityBatch?

    @Query("SELECT * FROM activities_batches WHERE activity_id = :id")
    fun findByActivityId(id: String): ActivityBatch?

    @Query("SELECT * FROM activities_batches WHERE batch_id = :id")
    fun findByBatchId(id: String): ActivityBatch?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(activityBatch: ActivityBatch)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(activitiesBatches: List<ActivityBatch>?)

    @Delete
    fun delete(activityBatch: ActivityBatch)

    @Query("DELETE FROM activities_batches WHERE activity_id = :activityId")
    fun deleteAllByActivityId(activityId: String)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(activityBatch: ActivityBatch)

    /**
     * Uses the same filter as findByActivityId, which returns only the first matching row or null;
     * this method returns every matching row.
     */
    @Query("SELECT * FROM activities_batches WHERE activity_id = :id")
    fun findAllByActivityId(id: String): List<ActivityBatch>

    /**
     * Uses the same delete-then-reinsert pattern as the other DAOs, run in one transaction so a
     * failure leaves every batch under the template id.
     */
    @Transaction
    fun updateBatchActivityId(activityId: String, activityTemplateId: String) {
        for (batch in findAllByActivityId(activityTemplateId)) {
            delete(batch)
            batch.setActivityId(activityId)
            insert(batch)
        }
    }
}
