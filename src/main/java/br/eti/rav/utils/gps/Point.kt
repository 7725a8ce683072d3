/*
 * A PointF built from floats, from ints, or from the coordinate differences between two locations
 * scaled by per-meter factors.
 */
package br.eti.rav.utils.gps

import android.graphics.PointF
import android.location.Location

class Point : PointF {
    constructor(x: Float, y: Float) : super(x, y)
    constructor(xx: Int, yy: Int) : this(xx.toFloat(), yy.toFloat())
    constructor(
        firstLocation: Location,
        secondLocation: Location,
        oneMeterLatitude: Double,
        oneMeterLongitude: Double
    ) : this(
        (firstLocation.latitude - secondLocation.latitude).toFloat(),
        (firstLocation.longitude - secondLocation.longitude).toFloat()
    ) {
        // Divides each difference by the matching value passed in. x always comes from latitude
        // and y from longitude.
        x = (x / oneMeterLatitude).toFloat()
        y = (y / oneMeterLongitude).toFloat()
    }
}
