/*
 * Stores evidence rows of checklist questions in activities_check_lists_items_evidences, keyed by
 * activity, checklist and the question id held in check_list_item_id. The finders narrow step by
 * step from activity to checklist to question to a single evidence. updateActivityId moves every
 * row of a template activity to a new one inside one transaction.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import br.eti.rav.data.model.db.ActivityCheckListQuestionEvidence

@Dao
interface ActivityCheckListItemEvidenceDao {
    @Query("SELECT * FROM activities_check_lists_items_evidences")
    fun findAll(): List<ActivityCheckListQuestionEvidence?>?

    @Query("SELECT * FROM activities_check_lists_items_evidences WHERE id = :id")
    fun findById(id: Int): ActivityCheckListQuestionEvidence?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(activityCheckListQuestionEvidence: ActivityCheckListQuestionEvidence)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(activityCheckListQuestionEvidence: List<ActivityCheckListQuestionEvidence?>?)

    @Delete
    fun delete(activityCheckListQuestionEvidence: ActivityCheckListQuestionEvidence?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(activityCheckListQuestionEvidence: ActivityCheckListQuestionEvidence)

    /**
     * Binds questionId to the check_list_item_id column. If a question has several evidence rows,
     * only the first row read is returned; the evidence-id query below reaches a specific one.
     */
    @Query("SELECT * FROM activities_check_lists_items_evidences WHERE activity_id = :activityId AND check_list_id = :checkListId AND check_list_item_id = :questionId")
    fun findByActivityIdAndCheckListIdAndQuestionId(
        activityId: String,
        checkListId: String,
        questionId: String
    ): ActivityCheckListQuestionEvidence?

    @Query("SELECT * FROM activities_check_lists_items_evidences WHERE activity_id = :activityId AND check_list_id = :checkListId AND check_list_item_id = :questionId AND id = :evidenceId")
    fun findByActivityIdAndCheckListIdAndItemIdAndEvidenceId(
        activityId: String,
        checkListId: String,
        questionId: String,
        evidenceId: String
    ): List<ActivityCheckListQuestionEvidence?>?

    @Query("SELECT * FROM activities_check_lists_items_evidences WHERE activity_id = :activityId")
    fun findAllByActivityId(activityId: String): List<ActivityCheckListQuestionEvidence>

    @Query("SELECT * FROM activities_check_lists_items_evidences WHERE activity_id = :activityId AND check_list_id = :checkListId")
    fun findAllByActivityAndCheckListId(
        activityId: String,
        checkListId: String
    ): List<ActivityCheckListQuestionEvidence?>?

    @Transaction
    fun updateActivityId(activityId: String, activityTemplateId: String) {
        // The list is fetched once before the loop. Each row is then deleted by key, re-pointed
        // and re-inserted, and REPLACE overwrites any row already holding its key.
        for (evidence in findAllByActivityId(activityTemplateId)) {
            delete(evidence)
            evidence.activityId = activityId
            insert(evidence)
        }
    }
}
