/*
 * Holds one newborn calf's record, with Gson names for the snake_case JSON keys. The constructor
 * arguments are copied into nullable properties by the init block, while origin and isMobile keep
 * fixed defaults.
 */
package br.eti.rav.data.model.db

import com.google.gson.annotations.SerializedName

class NewbornCalf(
    earring: String?,
    earringMother: String,
    gender: String,
    birthWeight: Double,
    projectId: String,
    birthday: String,
    navelDipping: Boolean,
    validEarring: Boolean
) {
    var id: Int? = null

    var earring: String? = null
    var gender: String? = null
    var origin: String = "Própria"
    var birthday: String? = null

    @SerializedName("earring_mother")
    var earringMother: String? = null

    @SerializedName("birth_weight")
    var birthWeight: Double? = null

    @SerializedName("navel_dipping")
    var navelDipping: Boolean? = null

    @SerializedName("project_id")
    var projectId: String? = null

    @SerializedName("is_mobile")
    var isMobile: Boolean = true

    @SerializedName("valid_earring")
    var validEarring: Boolean

    /**
     * validEarring has no initializer, so this block must assign it. The other constructor values
     * land in nullable fields that may be set to null later.
     */
    init {
        this.earring = earring
        this.gender = gender
        this.birthday = birthday
        this.earringMother = earringMother
        this.birthWeight = birthWeight
        this.projectId = projectId
        this.navelDipping = navelDipping
        this.validEarring = validEarring
    }
}
