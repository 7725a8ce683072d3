/*
 * Declares paired setters and getters for session values kept per user: identity and credentials,
 * company and current project, farms, server name, activity frequency and location, mostly as
 * strings with two boolean flags, plus clearData. The interface holds no state itself, so how
 * values persist and what a getter returns before any set is left to each implementation.
 */
package br.eti.rav.data.local.prefs;

public interface PreferencesHelper {

    /**
     * Takes no arguments and returns nothing; which stored entries it removes is decided by the
     * implementation.
     */
    void clearData();

    void setPassword(String password);
    String getPassword();

    void setCompanyID(String companyID);
    String getCompanyID();

    void setUserId(String userId);
    String getUserID();

    void setUserName(String userName);
    String getUserName();

    void setUserEmail(String email);
    String getUserEmail();

    void setUserImagePath(String userImagePath);
    String getUserImagePath();

    void setLocalUserImagePath(String userImagePath);
    String getLocalUserImagePath();

    void setUserPermissionName(String permissionName);
    String getUserPermissionName();

    void setUserFamilyName(String familyName);
    String getUserFamilyName();

    void setCurrentProjectName(String projectName);
    String getCurrentProjectName();

    /**
     * Holds a project id, declared separately from the project name in the pair above.
     */
    void setCurrentProject(String projectId);
    String getCurrentProject();

    void setUserFarms(String farms);
    String getUserFarms();

    void setP2PServerName(String p2pServerName);
    String getP2PServerName();

    void setUserActivityFrequency(String activityFrequency);
    String getUserActivityFrequency();

    void setLocationPermissionIsGranted(boolean permissionIsGranted);
    boolean getLocationPermissionIsGranted();

    void setUseBluetooth(boolean useBluetooth);
    boolean getUseBluetooth();

    /**
     * The location travels as a JSON string; building and parsing it is left to callers.
     */
    void setLocationJson(String location);
    String getLocationJson();

}
