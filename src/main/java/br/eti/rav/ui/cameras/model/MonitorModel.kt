/*
 * Holds one monitor's fields as an immutable value, with equals, hashCode and copy generated from
 * all 22 constructor properties.
 */
package br.eti.rav.ui.cameras.model

/**
 * Every property is non-null, so whoever builds this must supply each value, including both stream
 * lists.
 */
data class MonitorModel(
    val code: String,
    val currentlyWatching: Int,
    val details: String,
    val ext: String,
    val fps: Int,
    val height: Int,
    val host: String,
    val ke: String,
    val mid: String,
    val mode: String,
    val name: String,
    val path: String,
    val port: Int,
    val protocol: String,
    val saveDir: String,
    val shfr: String,
    val shto: String,
    val status: String,
    val streams: List<String>,
    val streamsSortedByType: StreamsSortedByType,
    val type: String,
    val width: Int
)
