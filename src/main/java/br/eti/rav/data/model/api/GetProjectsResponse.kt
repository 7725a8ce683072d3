/*
 * Envelope with a success flag and an untyped JsonObject payload for callers to read.
 */
package br.eti.rav.data.model.api

import com.google.gson.JsonObject

class GetProjectsResponse {
    var success: Boolean? = null
    var data: JsonObject? = null
}
