/*
 * Holds one monitor record of a project. Because coordinates and role_id are typed Any, callers
 * must cast them before use.
 */
package br.eti.rav.ui.cameras.model

data class MonitorByProjectModel(
    val coordinates: Any,
    val created_at: String,
    val description: String,
    val dome: Boolean,
    val empresa_id: String,
    val favorite: Boolean,
    val id: String,
    val modules: List<String>,
    val profile_token: String,
    val project_id: String,
    val role_id: Any,
    val server: String,
    val shinobi_id: String,
    val total: Int,
    val updated_at: String,
    val user_id: List<String>
)
