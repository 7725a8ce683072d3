/*
 * Callback that delivers an activity's procedure items to the list view.
 */
package br.eti.rav.ui.activities.management.items

import br.eti.rav.data.model.db.ProcedureItem
import br.eti.rav.ui.base.BaseNavigator

interface ManagementItemsNavigator : BaseNavigator {
    fun items(items: List<ProcedureItem>)
}
