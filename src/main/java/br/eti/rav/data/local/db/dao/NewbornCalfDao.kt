/*
 * Room data-access interface for newborn_calf. Rows are found by an Int id or by the mother's
 * earring.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.NewbornCalf

@Dao
interface NewbornCalfDao {
    @Query("SELECT * FROM newborn_calf")
    fun findAll(): List<NewbornCalf>

    @Insert
    fun insert(newbornCalf: NewbornCalf)

    @Update
    fun update(newbornCalf: NewbornCalf)

    @Delete
    fun delete(newbornCalf: NewbornCalf)

    /**
     * The return type is non-null, so callers expect the id to exist.
     */
    @Query("SELECT * FROM newborn_calf WHERE id = :id")
    fun findById(id: Int): NewbornCalf

    /**
     * A mother may have several newborns, so the result is a list.
     */
    @Query("SELECT * FROM newborn_calf WHERE mother_earring = :earringMother")
    fun findByMotherEarring(earringMother: String): List<NewbornCalf>
}
