/*
 * Reads and writes the activities_animals rows that tie animals to an activity. Queries filter by
 * any mix of activity_id, batch_id, external_id, management_id, earring and the managed flag, and
 * inserts and updates replace conflicting rows. updateActivityId moves all rows of one activity to
 * another by combining the finder, delete and insert methods inside one transaction.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import br.eti.rav.data.model.db.ActivityAnimal

@Dao
interface ActivityAnimalDao {
    @Query("SELECT * FROM activities_animals")
    fun findAll(): List<ActivityAnimal>

    @Query("SELECT * FROM activities_animals WHERE id = :id")
    fun findById(id: Int): ActivityAnimal

    @Query("SELECT * FROM activities_animals WHERE activity_id = :activityId")
    fun findAllByActivityId(activityId: String): List<ActivityAnimal>

    @Query("SELECT * FROM activities_animals WHERE batch_id = :batchId")
    fun findAllByBatchId(batchId: String): List<ActivityAnimal>

    @Query("SELECT * FROM activities_animals WHERE batch_id = :batchId AND activity_id = :activityId")
    fun findAllByBatchIdAndActivityId(
        batchId: String,
        activityId: String
    ): List<ActivityAnimal>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(activityAnimal: ActivityAnimal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(activitiesAnimals: List<ActivityAnimal>?)

    @Delete
    fun delete(activityAnimal: ActivityAnimal)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(activityAnimal: ActivityAnimal)

    @Query("DELETE FROM activities_animals WHERE activity_id = :activityId")
    fun deleteAllByActivityId(activityId: String)

    /**
     * Matches external_id, not the row id. When several rows match, Room returns only the first
     * row read.
     */
    @Query("SELECT * FROM activities_animals WHERE activity_id = :activityId AND external_id = :animalId")
    fun findAllByActivityIdAndAnimalId(
        activityId: String,
        animalId: String
    ): ActivityAnimal

    /**
     * Room stores Boolean as 1 or 0, so DESC lists managed animals first: rows with managed true,
     * false, true come back as true, true, false.
     */
    @Query("SELECT * FROM activities_animals WHERE activity_id = :activityId ORDER BY managed DESC")
    fun findAllByActivityIdOrderByManaged(activityId: String): List<ActivityAnimal>

    @Query("SELECT * FROM activities_animals WHERE management_id = :id")
    fun findByManagementId(id: String): ActivityAnimal

    @Query("SELECT * FROM activities_animals WHERE activity_id = :activityId AND managed = :managed")
    fun findAllByActivityIdAndManaged(
        activityId: String,
        managed: Boolean
    ): List<ActivityAnimal>

    @Query("SELECT * FROM activities_animals WHERE batch_id = :batchId AND activity_id = :activityId ORDER BY managed DESC")
    fun findAllByBatchIdAndActivityIdOrderByManaged(
        batchId: String,
        activityId: String
    ): List<ActivityAnimal>

    @Query("SELECT * FROM activities_animals WHERE activity_id = :activityId AND earring = :earring")
    fun findByActivityIdAndEarring(
        activityId: String,
        earring: String
    ): ActivityAnimal

    @Transaction
    fun updateActivityId(activityId: String, activityTemplateId: String) {
        for (animal in findAllByActivityId(activityTemplateId)) {
            delete(animal)
            animal.activityId = activityId
            insert(animal)
        }
    }
}
