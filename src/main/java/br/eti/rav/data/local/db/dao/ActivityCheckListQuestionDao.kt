/*
 * Manages checklist question rows, stored in the activities_check_lists_items table with their
 * question id in check_list_item_id. Lookups go by activity and question, by activity and
 * checklist (optionally ordered by index), by activity alone, or by session_id. updateActivityId
 * moves a template activity's questions to a new activity in one transaction.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import br.eti.rav.data.model.db.ActivityCheckListQuestion

@Dao
interface ActivityCheckListQuestionDao {
    @Query("SELECT * FROM activities_check_lists_items")
    fun findAll(): List<ActivityCheckListQuestion?>?

    @Query("SELECT * FROM activities_check_lists_items WHERE id = :id")
    fun findById(id: Int): ActivityCheckListQuestion

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(activityCheckListQuestion: ActivityCheckListQuestion)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(activityCheckListQuestion: List<ActivityCheckListQuestion?>?)

    @Delete
    fun delete(activityCheckListQuestion: ActivityCheckListQuestion?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(activityCheckListQuestion: ActivityCheckListQuestion)

    /**
     * Despite the findAll name, it returns one question: the first row read, or null when none
     * matches.
     */
    @Query("SELECT * FROM activities_check_lists_items WHERE activity_id = :activityId AND check_list_item_id = :questionId")
    fun findAllByActivityIdAndQuestionId(
        activityId: String,
        questionId: String
    ): ActivityCheckListQuestion?

    @Query("SELECT * FROM activities_check_lists_items WHERE activity_id = :activityId AND check_list_id = :checkListId")
    fun findAllByActivityIdAndCheckListId(
        activityId: String,
        checkListId: String
    ): List<ActivityCheckListQuestion>

    /**
     * Backticks quote index, an SQL keyword. Rows with index 3, 1, 2 come back as 1, 2, 3.
     */
    @Query("SELECT * FROM activities_check_lists_items WHERE activity_id = :activityId AND check_list_id = :checkListId ORDER BY `index`")
    fun findAllByActivityIdAndCheckListIdOrderByIndex(
        activityId: String,
        checkListId: String
    ): List<ActivityCheckListQuestion>

    @Query("SELECT * FROM activities_check_lists_items WHERE activity_id = :activityId")
    fun findAllByActivityId(activityId: String): List<ActivityCheckListQuestion>

    @Query("SELECT * FROM activities_check_lists_items WHERE session_id = :sessionId")
    fun findAllBySessionId(sessionId: String): List<ActivityCheckListQuestion?>?

    @Query("DELETE FROM activities_check_lists_items WHERE activity_id = :activityId")
    fun deleteAllByActivityId(activityId: String)

    @Transaction
    fun updateActivityId(activityId: String, activityTemplateId: String) {
        for (question in findAllByActivityId(activityTemplateId)) {
            delete(question)
            question.activityId = activityId
            insert(question)
        }
    }
}
