/*
 * Stores path coordinates recorded for activities. Rows are listed in full, filtered by activity,
 * or fetched by id.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.PathCoordinates

/**
 * Room DAO for activities_path.
 */
@Dao
interface PathCoordinatesDao {
    /**
     * Both the list and its items are typed nullable, so callers must null-check.
     */
    @Query("SELECT * FROM activities_path")
    fun findAll(): List<PathCoordinates?>?

    @Query("SELECT * FROM activities_path where activity_id = :activityId")
    fun findAllByActivityId(activityId: String?): List<PathCoordinates>

    @Insert
    fun insert(pathCoordinates: PathCoordinates?)

    @Update
    fun update(pathCoordinates: PathCoordinates?)

    @Delete
    fun delete(pathCoordinates: PathCoordinates?)

    @Insert
    fun insertAll(pathCoordinates: MutableList<PathCoordinates>)

    /**
     * Returns null when no coordinate row has this id.
     */
    @Query("SELECT * FROM activities_path where id = :id")
    fun findById(id: String?): PathCoordinates?
}
