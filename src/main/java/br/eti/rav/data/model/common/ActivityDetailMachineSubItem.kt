/*
 * Describes one machine in an activity detail section by its type and number, with an optional
 * activity id, implement list, image file and click callback.
 */
package br.eti.rav.data.model.common

import br.eti.rav.data.model.db.ActivityImplement
import java.io.File

class ActivityDetailMachineSubItem {
    var type: String? = null
    var machineNumber: String? = null
    var activityId: String? = null
    var implements: ArrayList<ActivityImplement>? = null
    var machineImage: File? = null
    var onClick: (() -> Unit)? = null

    constructor(type: String, number: String) {
        this.type = type
        this.machineNumber = number
    }

    constructor()

}
