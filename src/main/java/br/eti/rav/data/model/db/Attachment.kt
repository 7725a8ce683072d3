/*
 * Describes a file tied to an activity. The constructor seeds the activity id, file name and path,
 * while localPath and id stay null until assigned.
 */
package br.eti.rav.data.model.db

import com.google.gson.annotations.SerializedName

class Attachment(
    activityId: String,
    fileName: String,
    path: String
) {
    @SerializedName("activity_id")
    var activityId: String? = activityId

    @SerializedName("file_name")
    var fileName: String? = fileName

    var path: String? = path

    @SerializedName("local_path")
    var localPath: String? = null

    var id: Int? = null
}
