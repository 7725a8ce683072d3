/*
 * Holds a list of lost earrings. Rows are added or changed singly or in bulk, and removed either
 * as whole entities or by earring value.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.EarringLossItem

/**
 * Room DAO for earring_loss_item entries.
 */
@Dao
interface EarringLossDao {
    @Query("SELECT * FROM earring_loss_item")
    fun findAll(): List<EarringLossItem>

    @Insert
    fun insert(earring: EarringLossItem)

    @Update
    fun update(earring: EarringLossItem)

    @Delete
    fun delete(earring: EarringLossItem)

    @Insert
    fun insertAll(earrings: List<EarringLossItem>)

    /**
     * Deletes every row whose earring equals the value, so duplicates are all removed.
     */
    @Query("DELETE FROM earring_loss_item WHERE earring = :earring")
    fun deleteByEarring(earring: String)
}
