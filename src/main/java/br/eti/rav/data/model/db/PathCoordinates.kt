/*
 * One timestamped GPS point. activityId is transient, so Gson leaves it out of the JSON.
 */
package br.eti.rav.data.model.db

class PathCoordinates() {

    var id: Int? = null

    var coordinate: DoubleArray? = null
    var time: String? = null

    @Transient
    var activityId: String? = null

    constructor(lat: Double, lng: Double, time: String, activityId: String) : this() {
        // Stored as lat then lng.
        coordinate = doubleArrayOf(lat, lng)
        this.time = time
        this.activityId = activityId
    }
}
