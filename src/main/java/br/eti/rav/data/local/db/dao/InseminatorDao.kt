/*
 * Room data-access interface for inseminator_data. Rows can be listed, added, updated, deleted
 * singly or by name, or cleared together.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.InseminatorData

@Dao
interface InseminatorDao {
    @Query("SELECT * FROM inseminator_data")
    fun findAll(): List<InseminatorData>

    @Insert
    fun insert(inseminator: InseminatorData)

    @Insert
    fun insertAll(inseminators: List<InseminatorData>)

    @Update
    fun update(inseminator: InseminatorData)

    @Delete
    fun delete(inseminator: InseminatorData)

    /**
     * Clears every inseminator row.
     */
    @Query("DELETE FROM inseminator_data")
    fun deleteAll()

    /**
     * Removes all inseminators sharing this name, not only the first.
     */
    @Query("DELETE FROM inseminator_data WHERE name = :name")
    fun deleteByName(name: String)
}
