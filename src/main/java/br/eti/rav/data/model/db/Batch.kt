/*
 * Models a batch of animals within a module for an activity, along with UI state such as check,
 * checkbox visibility and expansion.
 */
package br.eti.rav.data.model.db

import br.eti.rav.ui.activities.management.progress.AnimalsHolder

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class Batch {

    @SerializedName("module_name")
    var moduleName: String? = null

    @SerializedName("module_id")
    var moduleId: String? = null


    var id: String? = null

    var name: String? = null


    var complete: Boolean = false

    var check = false

    var showCheckBoxComplete: Boolean = true


    var animals: List<ActivityAnimal>? = null

    var animalsHolder = AnimalsHolder(arrayListOf())

    var expanded: Boolean = false


    var activityId: String? = null


    constructor()

    /**
     * Sets only the given fields; the module fields and animals stay null, and the other flags
     * keep their defaults.
     */
    constructor(
        id: String,
        name: String,
        complete: Boolean,
        expanded: Boolean,
        activityId: String
    ) {
        this.id = id
        this.name = name
        this.complete = complete
        this.expanded = expanded
        this.activityId = activityId
    }

    /**
     * Serializes the whole object, including animals and animalsHolder, to JSON with Gson and
     * parses it into a new Batch, so nested objects are rebuilt rather than shared.
     */
    fun deepCopy(): Batch {
        val jsonObject = Gson().toJson(this)
        return Gson().fromJson(jsonObject, Batch::class.java)
    }

}
