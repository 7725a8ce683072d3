/*
 * Holds a GPS track as a list of GpsPoint entries and converts between degrees and meters for
 * drawing it. New locations go through addLocationToPath, which drops the newest stored point when
 * the new one repeats it or continues the same straight line with the same mark state, so straight
 * runs keep only their end points. Points can be reloaded line by line from a text file under the
 * public Downloads folder. The degree-per-meter factors are measured once from the latest fixed
 * point and then cached for the offset methods.
 */
package br.eti.rav.ui.gps

import android.location.Location
import android.os.Environment

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.util.ArrayList

import kotlin.math.abs

class GpsPath : ArrayList<GpsPoint>() {
    private val PATH_NAME: String = "currentpath.txt"
    var locationPointA: GpsPoint? = null
    var locationPointB: GpsPoint? = null
    var lastLocation: GpsPoint? = null
        set(value) {
            field = value
        }

    /**
     * Degrees per meter, cached. A value of -1 means not yet measured, and it stays -1 until a
     * fixed point is present.
     */
    private var oneMeterLatitude = -1.0
    private var oneMeterLongitude = -1.0

    override fun add(gpsPoint: GpsPoint): Boolean {
        lastLocation = gpsPoint
        return super.add(gpsPoint)
    }

    // Same slope from locationPoint1 to both points, and location is not behind locationPoint2
    private fun isPointInLine(
        locationPoint1: Location,
        locationPoint2: Location,
        location: Location
    ): Boolean {
        // Latitude and longitude deltas are treated as plane x and y. Example: point1 (0,0),
        // point2 (1,1) and location (2,2) give both slopes 1, so belowLimit holds; dy is positive
        // and dy1 - dy is 1, not negative, so the point counts as on the line.
        val dx = locationPoint2.latitude - locationPoint1.latitude
        val dy = locationPoint2.longitude - locationPoint1.longitude

        val dx1 = location.latitude - locationPoint1.latitude
        val dy1 = location.longitude - locationPoint1.longitude

        // With a zero latitude delta the ratio is inverted, and it falls to 0 when both deltas are
        // zero.
        val slope1 = if (dx != 0.0) dy / dx else if (dy != 0.0) dx / dy else 0.0
        val slope2 = if (dx1 != 0.0) dy1 / dx1 else if (dy1 != 0.0) dx1 / dy1 else 0.0

        val belowLimit = abs(slope1 - slope2) < 0.01

        val goingBack = if (belowLimit) {
            val cmp: Double
            cmp = if (dy > 0) dy1 - dy else dy - dy1
            cmp < 0
        } else false

        return belowLimit && !goingBack
    }

    fun addLocationToPath(
        location: Location,
        leftMark: Int,
        rightMark: Int
    ) {
        val markOn = leftMark > 0 || rightMark > 0
        val point = GpsPoint(location, leftMark, rightMark)
        // Needs more than two stored points. Here penultimate is the last element and previous is
        // the one before it; both must be fixed, and merging also needs their marked state (either
        // mark positive) to match the new point's.
        if (size > 2) {
            var remove = false
            var penultimate = get(size - 1)
            var previous = get(size - 2)
            if (penultimate.fix && previous.fix) {
                val penultimateLoc = penultimate.location!!
                val previousLoc = previous.location!!
                remove = penultimateLoc.latitude == location.latitude && penultimateLoc.longitude == location.longitude

                if (isPointInLine(previousLoc, penultimateLoc, location)) {
                    if (penultimate.isMarkOn == previous.isMarkOn && penultimate.isMarkOn == markOn)
                        remove = true
                }
                // Only the last point is removed, so a duplicate or collinear run shrinks by one
                // point per call while the new point is always appended.
                if (remove)
                    removeAt(size - 1)
            }
        }
        lastLocation = point
        add(point)
    }

    fun getLastFix(): GpsPoint? {
        // Scans from newest to oldest and returns the first fixed point, or null if none is found
        // down to index 1.
        for (i in size - 1 downTo 1) {
            if (get(i).fix)
                return get(i)
        }
        return null
    }

    fun oneMeterLatitude(): Double {
        val lastFix = getLastFix()

        if (oneMeterLatitude < 0 && lastFix != null && lastFix.fix) {
            val loc = lastFix.location!!
            val locNew = Location(loc)
            locNew.latitude = loc.latitude + 0.0001
            // Divides 0.0001 degrees by the meters measured for that step. Since 0.0001 degrees of
            // latitude is about 11.1 m, this gives roughly 9e-6 degrees per meter.
            oneMeterLatitude = 0.0001 / loc.distanceTo(locNew)
        }

        return oneMeterLatitude
    }

    fun oneMeterLongitude(): Double {
        val lastFix = getLastFix()

        if (oneMeterLongitude < 0 && lastFix != null && lastFix.fix) {
            val loc = lastFix.location!!
            val locNew = Location(loc)
            locNew.longitude = loc.longitude + 0.0001
            // Works like the latitude factor, but the meters per 0.0001 degrees of longitude
            // shrink toward the poles, so this factor depends on the latitude of the fix it was
            // measured at.
            oneMeterLongitude = 0.0001 / loc.distanceTo(locNew)
        }

        return oneMeterLongitude
    }

    private fun rootPath(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/saved_gps_logs_agro"
    }

    fun loadFromLocationInitial(location: Location?) {
        if (location != null) {
            add(GpsPoint(location, 0, 0))
        }
    }

    fun loadFromCurrentLog() {

        var tempDir = File(rootPath())

        tempDir.mkdirs()
        loadFromFile(tempDir.absolutePath + "/" + PATH_NAME)
    }

    private fun getLastLeftWidth(): Int {

        for (i in size - 1 downTo 1) {
            var point = get(i)

            if (point.leftMark > 0)
                return point.leftMark
        }

        return 780
    }

    private fun getLastRightWidth(): Int {

        for (i in size - 1 downTo 1) {
            var point = get(i)

            if (point.rightMark > 0)
                return point.rightMark
        }

        return 780
    }

    private fun loadFromFile(filename: String) {
        try {
            BufferedReader(FileReader(filename)).use { br ->
                var line: String?
                while ((br.readLine().also { line = it }) != null) {
                    // Each line is parsed by GpsPoint.load, and lines whose point has no location
                    // are skipped.
                    val point: GpsPoint? = if (line == null) null else GpsPoint.load(line!!)
                    if (point!!.location != null) {
                        add(point)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun logToFile(point: GpsPoint) {
        val text = point.save()

        val tmpDir = File(rootPath() + "/")
        var isLogDirExists = true

        if (!tmpDir.exists())
            isLogDirExists = tmpDir.mkdirs()

        if (isLogDirExists) {
            try {
                // Opens the file in append mode, so each call adds one line holding point.save()
                // to the end of the file.
                BufferedWriter(
                    FileWriter(
                        tmpDir.absolutePath + "/" + PATH_NAME,
                        true
                    )
                ).use { bw ->
                    bw.write(text)
                    bw.newLine()
                    bw.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    val lastUserPathWidth: Float get() {
        // Both widths come from the newest positive marks, or 780 each when none is found; with
        // the defaults, (780 + 780) * 2 / 100 = 31.2.
        return ((this.getLastLeftWidth() + this.getLastRightWidth()) * 2) / 100f
    }

    fun getLatOffset(centerLocation: Location, pixelsPerMeter: Double): Int {
        return getOffset(centerLocation.latitude, pixelsPerMeter)
    }

    fun getLonOffset(centerLocation: Location, pixelsPerMeter: Double): Int {
        return getOffset(centerLocation.longitude, pixelsPerMeter, oneMeterLongitude())
    }

    fun getOffset(referenceValue: Double, pixelsPerMeter: Double, oneMeter: Double = oneMeterLatitude()): Int {
        // The value is scaled by oneMeter (oneMeterLatitude unless given). The value is taken modulo the
        // path width in hundredths, then times pixelsPerMeter.
        val offset: Double =
            ((referenceValue / oneMeter * 100).toInt() % (this.lastUserPathWidth * 100).toInt() / 100f) * pixelsPerMeter
        // Example: a reference worth 40 m of degrees becomes 4000, and a width of 31.2 gives 3120.
        // Then 4000 % 3120 = 880, which is 8.8 m, and at 10 pixels per meter the result is 88.
        return offset.toInt()
    }
}
