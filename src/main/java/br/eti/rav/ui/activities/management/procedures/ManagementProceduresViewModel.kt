/*
 * Loads the procedures for the id under "object_id" and hands them to the navigator in the same
 * call.
 */
package br.eti.rav.ui.activities.management.procedures

import android.os.Bundle
import br.eti.rav.data.DataManager
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.rx.SchedulerProvider

class ManagementProceduresViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel(dataManager, schedulerProvider) {

    private lateinit var navigator: ManagementProceduresNavigator

    /**
     * The navigator must already be set. If "object_id" is missing, getString yields null and the
     * !! throws.
     */
    fun init(intent: Bundle) {
        navigator = getNavigator() as ManagementProceduresNavigator
        val activityId = intent.getString("object_id")
        navigator.procedures(dataManager.procedureDao.findAllByActivityId(activityId!!))
    }
}
