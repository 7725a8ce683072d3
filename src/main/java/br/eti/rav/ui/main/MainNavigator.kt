/*
 * Declares what the main screen view must implement on top of BaseNavigator. This covers Bluetooth
 * status, icon and animation, navigation and logout, farm selection and the farm spinner, animal
 * and earring search with their error lists, the profile dialog, starting the scheduler, and
 * opening activities by module.
 */
package br.eti.rav.ui.main

import android.bluetooth.BluetoothDevice

import br.eti.rav.data.model.db.ActivityObject
import br.eti.rav.ui.base.BaseNavigator

import com.google.gson.JsonObject

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

interface MainNavigator : BaseNavigator {
    fun changeBluetoothButtonBackground()

    fun changeAnimationViewVisibility(isVisible : Boolean)
    
    fun refreshList()

    fun onNavigationItemSelected(itemTitle: String, itemId: Int)

    fun showLogOutDialog()

    fun intentToLogin()

    fun changeDeviceStatusAnimation(device : BluetoothDevice?, deviceChangeStatus: Boolean)

    /**
     * The declared JSONException lets Java callers see that building the farm alert from
     * farmsObject can fail on malformed JSON.
     */
    @Throws(JSONException::class)
    fun openAlertToSetFarm(farmsObject: JSONObject)

    fun setFarmsOnMenuSpinner(farmsObject: JSONObject)

    fun menuIconClickListener()

    fun showSearchAnimalDialog(farmChange: Boolean)

    fun earringsLossErrorHandler(animalLossList: ArrayList<String>)

    fun animalsErrorHandler(animalLossList: ArrayList<String>)

    fun showProfileDialog()

    fun updateFarm(defaultFarm: String)

    fun searchAnimalResult(response: JsonObject?)

    fun initScheduler()

    fun openActivityByModule(activityObject: ActivityObject)

    fun showEarringDialog()

    fun showToolbarChangeFarmButton(show:Boolean)

    fun setBluetoothConnectedIconColor(connected: Boolean)
}
