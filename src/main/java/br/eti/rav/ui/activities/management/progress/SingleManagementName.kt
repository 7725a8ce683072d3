/*
 * Display label made from the procedure name in upper case; a null name throws
 * NullPointerException.
 */
package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.model.db.Procedure

object SingleManagementName: (Procedure) -> CharSequence {
    override fun invoke(procedure: Procedure) = procedure.name!!.uppercase()
}
