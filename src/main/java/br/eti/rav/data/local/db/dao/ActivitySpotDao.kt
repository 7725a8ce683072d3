/*
 * Room data-access interface for the activity_spot table. Spots are filtered by picket, by
 * activity, or by both, and can be bulk-deleted per activity.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.ActivitySpot

@Dao
interface ActivitySpotDao {

    @Insert
    fun insert(activitySpot: ActivitySpot)
    @Update
    fun update(activitySpot: ActivitySpot)
    /**
     * Unlike most ids in these DAOs, spot ids are Int; this returns null when the id is absent.
     */
    @Query("SELECT * FROM activity_spot WHERE id = :id")
    fun findById(id: Int): ActivitySpot?

    @Query("SELECT * FROM activity_spot WHERE picket_id = :picketId")
    fun findAllByPicketId(picketId: String): List<ActivitySpot>

    /**
     * Narrows spots to one picket within one activity, since the same picket id may appear under
     * several activities.
     */
    @Query("SELECT * FROM activity_spot WHERE activity_id = :activityId AND picket_id = :picketId")
    fun findAllByActivityIdAndPicketId(activityId: String, picketId: String): List<ActivitySpot>

    @Query("SELECT * FROM activity_spot WHERE activity_id = :activityId")
    fun findAllByActivityId(activityId: String): List<ActivitySpot>

    @Query("DELETE FROM activity_spot WHERE activity_id = :id")
    fun deleteByActivityId(id: String)
}
