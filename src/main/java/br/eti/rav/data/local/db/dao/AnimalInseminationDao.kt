/*
 * Room data-access interface for animal_insemination_data. Callers can list rows, fetch a single
 * one with getData, or clear the whole table.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.AnimalInseminationData

@Dao
interface AnimalInseminationDao {

    @Insert
    fun insert(animalData: AnimalInseminationData)

    @Insert
    fun insertAll(animalData: List<AnimalInseminationData>)

    @Update
    fun update(animalData: AnimalInseminationData)

    @Delete
    fun delete(animalData: AnimalInseminationData)

    @Query("SELECT * FROM animal_insemination_data")
    fun findAll(): List<AnimalInseminationData>

    /**
     * LIMIT 1 returns an arbitrary single row, or null when the table is empty.
     */
    @Query("SELECT * FROM animal_insemination_data LIMIT 1")
    fun getData(): AnimalInseminationData?

    @Query("DELETE FROM animal_insemination_data")
    fun deleteAll()
}
