/*
 * Keeps the option rows of checklist questions in activities_check_lists_items_options, scoped by
 * activity, checklist and question (check_list_item_id). Readers come in two forms, one sorted by
 * the index column and one unsorted, and a single option is found by option_id. Deleting by
 * activity clears every option of that activity, and updateActivityId re-points the options to
 * another activity in one transaction.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import br.eti.rav.data.model.db.ActivityCheckListQuestionOption

@Dao
interface ActivityCheckListItemOptionDao {
    @Query("SELECT * FROM activities_check_lists_items_options")
    fun findAll(): List<ActivityCheckListQuestionOption?>?

    @Query("SELECT * FROM activities_check_lists_items_options WHERE id = :id")
    fun findById(id: Int): ActivityCheckListQuestionOption

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(activityCheckListQuestionOption: ActivityCheckListQuestionOption)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(activityCheckListQuestionOption: List<ActivityCheckListQuestionOption?>?)

    @Delete
    fun delete(activityCheckListQuestionOption: ActivityCheckListQuestionOption?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(activityCheckListQuestionOption: ActivityCheckListQuestionOption?)

    @Query("SELECT * FROM activities_check_lists_items_options WHERE activity_id = :activityId AND check_list_id = :checkListId")
    fun findAllByActivityIdAndCheckListId(
        activityId: String,
        checkListId: String
    ): List<ActivityCheckListQuestionOption?>

    /**
     * index is an SQL keyword, so it is quoted in backticks. Options come back ascending by index,
     * so indexes 2, 0, 1 are returned as 0, 1, 2. The next query returns the same rows in no
     * guaranteed order.
     */
    @Query("SELECT * FROM activities_check_lists_items_options WHERE activity_id = :activityId AND check_list_id = :checkListId AND check_list_item_id = :questionId ORDER BY `index`")
    fun findAllByActivityIdAndCheckListIdAndQuestionIdOrderByIndex(
        activityId: String,
        checkListId: String,
        questionId: String
    ): List<ActivityCheckListQuestionOption>

    @Query("SELECT * FROM activities_check_lists_items_options WHERE activity_id = :activityId AND check_list_id = :checkListId AND check_list_item_id = :questionId")
    fun findAllByActivityIdAndCheckListIdAndQuestionId(
        activityId: String,
        checkListId: String,
        questionId: String
    ): List<ActivityCheckListQuestionOption>

    /**
     * Returns null when no row under the question has that option_id; with duplicates, only the
     * first row read is returned.
     */
    @Query("SELECT * FROM activities_check_lists_items_options WHERE activity_id = :activityId AND check_list_id = :checkListId AND check_list_item_id = :questionId AND option_id = :optionId")
    fun findByActivityIdAndCheckListIdAndQuestionIdAndOptionId(
        activityId: String,
        checkListId: String,
        questionId: String,
        optionId: String
    ): ActivityCheckListQuestionOption?

    @Query("SELECT * FROM activities_check_lists_items_options WHERE activity_id = :activityId")
    fun findAllByActivityId(activityId: String): List<ActivityCheckListQuestionOption>

    @Query("DELETE FROM activities_check_lists_items_options WHERE activity_id = :activityId")
    fun deleteAllByActivityId(activityId: String)

    /**
     * Runs as one transaction. The options are loaded once, then each is deleted by primary key,
     * set to the new activity id and inserted again.
     */
    @Transaction
    fun updateActivityId(activityId: String, activityTemplateId: String) {
        for (option in findAllByActivityId(activityTemplateId)) {
            delete(option)
            option.setActivityId(activityId)
            insert(option)
        }
    }
}
