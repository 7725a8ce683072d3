/*
 * Room data-access interface for the procedures table. updateProcedureActivityId re-files a
 * template's procedures to a real activity by deleting and re-inserting each row.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.Procedure

@Dao
interface ProcedureDao {
    @Insert
    fun insert(procedure: Procedure)

    @Insert
    fun insertAll(procedures: List<Procedure>)

    @Update
    fun update(procedure: Procedure)

    @Delete
    fun delete(procedure: Procedure)

    @Query("SELECT * FROM procedures where id = :id")
    fun findByProcedureId(id: String): Procedure?

    @Query("SELECT * FROM procedures where activity_id = :id ")
    fun findAllByActivityId(id: String): List<Procedure>

    @Query("SELECT * FROM procedures")
    fun findAll(): MutableList<Procedure>

    /**
     * Deletes all procedures of one activity in one statement.
     */
    @Query("DELETE FROM procedures where activity_id = :activityId")
    fun deleteAllByActivityId(activityId: String)


    /**
     * Each procedure under activityTemplateId is deleted, gets activityId, and is inserted again;
     * deleting first keeps the insert from aborting on a duplicate key.
     */
    fun updateProcedureActivityId(activityId: String, activityTemplateId:String){
        findAllByActivityId(activityTemplateId).forEach {
            delete(it)
            it.activityId = activityId
            insert(it)
        }
    }
}
