/*
 * Room data-access interface for the activity_user table. updateUsersActivityId is a default
 * method that re-files users from a template activity to a real one by chaining
 * findAllByActivityId, delete and insert.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.ActivityUser

@Dao
interface ActivityUserDao {
    @Insert
    fun insert(activityUser: ActivityUser)

    @Insert
    fun insertAll(activitiesUsers: List<ActivityUser>)

    @Update
    fun update(activityUser: ActivityUser)

    @Delete
    fun delete(activityUser: ActivityUser)

    @Query("SELECT * FROM activity_user WHERE id = :id")
    fun findById(id: String): ActivityUser

    @Query("SELECT * FROM activity_user")
    fun findAll(): List<ActivityUser>

    @Query("SELECT * FROM activity_user WHERE activity_id = :id")
    fun findAllByActivityId(id: String): List<ActivityUser>

    fun updateUsersActivityId(activityId: String, activityTemplateId: String) {
        findAllByActivityId(activityTemplateId).forEach {
            delete(it)
            it.activityId = activityId
            insert(it)
        }
    }
}
