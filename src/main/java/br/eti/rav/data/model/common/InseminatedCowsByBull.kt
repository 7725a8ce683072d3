/*
 * Gson maps the JSON keys bull_name and inseminated_cows to this pair.
 */
package br.eti.rav.data.model.common

import com.google.gson.annotations.SerializedName

data class InseminatedCowsByBull(
    @SerializedName("bull_name")
    var bullName: String? = null,
    @SerializedName("inseminated_cows")
    var inseminatedCows: Int? = null
)
