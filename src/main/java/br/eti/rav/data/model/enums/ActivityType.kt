/*
 * Activity categories, each carrying a string code identical to its constant name.
 */
package br.eti.rav.data.model.enums

enum class ActivityType(val value: String) {
    RANCHING("RANCHING"),
    MACHINE("MACHINE"),
    CHECK_LIST("CHECK_LIST"),
    CHECK_LIST_AND_MACHINE("CHECK_LIST_AND_MACHINE"),
    OTHER("OTHER")
}
