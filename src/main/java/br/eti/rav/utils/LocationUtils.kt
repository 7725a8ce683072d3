/*
 * Wraps Android's LocationManager to check whether GPS is on, read last known fixes, and start or
 * stop GPS updates. Reading fixes and starting updates first pass isPermissionGranted, which
 * checks the permissions and, if they are missing, asks the hosting Activity for them. Because of
 * that, and because most methods cast it, the Context passed in must be an Activity. Platform
 * exceptions are caught and turned into false or null. Updates started by requestLocationUpdates
 * stay active until removeLocationUpdates is called with the same listener.
 */
package br.eti.rav.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import androidx.core.content.PermissionChecker
import com.google.firebase.crashlytics.FirebaseCrashlytics

object LocationUtils {
    /**
     * Permission set checked below Android Q: coarse, then fine.
     */
    private var permissions: Array<String> = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * Permission set checked from Android Q on. It holds the same two permissions in the opposite
     * order and, unlike the pre-Q set, is public.
     */
    var permissionsGreaterVersionThenQ: Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)


    /**
     * Checks only the GPS provider. An exception from the provider check leaves the result false,
     * but a non-Activity Context fails the cast before the try.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = (context as Activity).getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }
        return gpsEnabled
    }

    /**
     * Scans every enabled provider and keeps the fix with the smallest accuracy radius. For
     * example, gps at 20 m beats network at 50 m. Returns null when permissions are missing, no
     * provider has a fix, or an error occurs; errors go to Crashlytics.
     */
    fun getCurrentLocation(context: Context): Location? {
        var bestLocation: Location? = null
         try {
            val mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val providers = mLocationManager.getProviders(true)
            // A false result here may also have just opened the permission prompt, so no fix is
            // read on this call.
            if (isPermissionGranted(context)) {
                for (provider in providers) {
                    val l: Location? = mLocationManager.getLastKnownLocation(provider)
                    if (l != null) {
                        // Keep the most accurate last known location
                        if (bestLocation == null || l.accuracy < bestLocation!!.accuracy) {
                            bestLocation = l
                        }
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return bestLocation
    }

    /**
     * Returns false without registering when GPS is off or permissions are missing. Otherwise it
     * registers for GPS updates at least 1500 ms and 1 m apart and returns true.
     */
    fun requestLocationUpdates(context: Context, locationListener: LocationListener): Boolean {
        if (!isLocationEnabled(context) || !isPermissionGranted(context)) {
            return false
        }
        return try {
            val locationManager = (context as Activity).getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1500L, 1f, locationListener);true
        } catch (ex : Exception) { false }
    }

    fun removeLocationUpdates(context: Context, locationListener: LocationListener) {
        try {
            val locationManager = (context as Activity).getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.removeUpdates(locationListener)
        } catch (ex : Exception) { ex.printStackTrace() }
    }

    /**
     * The caller picks the provider, but the gate still tests only whether GPS is enabled.
     */
    fun getLastKnownLocation(context: Context, provider: String): Location? {
        if (!isLocationEnabled(context) || !isPermissionGranted(context))
            return null

        return try {
            val locationManager = (context as Activity).getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.getLastKnownLocation(provider)
        } catch (ex : Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Stops at the first denied permission. An empty array yields true.
     */
    private fun checkPermission(permissions: Array<String>, context: Context): Boolean {
        for (i in permissions.indices) {
            if (PermissionChecker.checkCallingOrSelfPermission(context, permissions[i]) == PermissionChecker.PERMISSION_DENIED)
                return false
        }
        return true
    }

    /**
     * Answers synchronously, while any permission request it triggers is answered later in the
     * Activity's onRequestPermissionsResult. That is why the call that prompts always returns
     * false. Q and later use request code 10; M to P use 9; below M it only returns false.
     */
    private fun isPermissionGranted(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!checkPermission(permissionsGreaterVersionThenQ, context)) {
                (context as Activity).requestPermissions(permissionsGreaterVersionThenQ, 10)
                return false
            }
        } else {
            if (!checkPermission(permissions, context)) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    (context as Activity).requestPermissions(permissions, 9)
                }
                return false
            }
        }
        return true
    }
}
