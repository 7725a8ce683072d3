/*
 * Models a breeding bull whose identity fields are mapped by Gson and which also carries
 * departureNumber and activityId. It is Serializable, so it works with Java object serialization.
 */
package br.eti.rav.data.model.db

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ExternalBreedingBull : Serializable {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("earring")
    var earring: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("breed_id")
    var breedId: String? = null

    var departureNumber: String? = null

    var activityId: String = ""

    constructor()

    constructor(
        id: String,
        earring: String?,
        name: String?
    ) {
        this.id = id
        this.earring = earring
        this.name = name
    }

    /**
     * Builds a map keyed by the JSON names and turns each empty value into null; an id that
     * contains LOCALBull also becomes null.
     */
    fun getDataForActivityBulls(): Map<String, String?>? {
        val data = hashMapOf(
            "id" to id?.takeIf { !it.isNullOrEmpty() && !it.contains("LOCALBull") },
            "earring" to earring?.takeIf { !it.isNullOrEmpty() },
            "code" to code?.takeIf { !it.isNullOrEmpty() },
            "name" to name?.takeIf { !it.isNullOrEmpty() },
            "breed_id" to breedId?.takeIf { !it.isNullOrEmpty() }
        )
        // Returns the map only if at least one value is non-null. For example, an id of LOCALBull1
        // with every other field empty gives null.
        return if (data.values.any { it != null }) data else null
    }

}
