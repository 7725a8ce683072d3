/*
 * Room data-access interface for the progress table. Progress entries are read per activity or per
 * status, usually sorted by step, and can be inserted, updated or bulk-deleted per activity.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.Progress

@Dao
interface ProgressDao {
    @Query("SELECT * FROM progress")
    fun findAll(): List<Progress>

    /**
     * Steps come back in ascending order.
     */
    @Query("SELECT * FROM progress WHERE activity_id = :activityId ORDER BY step")
    fun findAllByActivityId(activityId: String): List<Progress>

    /**
     * Same filter as findAllByActivityId but in descending step order, so the highest step comes
     * first.
     */
    @Query("SELECT * FROM progress WHERE activity_id = :activityId ORDER BY step DESC")
    fun findAllByActivityIdOrNullable(activityId: String): List<Progress>?

    @Query("SELECT * FROM progress WHERE status = :status ORDER BY step")
    fun findAllByStatus(status: String): List<Progress>

    /**
     * Picks the row with the highest id, not the highest step, or null when the activity has no
     * progress.
     */
    @Query("SELECT * FROM progress WHERE activity_id = :activityId ORDER BY id DESC LIMIT 1")
    fun getLastByActivityId(activityId: String): Progress?

    @Insert
    fun insert(progress: Progress)

    @Update
    fun update(progress: Progress)

    @Insert
    fun insertAll(progressArray: List<Progress>)

    @Query("DELETE FROM progress WHERE activity_id = :activityId")
    fun deleteAllByActivityId(activityId: String)
}
