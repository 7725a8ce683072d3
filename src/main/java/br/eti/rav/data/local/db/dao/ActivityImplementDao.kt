/*
 * Stores the activities_implements rows of an activity, readable in full, by activity, or by
 * activity and machine_id. It supports bulk delete by activity and updateActivityId to move rows
 * to another activity.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import br.eti.rav.data.model.db.ActivityImplement

@Dao
interface ActivityImplementDao {
    @Query("SELECT * FROM activities_implements")
    fun findAll(): List<ActivityImplement?>?

    @Query("SELECT * FROM activities_implements WHERE id = :id")
    fun findById(id: String): ActivityImplement

    @Query("SELECT * FROM activities_implements WHERE activity_id = :activityId")
    fun findAllByActivityId(activityId: String): List<ActivityImplement>

    /**
     * Returns every implement row of the activity whose machine_id matches, or an empty list when
     * none does.
     */
    @Query("SELECT * FROM activities_implements WHERE activity_id = :activityId AND machine_id = :machineId")
    fun findAllByActivityIdAndMachineId(
        activityId: String,
        machineId: String
    ): List<ActivityImplement?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(activityImplement: ActivityImplement)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(activitiesAnimals: List<ActivityImplement?>?)

    @Delete
    fun delete(activityImplement: ActivityImplement)

    @Query("DELETE FROM activities_implements WHERE activity_id = :id")
    fun deleteAllByActivityId(id: String)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(activityImplement: ActivityImplement)

    /**
     * Moves rows in one transaction by deleting each by primary key, setting the new activity id
     * and inserting it again.
     */
    @Transaction
    fun updateActivityId(activityId: String, activityTemplateId: String) {
        for (implement in findAllByActivityId(activityTemplateId)) {
            delete(implement)
            implement.setActivityId(activityId)
            insert(implement)
        }
    }
}
