/*
 * Holds a sensor record's capacity, alert and current levels as nullable strings defaulting to
 * null; only depth is numeric.
 */
package br.eti.rav.data.model.common

data class SensorData(
    val id: String? = null,
    val sensor_id: String? = null,
    val total_capacity: String? = null,
    val alert_level: String? = null,
    val current_level: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val total: String? = null,
    val depth: Int? = null
)
