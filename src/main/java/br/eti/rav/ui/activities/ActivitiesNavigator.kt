/*
 * Extends BaseNavigator with callbacks for the activities screen: start a sync, show or hide an
 * animation view, receive activity lists flat or grouped by date, and open one activity.
 */
package br.eti.rav.ui.activities

import br.eti.rav.data.model.db.ActivitiesHolderByDate
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.ui.base.BaseNavigator

import java.util.ArrayList

interface ActivitiesNavigator: BaseNavigator {

    fun sync()

    fun changeAnimationViewVisibility(visible: Boolean)

    fun activities(activities: ArrayList<ActivityObject>)

    fun activitiesExpandable(activities: ArrayList<ActivitiesHolderByDate>)

    fun updateActivities(activities: ArrayList<ActivityObject>)

    fun openActivityByModule(activityObject: ActivityObject)

}
