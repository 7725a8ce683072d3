/*
 * Groups a picket's ActivitySpot list with display flags. From the spots it derives a rounded
 * average height and a check that enough usable readings exist.
 */
package br.eti.rav.data.model.db

import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode

class PicketSpots() {

    var spots: List<ActivitySpot>? = null

    var id: String? = null

    var name: String? = null

    var complete: Boolean = false

    var expanded: Boolean = false

    var activityId: String? = null

    constructor(id: String, name: String, complete: Boolean, expanded: Boolean, activityId: String) : this() {
        this.id = id
        this.name = name
        this.complete = complete
        this.expanded = expanded
        this.activityId = activityId
    }

    /**
     * Round-trips through Gson JSON, so the result is built from new objects. Any field Gson skips
     * comes back at its default.
     */
    fun deepCopy() : PicketSpots {

        return Gson().fromJson(
            Gson().toJson(this),
            PicketSpots::class.java)
    }

    fun getAveragePicketSpotHeight(): Double {

        var spotHeightAverage = 0.0

        if (spots!= null && spots!!.isNotEmpty()) {

            // Zero and negative heights are dropped here, so they add neither to the sum nor to
            // the count.
            val validSpots = spots!!.filter { it.spotHeight!! > 0 }

            // Get sum of spot heights
            for (spot in validSpots) {

                spotHeightAverage += spot.spotHeight!!

            }

            // Get average
            if (spotHeightAverage > 0 && validSpots.isNotEmpty()) {

                spotHeightAverage /= validSpots.size

                // Example: heights 10, 10 and 11 give 31 / 3 = 10.333…, which is rounded to two
                // decimals with ties to even, giving 10.33.
                return BigDecimal(spotHeightAverage).setScale(2, RoundingMode.HALF_EVEN).toDouble()

            } else {

                return 0.0

            }

        } else {

            return 0.0

        }
    }

    fun thereIsMinimumAverageOfPoints() : Boolean {

        // At least 4 spots and none of them with a zero height
        return if (spots!= null && spots!!.isNotEmpty() && spots!!.size >= 4) {
           // This needs four or more spots and no height equal to zero. A null height passes this
           // check, and negative heights are not rejected.
           spots!!.filter { it.spotHeight == 0 }.isEmpty()
        } else false

    }
}
