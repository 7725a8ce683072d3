/*
 * Maps activity priority to a Portuguese label and two color resource ids, with `all()` listing
 * the priorities from HIGH to LOW.
 */
package br.eti.rav.data.model.enums

import br.eti.rav.R

enum class ActivityPriority {
    HIGH, MEDIUM, LOW;

    companion object {
        fun all(): List<ActivityPriority> {
            return arrayListOf(HIGH, MEDIUM, LOW)
        }
    }

    val title: String
        get() {
            return when (this) {
                HIGH -> "ALTA"
                MEDIUM -> "MEDIA"
                LOW -> "BAIXA"
            }
        }

    /**
     * Both color properties return resource ids rather than ARGB values, so they must be resolved
     * through a Context or resources before use.
     */
    val color: Int
        get() {
            return when (this) {
                HIGH -> R.color.red
                MEDIUM -> R.color.orange_medium_procedure
                LOW -> R.color.green
            }
        }

    val secondColor: Int
        get() {
            return when (this) {
                HIGH -> R.color.second_red
                MEDIUM -> R.color.second_yellow
                LOW -> R.color.second_green
            }
        }
}
