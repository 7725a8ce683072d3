/*
 * Gson maps the activity_templates array onto a list of ActivityObject.
 */
package br.eti.rav.data.model.api

import br.eti.rav.data.model.db.ActivityObject

import com.google.gson.annotations.SerializedName

class AllDataResponse {
    @SerializedName("activity_templates")
    var activityTemplates : List<ActivityObject>? = null
}
