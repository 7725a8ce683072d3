package br.eti.rav.data.local.prefs

/**
 * String getters return "" when unset. Boolean getters return true when unset.
 */
interface PreferencesHelper {

    /**
     * Erases every stored value at once, not just one user field.
     */
    fun clearData()

    fun setPassword(password: String)
    fun getPassword() : String

    fun setCompanyID(companyID: String)
    fun getCompanyID() : String

    fun setUserId(userId: String)
    fun getUserID() : String

    fun setUserName(userName: String)
    fun getUserName() : String

    fun setUserEmail(email: String)
    fun getUserEmail() : String

    fun setUserImagePath(userImagePath: String)
    fun getUserImagePath() : String

    fun setLocalUserImagePath(userImagePath: String)
    fun getLocalUserImagePath() : String

    fun setUserPermissionName(permissionName: String)
    fun getUserPermissionName() : String

    fun setUserFamilyName(familyName: String)
    fun getUserFamilyName() : String

    fun setCurrentProjectName(projectName: String)
    fun getCurrentProjectName() : String

    fun setCurrentProject(projectId: String)
    fun getCurrentProject() : String

    fun setUserFarms(farms: String)
    fun getUserFarms() : String

    fun setP2PServerName(p2pServerName: String)
    fun getP2PServerName() : String

    fun setUserActivityFrequency(activityFrequency: String)
    fun getUserActivityFrequency() : String

    fun setLocationPermissionIsGranted(permissionIsGranted: Boolean)
    /**
     * Unset reads true, not false.
     */
    fun getLocationPermissionIsGranted() : Boolean

    fun setUseBluetooth(useBluetooth: Boolean)
    fun getUseBluetooth() : Boolean

    fun setLocationJson(location: String)
    fun getLocationJson() : String

}
