/*
 * Stores and fetches activities_audios rows, with findByUrl as the only lookup besides findAll.
 * Inserts and updates replace any row they collide with.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.ActivityAudio

@Dao
interface ActivityAudiosDao {
    @Query("SELECT * FROM activities_audios")
    fun findAll(): List<ActivityAudio>

    /**
     * Returns the first row whose url equals the argument exactly.
     */
    @Query("SELECT * FROM activities_audios WHERE url = :url")
    fun findByUrl(url: String): ActivityAudio

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(activityAudio: ActivityAudio)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(activityAudios: List<ActivityAudio>)

    @Delete
    fun delete(activityAudio: ActivityAudio)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(activityAudio: ActivityAudio)
}
