/*
 * Callbacks that an activity-detail view implements so its view model can push display values,
 * such as team count, managed item count, button text and detail rows. The view model also uses
 * them to open the progress, checklist and machine screens.
 */
package br.eti.rav.ui.activities.management.detail

import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Procedure
import br.eti.rav.data.model.db.Progress
import br.eti.rav.ui.base.BaseNavigator
import java.util.ArrayList

interface ActivityDetailNavigator : BaseNavigator {
    fun setTeam(teamCount: String)

    fun intentToActivityProgress(activityId: String)

    fun intentToProgressDetail(progress: Progress)

    fun openActivityOnCheckList(activityObject: ActivityObject)

    /**
     * The procedure is nullable, so implementers must handle an activity with no first procedure.
     */
    fun setFirstProcedure(firstProcedure: Procedure?)

    fun openInitialMachineScreen(isInitial: Boolean)

    fun setActivity(activity: ActivityObject)

    fun details(detailList: ArrayList<ActivityDetailItem>)

    fun setManagedItemsCount(managedItemsCount: String)

    fun setStartContinueButtonText(text: String)
}
