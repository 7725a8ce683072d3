/*
 * Procedure categories, each mapped to a title, a color resource id and an icon drawable. The
 * first six constants are management types and the last six are machine-related. Titles are taken
 * from the `value` of matching `ProceduresTypes` entries, so a title changes whenever that entry
 * changes. `all()` returns all twelve constants in declaration order.
 */
package br.eti.rav.data.model.enums

import br.eti.rav.R
import br.eti.rav.utils.ProceduresTypes

enum class ProcedureInheritType {
    MANEJO_ALIMENTAR,
    MANEJO_SANITARIO,
    MANEJO_REPRODUTIVO,
    MANEJO_PRODUTIVO,
    MANEJO_DE_PASTAGEM,
    OUTRO_MANEJO,
    MANUTENCAO,
    OPERACAO,
    SEGURANCA,
    ABASTECIMENTO,
    GARAGEM,
    MACHINE_MANEJO;

    /**
     * Most constants map to the `ProceduresTypes` entry with the same name, but OUTRO_MANEJO maps
     * to `ProceduresTypes.OTHER`, so a lookup by name alone would miss it.
     */
    val title: String
        get() {
            return when (this) {
                MANEJO_ALIMENTAR -> ProceduresTypes.MANEJO_ALIMENTAR.value
                MANEJO_SANITARIO -> ProceduresTypes.MANEJO_SANITARIO.value
                MANEJO_REPRODUTIVO -> ProceduresTypes.MANEJO_REPRODUTIVO.value
                MANEJO_PRODUTIVO -> ProceduresTypes.MANEJO_PRODUTIVO.value
                MANEJO_DE_PASTAGEM -> ProceduresTypes.MANEJO_DE_PASTAGEM.value
                OUTRO_MANEJO -> ProceduresTypes.OTHER.value
                MANUTENCAO -> ProceduresTypes.MANUTENCAO.value
                OPERACAO -> ProceduresTypes.OPERACAO.value
                SEGURANCA -> ProceduresTypes.SEGURANCA.value
                ABASTECIMENTO -> ProceduresTypes.ABASTECIMENTO.value
                GARAGEM -> ProceduresTypes.GARAGEM.value
                MACHINE_MANEJO -> ProceduresTypes.MACHINE_MANEJO.value
            }
        }

    /**
     * Several colors are reused across the two groups: MANEJO_SANITARIO and OPERACAO both use
     * purple, MANEJO_REPRODUTIVO and MACHINE_MANEJO pink, MANEJO_PRODUTIVO and SEGURANCA yellow,
     * and MANEJO_DE_PASTAGEM and ABASTECIMENTO greenLight. A color therefore cannot be mapped back
     * to a single type. Values are resource ids that must be resolved before drawing.
     */
    val color: Int
        get() {
            return when (this) {
                MANEJO_ALIMENTAR -> R.color.red_feed_procedure
                MANEJO_SANITARIO -> R.color.purple
                MANEJO_REPRODUTIVO -> R.color.pink
                MANEJO_PRODUTIVO -> R.color.yellow
                MANEJO_DE_PASTAGEM -> R.color.greenLight
                OUTRO_MANEJO -> R.color.colorOtherProcedure
                MANUTENCAO -> R.color.red_manutencao_procedure
                OPERACAO -> R.color.purple
                SEGURANCA -> R.color.yellow
                ABASTECIMENTO -> R.color.greenLight
                GARAGEM -> R.color.orange_garagem_procedure
                MACHINE_MANEJO -> R.color.pink
            }
        }

    /**
     * Each of the first six types has its own icon. Among the machine-related types only
     * ABASTECIMENTO has a distinct icon; the other five share the white agriculture drawable.
     */
    val icon: Int
        get() {
            return when (this) {
                MANEJO_ALIMENTAR -> R.drawable.ic_feed_management_type
                MANEJO_SANITARIO -> R.drawable.ic_sanitary_management_type
                MANEJO_REPRODUTIVO -> R.drawable.ic_baseline_favorite_24
                MANEJO_PRODUTIVO -> R.drawable.ic_productive_management
                MANEJO_DE_PASTAGEM -> R.drawable.ic_baseline_grass_24
                OUTRO_MANEJO -> R.drawable.ic_other_management
                MANUTENCAO -> R.drawable.ic_round_agriculture_24_white
                OPERACAO -> R.drawable.ic_round_agriculture_24_white
                SEGURANCA -> R.drawable.ic_round_agriculture_24_white
                ABASTECIMENTO -> R.drawable.ic_round_local_gas_station_24
                GARAGEM -> R.drawable.ic_round_agriculture_24_white
                MACHINE_MANEJO -> R.drawable.ic_round_agriculture_24_white
            }
        }

    companion object {
        /**
         * Builds a new mutable list on each call, in the same order as `values()`, so a new
         * constant must be added here as well as to each `when`.
         */
        fun all(): List<ProcedureInheritType> {
            return arrayListOf(
                MANEJO_ALIMENTAR,
                MANEJO_SANITARIO,
                MANEJO_REPRODUTIVO,
                MANEJO_PRODUTIVO,
                MANEJO_DE_PASTAGEM,
                OUTRO_MANEJO,
                MANUTENCAO,
                OPERACAO,
                SEGURANCA,
                ABASTECIMENTO,
                GARAGEM,
                MACHINE_MANEJO
            )
        }
    }
}
