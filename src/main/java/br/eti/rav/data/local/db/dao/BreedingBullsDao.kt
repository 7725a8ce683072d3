/*
 * Room data-access interface for the external_breeding_bull table. Bulls are found by id, code,
 * name or activity. The interface has bulk insert, update and delete by activity, an existence
 * check, and a full wipe.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.ExternalBreedingBull

@Dao
interface BreedingBullsDao {
    @Query("SELECT * FROM external_breeding_bull")
    fun findAll(): List<ExternalBreedingBull>

    /**
     * Returns null when no bull has this id.
     */
    @Query("SELECT * FROM external_breeding_bull WHERE id = :id")
    fun findById(id: String): ExternalBreedingBull?
    @Query("SELECT * FROM external_breeding_bull WHERE activity_id = :activityId AND breed_id is null")
    fun findByActivityIdAndBreedIdNull(activityId: String): MutableList<ExternalBreedingBull>
    /**
     * Returns every bull tied to one activity, whatever its breed.
     */
    @Query("SELECT * FROM external_breeding_bull WHERE activity_id = :activityId")
    fun findByActivityId(activityId: String):List<ExternalBreedingBull>
    /**
     * Returns one bull; if several share the code, Room returns the first row.
     */
    @Query("SELECT * FROM external_breeding_bull WHERE code = :code")
    fun findByCode(code: String): ExternalBreedingBull?

    @Query("SELECT * FROM external_breeding_bull WHERE name = :name")
    fun findByName(name: String): ExternalBreedingBull?

    @Insert
    fun insert(breedingBull: ExternalBreedingBull)
    @Insert
    fun insertAll(breedingBulls: List<ExternalBreedingBull>)

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false without loading the row.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM external_breeding_bull WHERE id = :id)")
    fun bullIsRegistered(id: String): Boolean

    /**
     * Matches the stored row by primary key; if no row has that key, nothing is written.
     */
    @Update
    fun update(breedingBull: ExternalBreedingBull)

    /**
     * Each bull in the list is matched by its own primary key.
     */
    @Update
    fun updateAll(breedingBulls: List<ExternalBreedingBull>)

    /**
     * Deletes all bulls regardless of activity.
     */
    @Query("DELETE FROM external_breeding_bull")
    fun deleteAllBulls()

    /**
     * A row is removed only when both its id and its activity_id match.
     */
    @Query("DELETE FROM external_breeding_bull WHERE id IN(:id) AND activity_id = :activityId")
    fun deleteByIdAndActivityId(id: String, activityId: String)

    /**
     * Removes every bull linked to the given activity.
     */
    @Query("DELETE FROM external_breeding_bull WHERE activity_id = :activityId")
    fun deleteByActivityId(activityId: String)

    /**
     * Matches the row to delete by its primary key.
     */
    @Delete
    fun delete(breedingBull: ExternalBreedingBull?)
}
