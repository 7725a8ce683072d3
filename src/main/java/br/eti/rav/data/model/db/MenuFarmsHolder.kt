/*
 * Holds a list of farm names, the current farm name and an expanded flag that starts false.
 */
package br.eti.rav.data.model.db

import java.util.ArrayList

class MenuFarmsHolder(
    var farms: ArrayList<String>
) {
    var currentFarmName: String? = null
    var expanded: Boolean = false
}
