/*
 * Holds a portal activity record: batch, device, missing animals and counts as strings; every
 * field defaults to null, so any may be absent.
 */
package br.eti.rav.data.model.common

data class PortalData(
    val batch_id: String? = null,
    val batch_name: String? = null,
    val device_id: String? = null,
    val device_name: String? = null,
    val missing_animals: ArrayList<MissingAnimal>? = null,
    val portal_activity_id: String? = null,
    val qtd_animals_conferred: String? = null,
    val qtd_animals_total: String? = null,
    val total: String? = null
)
