package br.eti.rav.data.model.api

import com.google.gson.JsonObject

/**
 * Envelope with a success flag and an untyped JsonObject payload; both null until set.
 */
class VerifyActiveActivityResponse {
    var success: Boolean? = null
    var data: JsonObject? = null
}
