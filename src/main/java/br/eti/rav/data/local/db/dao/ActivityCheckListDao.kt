/*
 * Persists the activities_check_lists rows that link an activity to checklists. Rows are found by
 * id, by activity together with procedure_id or check_list_id, or by activity alone, and are moved
 * between activities in one transaction.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import br.eti.rav.data.model.db.ActivityCheckList

@Dao
interface ActivityCheckListDao {
    @Query("SELECT * FROM activities_check_lists")
    fun findAll(): List<ActivityCheckList?>?

    @Query("SELECT * FROM activities_check_lists WHERE id = :id")
    fun findById(id: Int): ActivityCheckList

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(activityCheckList: ActivityCheckList)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(activityCheckList: List<ActivityCheckList?>?)

    @Delete
    fun delete(activityCheckList: ActivityCheckList)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(activityCheckList: ActivityCheckList)

    /**
     * Returns null when no row matches; when several match, only the first row read is returned.
     */
    @Query("SELECT * FROM activities_check_lists WHERE activity_id = :activityId AND procedure_id = :procedureId")
    fun findByActivityIdAndProcedureId(
        activityId: String,
        procedureId: String
    ): ActivityCheckList?

    @Query("SELECT * FROM activities_check_lists WHERE activity_id = :activityId AND check_list_id = :checkListId")
    fun findByActivityIdAndCheckListId(
        activityId: String,
        checkListId: String
    ): ActivityCheckList?

    @Query("SELECT * FROM activities_check_lists WHERE activity_id = :activityId")
    fun findAllByActivityId(activityId: String): List<ActivityCheckList>

    @Query("DELETE FROM activities_check_lists WHERE activity_id = :activityId")
    fun deleteAllByActivityId(activityId: String)

    /**
     * Each row is deleted by primary key, given the new activity id and inserted again, and if any
     * call throws the transaction restores all rows. The other checklist tables have their own
     * updateActivityId, and each runs as a separate transaction.
     */
    @Transaction
    fun updateActivityId(activityId: String, activityTemplateId: String) {
        for (checkList in findAllByActivityId(activityTemplateId)) {
            delete(checkList)
            checkList.activityId = activityId
            insert(checkList)
        }
    }
}
