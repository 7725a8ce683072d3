/*
 * Holds one sensor device's record as an immutable data class, with its readings nested in
 * SensorData; every field is nullable and defaults to null, so any subset can be absent.
 */
package br.eti.rav.data.model.common

/**
 * Numeric or flag-like values such as rssi, battery_level, total and is_disabled are kept as
 * strings, and coordinates as a list of strings.
 */
data class SensorDevice(
    val id: String? = null,
    val name: String? = null,
    val empresa_id: String? = null,
    val project_id: String? = null,
    val device_eui: String? = null,
    val device_address: String? = null,
    val device_type_id: String? = null,
    val application_id: String? = null,
    val description: String? = null,
    val created_at: String? = null,
    val module: String? = null,
    val is_disabled: String? = null,
    val user_id: String? = null,
    val coordinates: ArrayList<String>? = null,
    val status: String? = null,
    val rssi: String? = null,
    val battery_level: String? = null,
    val updated_at: String? = null,
    val total: String? = null,
    val sensor_data: SensorData? = null,
)
