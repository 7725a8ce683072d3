/*
 * Stores point rows and reads them back per user.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import br.eti.rav.data.model.db.Point

@Dao
interface PointsDao {
    @Insert
    fun insert(point: Point)

    @Insert
    fun insertAll(point: List<Point>)

    /**
     * Despite its name, this only returns the given user's points.
     */
    @Query("SELECT * FROM points where user_id = :userId")
    fun findAll(userId: String): List<Point>
}
