/*
 * Holds six string properties; only auth_token may be null, so check it before use.
 */
package br.eti.rav.ui.cameras.model

data class ShinobiModel (
    val auth_token: String?,
    val issued_time: String,
    val ke: String,
    val project: String,
    val uid: String,
    val url: String
)
