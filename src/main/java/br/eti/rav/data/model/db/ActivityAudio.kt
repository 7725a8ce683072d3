/*
 * Holds an audio URL and an optional path, which defaults to null.
 */
package br.eti.rav.data.model.db

data class ActivityAudio(
    val url: String,
    val path: String? = null,
)
