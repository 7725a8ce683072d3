/*
 * Angle helpers: half of pi and degree-to-radian conversion, so 90 degrees gives HALF_PI.
 */
package br.eti.rav.utils

class Utils {
    companion object {
        const val HALF_PI = Math.PI / 2
        fun degreeToRadian(degree: Double): Double = (degree / 180) * Math.PI
    }
}
