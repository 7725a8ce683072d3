/*
 * Read-only record of a device with its address, identifiers, coordinates, levels, capacity and
 * owning user. Every field is nullable and defaults to null.
 */
package br.eti.rav.data.model.common

class Device(
    val alert_level: String? = null,
    val coordinates: ArrayList<String>? = null,
    val current_level: String? = null,
    val device_address: String? = null,
    val device_eui: String? = null,
    val id: String? = null,
    val name: String? = null,
    val total: String? = null,
    val total_capacity: String? = null,
    val type: String? = null,
    val user_id: String? = null,
    val user_image_path: String? = null,
    val username: String? = null
)
