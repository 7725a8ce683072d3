/*
 * Room data-access interface for birth_historic_animal, with single-row changes, a full listing
 * and a full wipe.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.BirthHistoricAnimal

@Dao
interface BirthHistoricAnimalDao {
    @Insert
    fun insert(animal: BirthHistoricAnimal)
    @Update
    fun update(animal: BirthHistoricAnimal)

    @Delete
    fun delete(animal: BirthHistoricAnimal)

    @Query("SELECT * FROM birth_historic_animal")
    fun findAll(): List<BirthHistoricAnimal>

    /**
     * Empties the whole table in one statement.
     */
    @Query("DELETE FROM birth_historic_animal")
    fun deleteAll()
}
