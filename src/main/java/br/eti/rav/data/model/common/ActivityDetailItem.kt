/*
 * Models one section of an activity detail list. Each section has a title, a type, an icon and
 * whichever payload suits it: attachments, audio, team members or one of four sub-item lists.
 * Every payload starts null, so readers must check for the one their section fills.
 */
package br.eti.rav.data.model.common

import br.eti.rav.data.model.db.ActivityAudio
import br.eti.rav.data.model.db.ActivityDetailAttachment
import br.eti.rav.data.model.db.ActivityDetailTeamUser
import br.eti.rav.data.model.enums.ActivityDetailItemTypes

class ActivityDetailItem {
    var title: String? = null
    var type: String? = null
    var description: String? = null
    var icon: Int? = null
    var attachments: ArrayList<ActivityDetailAttachment>? = null
    var subItems: ArrayList<ActivityDetailSubItem>? = null
    var subItemsManaged: ArrayList<ActivityDetailManageSubItem>? = null
    var subItemsMachines: ArrayList<ActivityDetailMachineSubItem>? = null
    var subItemsImplements: ArrayList<ActivityDetailImplementsSubItem>? = null
    var audio: ActivityAudio? = null
    var team: ArrayList<ActivityDetailTeamUser>? = null
    var itemType: ActivityDetailItemTypes? = null
    /**
     * Unlike the sub-item callbacks, this callback receives a String argument.
     */
    var onClick: ((String) -> Unit)? = null

    constructor(title: String, type: String, icon: Int, description: String, audio: ActivityAudio) {
        this.title = title
        this.type = type
        this.icon = icon
        this.description = description
        this.audio = audio
    }

    constructor(title: String, type: String, icon: Int, description: String) {
        this.title = title
        this.type = type
        this.icon = icon
        this.description = description
    }

    constructor(title: String, type: String, icon: Int) {
        this.title = title
        this.type = type
        this.icon = icon
    }

    /**
     * Copies the title, value and icon from the enum and keeps the enum itself. Only this
     * constructor sets itemType, so it stays null otherwise.
     */
    constructor(itemType: ActivityDetailItemTypes) {
        this.title = itemType.title
        this.type = itemType.value
        this.icon = itemType.icon
        this.itemType = itemType
    }


}
