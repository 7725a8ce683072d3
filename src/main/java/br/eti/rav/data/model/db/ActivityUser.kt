package br.eti.rav.data.model.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A team member of an activity; one row per (user_id, activity_id). id is assigned on insert and
 * isLeader starts false.
 */
@Entity(tableName = "activities_users", indices = [Index(value = ["user_id", "activity_id"], unique = true)])
class ActivityUser(
    @ColumnInfo(name = "user_id")
    var userId: String?,
    @ColumnInfo(name = "user_name")
    var userName: String?,
    @ColumnInfo(name = "activity_id")
    var activityId: String?,
    @ColumnInfo(name = "image_path")
    var imagePath: String?
) {
    /**
     * Null until inserted so Room generates it. The (user_id, activity_id) index is what
     * identifies a member.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    /**
     * Not a constructor parameter, so it must be set after construction.
     */
    @ColumnInfo(name = "is_leader")
    var isLeader: Boolean = false
}
