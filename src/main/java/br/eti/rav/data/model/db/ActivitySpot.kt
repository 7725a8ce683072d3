/*
 * Records a named spot with a height for a picket within an activity. The constructor fills the
 * name, height, picket and activity fields, while id, latitude and longitude start null.
 */
package br.eti.rav.data.model.db

import com.google.gson.annotations.SerializedName

class ActivitySpot(name: String, spotHeight: Int, picketId: String, picketName: String, activityId: String) {
    var id: Int? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    var name: String? = name

    @SerializedName("spot_height")
    var spotHeight: Int? = spotHeight

    @SerializedName("picket_id")
    var picketId: String? = picketId

    @SerializedName("picket_name")
    var picketName: String? = picketName

    @SerializedName("activity_id")
    var activityId: String? = activityId
}
