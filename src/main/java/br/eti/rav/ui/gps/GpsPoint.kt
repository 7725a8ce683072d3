/*
 * Holds one track point (fix flag, location, left and right marks) and turns it into one
 * semicolon-separated line; load reads the same five fields back by position.
 */
package br.eti.rav.ui.gps

import android.location.Location
import java.util.Locale

// A recorded GPS point with its left and right marks
class GpsPoint {
    var fix = false
    var location: Location? = null
    var leftMark = 100
    var rightMark = 100

    constructor()

    constructor(location: Location?, leftMark: Int, rightMark: Int) {
        fix = true
        this.location = location
        this.leftMark = leftMark
        this.rightMark = rightMark
    }

    /**
     * Both marks must be positive; otherwise save writes 0 for each of them.
     */
    val isMarkOn: Boolean
        get() = rightMark > 0 && leftMark > 0

    fun save(): String {
        return String.format(
            Locale.US, "%d; %d; %d; %.6f; %.6f",
            if (fix) 1 else 0,
            if (isMarkOn) leftMark else 0,
            if (isMarkOn) rightMark else 0,
            if (fix) location!!.latitude else 0.0,
            if (fix) location!!.longitude else 0.0
        )
    }

    companion object {
        fun load(line: String): GpsPoint {
            val ss = line.split(";").toTypedArray()
            val p = GpsPoint()
            p.fix = ss[0].equals("1", ignoreCase = true)
            // On a bad field the exception is printed and the point keeps whatever was parsed
            // before it.
            try {
                p.leftMark = ss[1].trim { it <= ' ' }.toInt()
                p.rightMark = ss[2].trim { it <= ' ' }.toInt()
                if (p.fix) {
                    p.location = Location("file")
                    p.location!!.latitude = ss[3].trim { it <= ' ' }.toDouble()
                    p.location!!.longitude = ss[4].trim { it <= ' ' }.toDouble()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return p
        }
    }
}
