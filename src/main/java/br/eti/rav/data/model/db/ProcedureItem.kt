/*
 * Room entity and Gson model in one: the snake_case JSON keys match the column names, so items
 * from the server are stored as received and linked to their procedure by procedure_id.
 */
package br.eti.rav.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A product used by a procedure, with its quantity. isChecked is local state only and starts false.
 */
@Entity(tableName = "procedures_items")
class ProcedureItem {
    /**
     * Sole primary key, so one row exists per id, whichever procedure_id it carries.
     */
    @PrimaryKey
    var id: String = ""

    /**
     * Nullable because the JSON may omit it; the unit is carried separately as text in
     * unitMeasure.
     */
    var qtd: Double? = null

    @SerializedName("procedure_id")
    @ColumnInfo(name = "procedure_id")
    var procedureId: String? = null

    @SerializedName("product_id")
    @ColumnInfo(name = "product_id")
    var productId: String? = null

    @SerializedName("product_name")
    @ColumnInfo(name = "product_name")
    var productName: String? = null

    @SerializedName("stock_id")
    @ColumnInfo(name = "stock_id")
    var stockId: String? = null

    @ColumnInfo(name = "is_checked")
    var isChecked: Boolean = false

    @SerializedName("unit_measure")
    @ColumnInfo(name = "unit_measure")
    var unitMeasure: String? = null
}
