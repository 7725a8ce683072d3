/*
 * Persists the app's session and settings as key-value pairs in one private SharedPreferences
 * file, with each get/set pair bound to a single key from PreferencesConstants. Setters open an
 * editor, put one value and call apply, which updates the in-memory map at once and writes to disk
 * in the background, so a getter called right after sees the new value. Getters fall back to an
 * empty string for text and to true for the two flags when a key is absent, and clearData resets
 * every key to those defaults in one step.
 */
package br.eti.rav.data.local.prefs

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import br.eti.rav.data.local.prefs.PreferencesConstants.ACTIVITY_FREQUENCY
import br.eti.rav.data.local.prefs.PreferencesConstants.COMPANY_ID
import br.eti.rav.data.local.prefs.PreferencesConstants.CURRENT_PROJECT
import br.eti.rav.data.local.prefs.PreferencesConstants.CURRENT_PROJECT_NAME
import br.eti.rav.data.local.prefs.PreferencesConstants.FAMILY_NAME
import br.eti.rav.data.local.prefs.PreferencesConstants.LAST_LOCATION
import br.eti.rav.data.local.prefs.PreferencesConstants.LOCAL_USER_IMAGE_PATH
import br.eti.rav.data.local.prefs.PreferencesConstants.LOCATION_PERMISSION
import br.eti.rav.data.local.prefs.PreferencesConstants.PASSWORD
import br.eti.rav.data.local.prefs.PreferencesConstants.PREFERENCES_FILE
import br.eti.rav.data.local.prefs.PreferencesConstants.SERVICE_NAME_P2P
import br.eti.rav.data.local.prefs.PreferencesConstants.USER_EMAIL
import br.eti.rav.data.local.prefs.PreferencesConstants.USER_FARMS
import br.eti.rav.data.local.prefs.PreferencesConstants.USER_ID
import br.eti.rav.data.local.prefs.PreferencesConstants.USER_IMAGE_PATH
import br.eti.rav.data.local.prefs.PreferencesConstants.USER_NAME
import br.eti.rav.data.local.prefs.PreferencesConstants.USER_PERMISSION_NAME
import br.eti.rav.data.local.prefs.PreferencesConstants.USE_BLUETOOTH

import javax.inject.Inject

/**
 * Built by injection and bound to PreferencesHelper; it keeps no state of its own beyond the
 * preferences handle, so several instances over the same Context read and write the same file.
 */
class AppPreferencesHelper @Inject constructor(context: Context) : PreferencesHelper {

    /**
     * Opened once per instance in MODE_PRIVATE, so only this app can read the file; every method
     * below goes through this one handle.
     */
    private var mPrefs : SharedPreferences = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE)

    override fun clearData() {
        // Removes every key at once, including the password and ids; afterwards, for example,
        // getUserID returns an empty string and getUseBluetooth returns true.
        mPrefs.edit().clear().apply()
    }

    override fun setPassword(password: String) {
        mPrefs.edit().putString(PASSWORD, password).apply()
    }

    override fun getPassword(): String {
        // The non-null default makes the !! hold for a missing key, and the setters only accept
        // non-null strings; if the key held a non-string value, getString would throw
        // ClassCastException instead.
        return mPrefs.getString(PASSWORD, "")!!
    }

    override fun setCompanyID(companyID: String) {
        mPrefs.edit().putString(COMPANY_ID, companyID).apply()
    }

    override fun getCompanyID(): String {
        return mPrefs.getString(COMPANY_ID, "")!!
    }

    override fun setUserId(userId: String) {
        mPrefs.edit().putString(USER_ID, userId).apply()
    }

    /**
     * Reads the value written by setUserId, as both use the USER_ID key.
     */
    override fun getUserID(): String {
        return mPrefs.getString(USER_ID, "")!!
    }

    override fun setUserName(userName: String) {
        mPrefs.edit().putString(USER_NAME, userName).apply()
    }

    override fun getUserName(): String {
        return mPrefs.getString(USER_NAME, "")!!
    }

    override fun setUserEmail(email: String) {
        mPrefs.edit().putString(USER_EMAIL, email).apply()
    }

    override fun getUserEmail(): String {
        return mPrefs.getString(USER_EMAIL, "")!!
    }

    override fun setUserImagePath(userImagePath: String) {
        mPrefs.edit().putString(USER_IMAGE_PATH, userImagePath).apply()
    }

    override fun getUserImagePath(): String {
        return mPrefs.getString(USER_IMAGE_PATH, "")!!
    }

    override fun setLocalUserImagePath(userImagePath: String) {
        mPrefs.edit().putString(LOCAL_USER_IMAGE_PATH, userImagePath).apply()
    }

    override fun getLocalUserImagePath(): String {
        return mPrefs.getString(LOCAL_USER_IMAGE_PATH, "")!!
    }

    override fun setUserPermissionName(permissionName: String) {
        mPrefs.edit().putString(USER_PERMISSION_NAME, permissionName).apply()
    }

    override fun getUserPermissionName(): String {
        return mPrefs.getString(USER_PERMISSION_NAME, "")!!
    }

    override fun setUserFamilyName(familyName: String) {
        mPrefs.edit().putString(FAMILY_NAME, familyName).apply()
    }

    override fun getUserFamilyName(): String {
        return mPrefs.getString(FAMILY_NAME, "")!!
    }

    override fun setCurrentProjectName(projectName: String) {
        mPrefs.edit().putString(CURRENT_PROJECT_NAME, projectName).apply()
    }

    override fun getCurrentProjectName(): String {
        return mPrefs.getString(CURRENT_PROJECT_NAME, "")!!
    }

    override fun setCurrentProject(projectId: String) {
        mPrefs.edit().putString(CURRENT_PROJECT, projectId).apply()
    }

    override fun getCurrentProject(): String {
        return mPrefs.getString(CURRENT_PROJECT, "")!!
    }

    /**
     * Farms are kept as one string; any splitting or parsing into separate farms happens outside
     * this class.
     */
    override fun setUserFarms(farms: String) {
        mPrefs.edit().putString(USER_FARMS, farms).apply()
    }

    override fun getUserFarms(): String {
        return mPrefs.getString(USER_FARMS, "")!!
    }

    override fun getP2PServerName(): String  {
        return mPrefs.getString(SERVICE_NAME_P2P, "")!!
    }

    override fun setP2PServerName(p2pServerName: String) {
        mPrefs.edit().putString(SERVICE_NAME_P2P, p2pServerName).apply()
    }

    override fun setUserActivityFrequency(activityFrequency: String) {
        mPrefs.edit().putString(ACTIVITY_FREQUENCY, activityFrequency).apply()
    }

    override fun getUserActivityFrequency(): String {
        return mPrefs.getString(ACTIVITY_FREQUENCY, "")!!
    }

    override fun setLocationPermissionIsGranted(permissionIsGranted: Boolean) {
        mPrefs.edit().putBoolean(LOCATION_PERMISSION, permissionIsGranted).apply()
    }

    override fun getLocationPermissionIsGranted(): Boolean {
        // Defaults to true, so before the flag is ever set, or after clearData, this reports the
        // permission as granted; only an explicitly stored false yields false.
        return mPrefs.getBoolean(LOCATION_PERMISSION, true)
    }

    override fun setUseBluetooth(useBluetooth: Boolean) {
        mPrefs.edit().putBoolean(USE_BLUETOOTH, useBluetooth).apply()
    }

    override fun getUseBluetooth(): Boolean {
        // Same default as the location flag: true until false is stored.
        return mPrefs.getBoolean(USE_BLUETOOTH, true)
    }

    /**
     * The location is stored as whatever text is passed; no format is checked here.
     */
    override fun setLocationJson(location: String) {
        mPrefs.edit().putString(LAST_LOCATION, location).apply()
    }

    override fun getLocationJson() : String {
        return mPrefs.getString(LAST_LOCATION, "")!!
    }

}
