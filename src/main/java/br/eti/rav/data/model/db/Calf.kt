package br.eti.rav.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * A calf from the server's animal search, stored so births can be checked offline. Keyed by
 * earring together with id.
 */
@Entity(tableName = "calves", primaryKeys = ["earring", "id"])
class Calf {
    /**
     * id and earring are non-null because together they form the primary key. Two calves with the
     * same pair conflict on insert.
     */
    var id: String = ""

    var name: String? = null

    var earring: String = ""

    @SerializedName("mother_earring")
    @ColumnInfo(name = "mother_earring")
    var motherEarring: String? = null

    @SerializedName("father_earring")
    @ColumnInfo(name = "father_earring")
    var fatherEarring: String? = null

    var origin: String? = null

    @SerializedName("breed_id")
    var breedId: String? = null

    /**
     * There is no SerializedName here, so the JSON key and the column name are both animalType.
     */
    var animalType: String? = null

    var gender: String? = null

    var birthday: String? = null

    var weight: String? = null
}
