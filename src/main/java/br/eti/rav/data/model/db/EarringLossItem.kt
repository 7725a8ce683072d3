/*
 * Holds an earring and an id; the no-argument constructor leaves both null.
 */
package br.eti.rav.data.model.db

class EarringLossItem() {

    var id: Int? = null

    var earring: String? = null

    constructor(earring: String) : this() {
        this.earring = earring
    }
}
