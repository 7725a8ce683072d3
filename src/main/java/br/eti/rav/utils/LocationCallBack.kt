/*
 * A functional interface, so a lambda can serve as this no-argument location callback.
 */
package br.eti.rav.utils

fun interface LocationCallBack {
    fun onLocationTriggered()
}
