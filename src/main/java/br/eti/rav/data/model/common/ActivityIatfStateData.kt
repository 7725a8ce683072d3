/*
 * Groups animals under a named state for an activity list, with a circle colour, an optional
 * expanded flag and optional section labels.
 */
package br.eti.rav.data.model.common

import br.eti.rav.data.model.db.ActivityAnimal

class ActivityIatfStateData {
    var circleColor: Int = 0
    var name: String = ""
    var state: String = ""
    var isExpanded: Boolean? = null
    var animals: ArrayList<ActivityAnimal> = ArrayList()
    var sectionLabels: List<String>? = null

    constructor(
        name: String,
        state: String,
        description: ArrayList<ActivityAnimal>,
        circleColor: Int
    ) {
        this.name = name
        this.state = state
        // The list is stored as passed, not copied, so later changes the caller makes to it show
        // up here.
        this.animals = description
        this.circleColor = circleColor
    }

    constructor(title: String, isExpanded: Boolean?, items: ArrayList<ActivityAnimal>) {
        this.name = title
        this.isExpanded = isExpanded
        this.animals = items
    }

    constructor()

}
