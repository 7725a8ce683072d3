/*
 * Stores checklist section rows in activities_check_lists_sections, with the checklist id kept in
 * machine_id and the section id in machine_section_id. Sections are read per activity, per
 * activity and checklist, or singly. They are deleted in bulk by activity and moved between
 * activities by updateActivityId.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import br.eti.rav.data.model.db.ActivityCheckListSection

@Dao
interface ActivityCheckListSectionDao {
    @Query("SELECT * FROM activities_check_lists_sections")
    fun findAll(): List<ActivityCheckListSection?>?

    @Query("SELECT * FROM activities_check_lists_sections WHERE id = :id")
    fun findById(id: String): ActivityCheckListSection

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(activityCheckListSection: ActivityCheckListSection)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(activityCheckListSection: List<ActivityCheckListSection?>?)

    @Delete
    fun delete(activityCheckListSection: ActivityCheckListSection?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(activityCheckListSection: ActivityCheckListSection?)

    /**
     * checkListId is matched against machine_id and sectionId against machine_section_id. Returns
     * null when nothing matches, and the first row read when several do.
     */
    @Query("SELECT * FROM activities_check_lists_sections WHERE activity_id = :activityId AND machine_id = :checkListId AND machine_section_id = :sectionId")
    fun findByActivityIdAndMachineIdAndSectionId(
        activityId: String,
        checkListId: String,
        sectionId: String
    ): ActivityCheckListSection?

    @Query("SELECT * FROM activities_check_lists_sections WHERE activity_id = :activityId AND machine_id = :checkListId")
    fun findAllByActivityIdAndCheckListId(
        activityId: String,
        checkListId: String
    ): List<ActivityCheckListSection>

    @Query("SELECT * FROM activities_check_lists_sections WHERE activity_id = :activityId")
    fun findAllByActivityId(activityId: String): List<ActivityCheckListSection>

    @Query("DELETE FROM activities_check_lists_sections WHERE activity_id = :activityId")
    fun deleteAllByActivityId(activityId: String)

    /**
     * Runs as one transaction. The sections are read once, then each is deleted by key, given the
     * new activity through setActivityId and reinserted.
     */
    @Transaction
    fun updateActivityId(activityId: String, activityTemplateId: String) {
        for (section in findAllByActivityId(activityTemplateId)) {
            delete(section)
            section.setActivityId(activityId)
            insert(section)
        }
    }
}
