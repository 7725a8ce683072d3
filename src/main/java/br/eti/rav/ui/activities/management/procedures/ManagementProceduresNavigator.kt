/*
 * Screen callbacks that receive the procedure list or show one procedure's name and description.
 */
package br.eti.rav.ui.activities.management.procedures

import br.eti.rav.data.model.db.Procedure
import br.eti.rav.ui.base.BaseNavigator

interface ManagementProceduresNavigator
    : BaseNavigator {

    fun procedures(procedures: List<Procedure>)

    fun showProcedureDescription(name: String, description: String)
}
