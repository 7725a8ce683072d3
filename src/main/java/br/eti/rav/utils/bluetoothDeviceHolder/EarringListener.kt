/*
 * Receives an earring value as a string when one arrives.
 */
package br.eti.rav.utils.bluetoothDeviceHolder

interface EarringListener {
    fun earringReceived(earring: String)
}
