/*
 * Holds one checklist of an activity, with its string ids, an optional numeric id, and its
 * questions and sections; the two-argument constructor fills only checkListId and activityId.
 */
package br.eti.rav.data.model.db

import java.util.ArrayList

class ActivityCheckList() {

    var checkListId: String? = null

    var activityId: String? = null

    var procedureId: String? = null

    var id: Int? = null

    var questions: ArrayList<ActivityCheckListQuestion> = arrayListOf()

    var sessions: ArrayList<ActivityCheckListSection> = arrayListOf()

    constructor(id: String, activityId: String) : this() {
        this.checkListId = id
        this.activityId = activityId
    }

}
