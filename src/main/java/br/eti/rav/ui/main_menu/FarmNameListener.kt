/*
 * Callback that reports a newly chosen farm by name.
 */
package br.eti.rav.ui.main_menu

interface FarmNameListener {
    fun onFarmChange(farmName: String)
}
