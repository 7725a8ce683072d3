/*
 * Room data-access interface for the attachment table, keyed by id and by activity.
 * updateActivityId re-files every attachment of a template activity to a new activity by deleting
 * and re-inserting each row.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.Attachment

@Dao
interface AttachmentDao {

    @Insert
    fun insert(attachment: Attachment)

    @Insert
    fun insertAll(attachments: List<Attachment>)

    @Update
    fun update(attachment: Attachment)

    @Delete
    fun delete(attachment: Attachment)

    @Query("SELECT * FROM attachment WHERE id =:id")
    fun findById(id: String): Attachment?

    @Query("SELECT * FROM attachment WHERE activity_id = :id")
    fun findAllByActivityId(id: String): List<Attachment>

    /**
     * Finds the attachment with this file path inside one activity; it returns null if none
     * matches.
     */
    @Query("SELECT * FROM attachment WHERE activity_id = :id AND path = :path")
    fun findByActivityIdAndPath(id: String, path: String): Attachment?

    fun updateActivityId(activityId: String, activityTemplateId: String){
        // Each attachment found under activityTemplateId is deleted and re-inserted with
        // activityId, so its primary key is free again when the insert runs.
        findAllByActivityId(activityTemplateId).forEach {
            delete(it)
            it.activityId = activityId
            insert(it)
        }
    }
}
