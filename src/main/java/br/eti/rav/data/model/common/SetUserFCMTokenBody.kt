/*
 * Holds an FCM token and a module, which Gson names modulo and which defaults to OPERATION_APP.
 */
package br.eti.rav.data.model.common

import com.google.gson.annotations.SerializedName

data class SetUserFCMTokenBody(
    @SerializedName("token") val token: String? = null,
    @SerializedName("modulo") val module: String = "OPERATION_APP"
)
