package br.eti.rav.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A user's score for one activity type; one row per (activity_type, user_id).
 */
@Entity(tableName = "points", indices = [Index(value = ["activity_type", "user_id"], unique = true)])
class Point {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    @ColumnInfo(name = "activity_type")
    var type: String? = null

    /**
     * Null until a score arrives. A second score for the same type and user conflicts with the
     * unique index.
     */
    var score: Float? = null

    @ColumnInfo(name = "user_id")
    var userId: String? = null
}
