/*
 * Describes a machine tied to an activity, with its fuel data and image paths. Several fields map
 * to snake_case JSON keys through SerializedName, and isGNVFuel classifies the fuel type.
 */
package br.eti.rav.data.model.db

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ActivityMachine {
    @SerializedName(value = "id")
    var machineId: String? = null
    @SerializedName(value = "activity_id")
    var activityId: String? = null
    @SerializedName(value = "activity_template_id")
    var activityTemplateId: String? = null
    @SerializedName(value = "image_path")
    var imagePath: ArrayList<String>? = null
    var name: String? = null
    var number: String? = null
    var type: String? = null
    @SerializedName(value = "fuel_qtd")
    var fuelQtd: Float? = null
    @SerializedName(value = "type_of_fuel")
    var typeOfFuel: String? = null
    var identifier: Int? = null
    @SerializedName(value = "local_image_path")
    var localImagePath: String? = null

    var managed: Boolean = false

    /**
     * The comparison ignores case, so "gnv" or "Gás" give true. A null typeOfFuel gives false, and
     * "gas" without the accent does not match.
     */
    fun isGNVFuel(): Boolean {
        return typeOfFuel.equals("GNV", ignoreCase = true) || typeOfFuel.equals("gás", ignoreCase = true)
    }
}
