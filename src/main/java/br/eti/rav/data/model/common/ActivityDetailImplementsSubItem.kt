/*
 * Holds one implement entry for an activity detail screen: its name, type and activity id, plus an
 * optional implement list and click callback.
 */
package br.eti.rav.data.model.common

import br.eti.rav.data.model.db.ActivityImplement

class ActivityDetailImplementsSubItem {
    var name: String? = null
    var type: String? = null
    var activityId: String? = null
    var implements: ArrayList<ActivityImplement>? = null
    var onClick: (() -> Unit)? = null

    constructor(name: String, type: String, activityId: String) {
        this.name = name
        this.type = type
        this.activityId = activityId
    }

    constructor()

}
