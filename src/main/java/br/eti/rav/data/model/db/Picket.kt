package br.eti.rav.data.model.db

import com.google.gson.annotations.SerializedName

/**
 * A picket as exchanged with the server: received with an activity and sent back with the spots
 * measured in it.
 */
class Picket(
    var id: String?,
    var name: String?,
    var selected: Boolean,
    @SerializedName("module_id")
    var moduleId: String?
) {
    @SerializedName("module_name")
    var moduleName: String? = null

    /**
     * Arrives as one string, not a list, so callers must split or parse it themselves.
     */
    @SerializedName("picket_procedures")
    var picketProcedures: String? = null

    var managed: Boolean = false

    /**
     * Null when no spots were measured.
     */
    var spots: List<ActivitySpot>? = null
}
