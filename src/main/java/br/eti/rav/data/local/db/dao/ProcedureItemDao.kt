/*
 * Room data-access interface for procedures_items. Items are listed per procedure, fetched by id,
 * or listed in full.
 */
package br.eti.rav.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.eti.rav.data.model.db.ProcedureItem

@Dao
interface ProcedureItemDao {

    @Insert
    fun insert(procedureItem: ProcedureItem)

    @Insert
    fun insertAll(proceduresItems: List<ProcedureItem>)

    @Update
    fun update(procedureItem: ProcedureItem)

    /**
     * Returns every item belonging to one procedure.
     */
    @Query("select * from procedures_items WHERE procedure_id = :id")
    fun findAllByProcedureId(id: String): List<ProcedureItem>

    /**
     * Returns null when no item has this id.
     */
    @Query("select * from procedures_items WHERE id = :id")
    fun findById(id: String): ProcedureItem?

    @Query("select * from procedures_items")
    fun findAll(): MutableList<ProcedureItem>
}
