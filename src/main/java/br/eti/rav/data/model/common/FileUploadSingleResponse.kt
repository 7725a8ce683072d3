/*
 * Declared as an object, so all callers share one set of fields.
 */
package br.eti.rav.data.model.common

object FileUploadSingleResponse {
    var success: Boolean? = null
    var path: String? = null
    var id: Int? = null
    var type: String? = null
}
