package br.eti.rav.utils

import br.eti.rav.data.model.db.Procedure
import java.util.Locale

object CanCheckAnimalsUtils {

    /**
     * Pasture procedures that are completed for every picket at once; growth control and
     * diferimento need input per picket and are not among them.
     */
    private val pastureCheckAllTypes = listOf(
        ProceduresTypes.ADUBACAO,
        ProceduresTypes.IRRIGACAO,
        ProceduresTypes.PLANTIO,
        ProceduresTypes.PREPARO_AREA,
        ProceduresTypes.ROCO,
        ProceduresTypes.ENSILAGEM,
        ProceduresTypes.FENACAO,
        ProceduresTypes.APLICACAO_DEFENSIVOS,
        ProceduresTypes.REFORMA_CERCA
    ).map { it.value }

    /**
     * True when the activity has procedures and every one of them can be checked for all pickets
     * at once. Types are compared upper-cased, as ProceduresManager does.
     */
    fun canCheckPastureActivity(procedures: List<Procedure>): Boolean {
        return procedures.isNotEmpty() && procedures.all {
            it.type?.uppercase(Locale.getDefault()) in pastureCheckAllTypes
        }
    }
}
