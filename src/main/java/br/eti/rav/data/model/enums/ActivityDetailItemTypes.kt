/*
 * Describes the sections that make up an activity's detail screen, giving each one a string key, a
 * display title and a drawable resource id, each chosen by an exhaustive `when`. `all()` supplies
 * the sections in display order, while the three properties describe a single section. Adding a
 * constant forces each `when` to be updated, but `all()` must be extended by hand.
 */
package br.eti.rav.data.model.enums

import br.eti.rav.R

enum class ActivityDetailItemTypes {
    PICKETS, ANIMALS, MACHINES, IMPLEMENTS, DESTINATION, DESCRIPTION, TEAM, PROCEDURES, ATTACHMENTS, AUDIO;

    companion object {
        /**
         * Returns a new mutable list of nine sections in declaration order, leaving out AUDIO, so
         * callers that build the section list from this never show an AUDIO section.
         */
        fun all(): List<ActivityDetailItemTypes> {
            return arrayListOf(
                PICKETS,
                ANIMALS,
                MACHINES,
                IMPLEMENTS,
                DESTINATION,
                DESCRIPTION,
                TEAM,
                PROCEDURES,
                ATTACHMENTS
            )
        }
    }

    /**
     * The key matches the constant name except for ATTACHMENTS, whose key is "ANEXOS", so `name`
     * cannot stand in for `value` when matching stored or received keys.
     */
    val value: String
        get() {
            return when (this) {
                PICKETS -> "PICKETS"
                ANIMALS -> "ANIMALS"
                MACHINES -> "MACHINES"
                IMPLEMENTS -> "IMPLEMENTS"
                DESTINATION -> "DESTINATION"
                DESCRIPTION -> "DESCRIPTION"
                TEAM -> "TEAM"
                PROCEDURES -> "PROCEDURES"
                ATTACHMENTS -> "ANEXOS"
                AUDIO -> "AUDIO"
            }
        }

    val title: String
        get() {
            return when (this) {
                PICKETS -> "Piquetes"
                ANIMALS -> "Animais"
                MACHINES -> "Máquinas"
                IMPLEMENTS -> "Implementos"
                DESTINATION -> "Destino"
                DESCRIPTION -> "Descrição"
                TEAM -> "Equipe"
                PROCEDURES -> "Procedimentos"
                ATTACHMENTS -> "Anexos"
                AUDIO -> "AUDIO"
            }
        }

    /**
     * Icons are shared: ANIMALS and DESTINATION use the same drawable, as do MACHINES and
     * IMPLEMENTS, and ATTACHMENTS and AUDIO, so an icon alone does not identify a section.
     */
    val icon: Int
        get() {
            return when (this) {
                PICKETS -> R.drawable.ic_piquete
                ANIMALS -> R.drawable.ic_cow
                DESTINATION -> R.drawable.ic_cow
                MACHINES -> R.drawable.ic_round_agriculture_24
                IMPLEMENTS -> R.drawable.ic_round_agriculture_24
                DESCRIPTION -> R.drawable.ic_baseline_subject_24
                TEAM -> R.drawable.ic_baseline_supervisor_account_24
                PROCEDURES -> R.drawable.ic_baseline_format_list_bulleted_24
                ATTACHMENTS -> R.drawable.ic_baseline_attach_file_24
                AUDIO -> R.drawable.ic_baseline_attach_file_24
            }
        }
}
