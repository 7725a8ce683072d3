/*
 * Loads one activity by the id in the fragment arguments and exposes its name and observation for
 * binding. It then sends the activity's users to the navigator. The lookups are synchronous DAO
 * calls on the calling thread.
 */
package br.eti.rav.ui.activities.management.info

import android.os.Bundle
import br.eti.rav.data.DataManager
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.rx.SchedulerProvider

class ManagementInfoViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel(dataManager, schedulerProvider) {

    private lateinit var navigator: ManagementInfoNavigator
    private lateinit var activity: ActivityObject
    var title: String? = null
    var observation: String? = null

    fun init(intent: Bundle) {
        navigator = getNavigator() as ManagementInfoNavigator
        // The !! throws if the bundle holds no "object_id" string.
        val activityId = intent.getString("object_id")!!
        val activityDao = dataManager.activityObjectDao
        activity = activityDao.findByActivityId(activityId)
        title = activity.name
        observation = activity.observation

        // This call comes last so that title and observation are already set when the view
        // rebinds.
        navigator.users(dataManager.activityUserDao.findAllByActivityId(activityId))
    }
}
