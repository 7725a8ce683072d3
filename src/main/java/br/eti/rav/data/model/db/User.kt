package br.eti.rav.data.model.db

import com.google.gson.annotations.SerializedName

/**
 * A member of an activity's team, as the server sends it and as the lists rebuild it from
 * ActivityUser rows.
 */
class User(
    var name: String? = null,
    @SerializedName("family_name")
    var familyName: String? = null,
    @SerializedName("is_leader")
    var isLeader: Boolean = false,
    @SerializedName("image_path")
    var imagePath: String? = null
) {
    /**
     * Not a constructor parameter, so it must be assigned separately when rebuilding from an
     * ActivityUser row.
     */
    var id: String? = null
}
