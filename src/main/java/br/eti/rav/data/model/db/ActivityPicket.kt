/*
 * Links a picket and its module to an activity, with flags for completion, expansion and
 * management, and picket_procedures kept as a single string. The empty constructor leaves every
 * field at its default. The five-argument constructor fills the ids and names, but leaves id null
 * and every flag false.
 */
package br.eti.rav.data.model.db

import com.google.gson.annotations.SerializedName

class ActivityPicket {
    var id: Int? = null
    var picketId: String? = null
    var picketName: String? = null
    var activityId: String? = null
    var moduleName: String? = null
    var moduleId: String? = null
    var completed: Boolean = false

    @SerializedName("picket_procedures")
    var picketProcedures: String? = null
    var expanded: Boolean = false
    var managed: Boolean = false

    constructor()

    constructor(
        picketId: String,
        picketName: String,
        activityId: String,
        moduleName: String,
        moduleId: String,
    ) {
        this.picketId = picketId
        this.picketName = picketName
        this.activityId = activityId
        this.moduleName = moduleName
        this.moduleId = moduleId
    }
}
