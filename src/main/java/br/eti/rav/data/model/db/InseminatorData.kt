package br.eti.rav.data.model.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An inseminator, identified by name alone. The no-arg form starts with an empty name.
 */
@Entity(tableName = "inseminator_data")
class InseminatorData(
    @PrimaryKey
    var name: String = ""
)
