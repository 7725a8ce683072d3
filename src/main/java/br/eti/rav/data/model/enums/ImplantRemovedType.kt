/*
 * Implant removal outcome with numeric codes; both NO and LOST count as not removed.
 */
package br.eti.rav.data.model.enums

enum class ImplantRemovedType(val value: Int) {
    YES(0), NO(1), LOST(2);

    val isImplantRemoved: Boolean
        get() = this.equals(YES)
    val isNotRemoved: Boolean
        get() = !isImplantRemoved
}
