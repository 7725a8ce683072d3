/*
 * Collects every procedure item of an activity, one procedure at a time, into a single list. That
 * same list object goes to the view's adapter, so selectAll can check or uncheck every row by
 * changing the shared items in place.
 */
package br.eti.rav.ui.activities.management.items

import android.os.Bundle
import br.eti.rav.data.DataManager
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.data.model.db.ProcedureItem
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.rx.SchedulerProvider

class ManagementItemViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel(dataManager, schedulerProvider) {

    private lateinit var navigator: ManagementItemsNavigator
    private lateinit var items: ArrayList<ProcedureItem>

    fun init(intent: Bundle) {
        navigator = getNavigator() as ManagementItemsNavigator
        val activityId = intent.getString("object_id")!!
        setItems(dataManager.procedureDao.findAllByActivityId(activityId))
    }

    private fun setItems(procedures: List<Procedure>) {
        items = ArrayList()
        for (procedure in procedures) {
            // Items are appended in procedure order. A procedure with a null procedureId throws
            // here.
            items.addAll(dataManager.procedureItemDao.findAllByProcedureId(procedure.procedureId!!))
        }
        navigator.items(items)
    }

    /**
     * This only changes the item objects; the caller must refresh the adapter to show the change.
     * If it is called before init, the uninitialized items list throws.
     */
    fun selectAll(value: Boolean) {
        for (item in items) {
            item.isChecked = value
        }
    }
}
