/*
 * Collects earring codes for the loss screen in memory, keeps each code only once, passes each new
 * one to the navigator, and later saves the whole list through the data manager. init must run
 * before addEarring or openAlertNewEarring, because both use the navigator it fetches from the
 * base class.
 */
package br.eti.rav.ui.earring_loss

import br.eti.rav.data.DataManager
import br.eti.rav.data.model.db.EarringLossItem
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.utils.rx.SchedulerProvider

class EarringLossViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel(dataManager, schedulerProvider) {

    private lateinit var navigator: EarringLossNavigator

    var earrings = ArrayList<String>()

    fun init() {
        navigator = getNavigator() as EarringLossNavigator
    }

    fun openAlertNewEarring() {
        navigator.openAlertToAddNewEarring()
    }

    /**
     * A duplicate returns false and changes nothing; otherwise the code is stored in the list
     * before the screen is told to show it.
     */
    fun addEarring(earring: String): Boolean {
        return if (!this.earringExists(earring)) {
            this.earrings.add(earring)
            navigator.addEarring(earring)
            true
        }else {
            false
        }
    }

    fun earringExists(earring: String) : Boolean {
        return this.earrings.firstOrNull { it == earring } != null
    }

    fun saveEarrings(): Boolean {
        return try {
            this.earrings.forEach {
                 this.dataManager.earringLoss.insert(EarringLossItem(it))
            }
            true
        }catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
