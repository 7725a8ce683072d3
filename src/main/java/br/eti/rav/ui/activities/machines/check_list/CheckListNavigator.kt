/*
 * Callbacks the checklist view model uses to drive its screen: list contents, section title,
 * activity header, paging flags and progress, plus navigation to finish, to the initial machine
 * screen or to a progress detail. CheckListFragment implements it and sets itself as navigator
 * each time it fetches its view model.
 */
package br.eti.rav.ui.activities.machines.check_list

import br.eti.rav.data.model.common.ActivityDetailItem
import br.eti.rav.data.model.db.ActivityCheckListQuestion
import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.data.model.db.Progress
import br.eti.rav.ui.base.BaseNavigator
import java.util.ArrayList

interface CheckListNavigator : BaseNavigator {
    fun setCheckListItems(checkListQuestions : ArrayList<ActivityCheckListQuestion>)
    fun updateCheckListItems(checkListQuestions : ArrayList<ActivityCheckListQuestion>)

    fun setSectionTitle(sectionTitle : String?)
    fun setActivity(activityObject: ActivityObject)
    fun setPageIndicators(pagesCount: Int, currentPage: Int)
    fun setProgressPages(totalPages: Int, currentPage: Int)
    fun setHasPrevious(hasPrevious : Boolean)
    fun setHasNext(hasNext : Boolean)
    fun nextPageIndicator()
    fun previousPageIndicator()
    fun finish()
    fun openInitialMachineScreen(proceduresDetailItem: ActivityDetailItem?)
    fun intentToProgressDetail(progress: Progress)
}
