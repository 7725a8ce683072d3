/*
 * Named app colors, each giving its constant name as `title` and a color resource id, with `all()`
 * listing every entry in declaration order.
 */
package br.eti.rav.data.model.enums

import br.eti.rav.R

enum class SystemColors {
    GRAY, GRAY_LIGHT, GRAY_LIGHT_MEDIUM, PRIMARY, PRIMARY_DARK;

    companion object {
        fun all(): List<SystemColors> {
            return arrayListOf(GRAY, GRAY_LIGHT, GRAY_LIGHT_MEDIUM, PRIMARY, PRIMARY_DARK)
        }
    }

    /**
     * The title always equals the constant's own name, so it can serve as a stable key for a color
     * choice.
     */
    val title: String
        get() {
            return when (this) {
                GRAY -> "GRAY"
                GRAY_LIGHT -> "GRAY_LIGHT"
                GRAY_LIGHT_MEDIUM -> "GRAY_LIGHT_MEDIUM"
                PRIMARY -> "PRIMARY"
                PRIMARY_DARK -> "PRIMARY_DARK"
            }
        }

    /**
     * Returns color resource ids, not packed color values, so callers resolve them through
     * resources before applying them.
     */
    val color: Int
        get() {
            return when (this) {
                GRAY -> R.color.gray
                GRAY_LIGHT -> R.color.gray_light
                GRAY_LIGHT_MEDIUM -> R.color.gray_light_medium
                PRIMARY -> R.color.colorPrimary
                PRIMARY_DARK -> R.color.colorPrimaryDark
            }
        }
}
