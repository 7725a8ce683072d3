/*
 * Handles a farm picked from the farm dialog. It looks for the key whose value equals the picked
 * farm name, then stores that key and name in the view model, starts a sync, closes the dialog and
 * collapses the list group. Lookup uses farmsObject when it is non-null and falls back to farmsObj
 * otherwise.
 */
package br.eti.rav.ui.main

import android.os.Handler
import android.os.Looper
import android.widget.ExpandableListView

import androidx.appcompat.app.AlertDialog

import org.json.JSONObject

internal class FarmItemClickListener(
    private val farmsObject: JSONObject?,
    private val farmsObj: JSONObject,
    private val currentFarm: String,
    private val activity: MainActivity,
    private val dialog: AlertDialog,
    private val expandableList: ExpandableListView?
) : (String, Int) -> Unit {
    override fun invoke(farm: String, i: Int) {
        if (farmsObject != null) {
            for (s in farmsObject.keys()) {
                // A key equal to currentFarm is skipped, so picking the farm that is already
                // active does nothing. Every other key whose value matches runs the whole block,
                // so two keys with the same name would run it twice.
                if (currentFarm != s && farm == farmsObject[s]) {
                    activity.viewModel.setCurrentFarm(s)
                    activity.viewModel.setCurrentFarmName(farmsObject[s].toString())
                    activity.viewModel.syncClick()
                    dialog.dismiss()
                    expandableList?.collapseGroup(i)
                    // The spinner refresh waits 300 ms on the calling thread's looper. The caller
                    // must be on a thread with a looper, or the !! throws.
                    Handler(Looper.myLooper()!!).postDelayed({ activity.setFarmsOnMenuSpinner(farmsObject) }, 300)
                }
            }
        } else {
            for (s in farmsObj.keys()) {
                if (currentFarm != s && farm == farmsObj[s]) {
                    activity.viewModel.setCurrentFarm(s)
                    activity.viewModel.setCurrentFarmName(farmsObj[s].toString())
                    activity.viewModel.syncClick()
                    dialog.dismiss()
                    expandableList?.collapseGroup(i)

                    // Only this fallback branch also calls updateFarm with the chosen name, after
                    // the same 300 ms delay.
                    Handler(Looper.myLooper()!!).postDelayed({
                        activity.setFarmsOnMenuSpinner(farmsObj)
                        activity.updateFarm(farmsObj[s].toString())
                    }, 300)
                }
            }
        }
    }
}
