/*
 * Room data-access interface for the Calf table. Calves can be listed, looked up by their mothers'
 * earrings, and inserted, updated or deleted singly or in batches.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.Calf

@Dao
interface CalfDao {
    @Query("SELECT * FROM Calf")
    fun findAll(): List<Calf>

    /**
     * Room expands the list into one placeholder per earring. With an empty list, the IN clause
     * matches nothing and the result is empty.
     */
    @Query("SELECT * FROM Calf WHERE motherEarring IN (:motherEarrings)")
    fun findCalvesByMotherEarringIn(motherEarrings: List<String>): List<Calf>

    @Insert
    fun insert(calf: Calf)

    @Update
    fun update(calf: Calf)

    @Insert
    fun insertAll(calves: List<Calf>)

    @Update
    fun updateAll(calves: List<Calf>)

    @Delete
    fun delete(calf: Calf)
}
