/*
 * Pairs an earring string with a managed flag that starts false.
 */
package br.eti.rav.data.model.db

class EarringBluetoothResponse(var earring: String) {
    var managed: Boolean = false
}
