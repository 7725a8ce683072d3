/*
 * Keeps app-wide tracking state: widths and the mark state are saved to SharedPreferences on every
 * change, while speed and satellite counts stay in memory only. initializePreferences must run
 * before any width or mark is set, because each store call dereferences prefs.
 */
package br.eti.rav.ui.gps

import android.content.SharedPreferences

// Shared GPS tracking state; widths and mark state are persisted in preferences
object GpsTrackerInfo {
    var leftWidth = 100
        set(leftWidth) {
            field = leftWidth
            storeInt("LeftWidth", leftWidth)
        }
    var rightWidth = 100
        set(rightWidth) {
            field = rightWidth
            storeInt("RightWidth", rightWidth)
        }

    var speed = 0f

    private var markOn = false
    var satellitesInUse = 0
    var satellitesVisible = 0
    private var prefs: SharedPreferences? = null

    fun getMarkOn(): Boolean {
        return markOn
    }

    fun setMarkOn(value: Boolean) {
        markOn = value
        storeBool("MarkOn", value)
    }

    fun initializePreferences(preferences: SharedPreferences?) {
        prefs = preferences
        // Stored values default to 200 rather than the initial 100, and assigning through the
        // setters writes each one straight back.
        leftWidth = prefs!!.getInt("LeftWidth", 200)
        rightWidth = prefs!!.getInt("RightWidth", 200)
        setMarkOn(
            prefs!!.getBoolean("MarkOn", true)
        )
    }

    private fun storeInt(what: String, value: Int) {
        val prefsEditor = prefs!!.edit()
        prefsEditor.putInt(what, value)
        prefsEditor.apply()
    }

    private fun storeBool(what: String, value: Boolean) {
        val prefsEditor = prefs!!.edit()
        prefsEditor.putBoolean(what, value)
        prefsEditor.apply()
    }

    /**
     * Note the argument order: visible comes first, in-use second.
     */
    fun setSatellitesInfo(visible: Int, inUse: Int) {
        satellitesInUse = inUse
        satellitesVisible = visible
    }
}
