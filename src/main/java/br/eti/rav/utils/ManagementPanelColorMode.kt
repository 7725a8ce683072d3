/*
 * Light or dark colour mode; isDark is true only for DARK.
 */
package br.eti.rav.utils

enum class ManagementPanelColorMode {

    LIGHT,
    DARK;


    fun isDark() = this == DARK
}
