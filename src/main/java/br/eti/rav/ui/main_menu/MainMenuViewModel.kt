/*
 * Feeds the main menu with the user's name, current farm and a time-of-day layout, and forwards
 * navigation and profile-picture requests to HandlerFragments. init must run first;
 * onResumeActions then pushes time, name and farm to the navigator.
 */
package br.eti.rav.ui.main_menu

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import br.eti.rav.data.DataManager
import br.eti.rav.ui.base.BaseViewModel
import br.eti.rav.ui.main.HandlerFragments
import br.eti.rav.utils.rx.SchedulerProvider
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class MainMenuViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel(dataManager, schedulerProvider) {

    private lateinit var handlerFragments: HandlerFragments
    private lateinit var navigator: MainMenuNavigator

    fun init(handlerFragments: HandlerFragments) {
        // Both lateinit fields stay unset until this runs, so any other method called earlier
        // throws.
        this.navigator = getNavigator() as MainMenuNavigator
        this.handlerFragments = handlerFragments
    }

    fun onResumeActions() {
        handleTime()
        getUserData()
        getUserCurrentFarm()
    }

    private fun getUserData() : Job = viewModelScope.launch {
        dataManager.preferences.userName.let { username ->
            navigator.updateUserName(username)
        }
    }

    private fun getUserCurrentFarm() {
        try {
            val currentFarmId: String? = dataManager.preferences.currentProject
            val farms: String? = dataManager.preferences.userFarms
            // userFarms is read as a JSON object keyed by project id; unparsable text or a missing
            // key throws into the catch, so onFarmChange is skipped.
            val farmJson = JSONObject(farms)
            val farm = farmJson[currentFarmId].toString()
            navigator.onFarmChange(farm)
        } catch (e: Exception) {
            e.printStackTrace()
            print(e.message)
        }
    }

    private fun handleTime(){
        val sun: Boolean
        val evening: Boolean
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        // Both ranges are inclusive and overlap, so hours 12 to 17 set both flags; hour 18 gives
        // sun=false, evening=true.
        sun = hour in 5..17
        evening = hour in 12..18
        navigator.updateTimeLayout(sun, evening)
    }

    fun navigateToFragment(fragmentId: Int, title: String, bundle: Bundle? = null){
        handlerFragments.openFragment(fragmentId, title, bundle)
    }

    fun openProfileDialog() = handlerFragments.setOnProfileClickListener()

    fun openSearchDialog() = handlerFragments.setOnSearchClickListener()

    /**
     * Reads the saved local image path, whereas updateProfilePic takes the path from the caller.
     */
    fun setProfilePic(imageView: ImageView) =
        handlerFragments.setUserPicture(imageView, dataManager.preferences.localUserImagePath)

    fun updateProfilePic(imageView: ImageView, path: String){
        handlerFragments.setUserPicture(imageView, path)
    }
}
