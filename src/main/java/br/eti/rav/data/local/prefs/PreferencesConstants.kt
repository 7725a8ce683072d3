/*
 * Holds the preferences file name and the key strings; each key names exactly one stored value, so
 * changing a string leaves data saved under the old key unread.
 */
package br.eti.rav.data.local.prefs

object PreferencesConstants {
    /**
     * Passed to getSharedPreferences; a different name opens a new, empty file.
     */
    const val PREFERENCES_FILE = "preferences"
    const val ACCESS_TOKEN = "access_token"
    const val USER_NAME = "user_name"
    const val USER_EMAIL = "user_email"
    const val PASSWORD = "password"
    const val COMPANY_ID = "company_id"
    const val USER_ID = "user_id"
    const val USER_IMAGE_PATH = "user_image_path"
    const val LOCAL_USER_IMAGE_PATH = "local_user_image_path"
    const val USER_PERMISSION_NAME = "user_permission_name"
    const val FAMILY_NAME = "family_name"
    const val CURRENT_PROJECT_NAME = "current_project_name"
    const val CURRENT_PROJECT = "current_project"
    const val USER_FARMS = "user_farms"
    const val SERVICE_NAME_P2P = "service_name_p2p"
    const val ACTIVITY_FREQUENCY = "activity_frequency"
    const val LOCATION_PERMISSION = "location_permission"
    const val USE_BLUETOOTH = "use_bluetooth"
    const val LAST_LOCATION = "last_location"
}
