package br.eti.rav.data.model.common

import br.eti.rav.data.model.db.Procedure
import br.eti.rav.data.model.db.ProcedureItem

/**
 * One procedure row of an activity's detail. The constructor fills only the id, name and
 * description; the rest is set afterwards, and the expanded and firstItem flags start false.
 */
class ActivityDetailSubItem(
    var subItemId: String?,
    var name: String?,
    var description: String?
) {
    var subItemDescription: String? = null
    var type: String? = null
    var procedure: Procedure? = null
    /**
     * Null until assigned, which is not the same as empty, so check for null before iterating.
     */
    var procedureItems: ArrayList<ProcedureItem>? = null
    var expanded: Boolean = false
    var firstItem: Boolean = false
}
