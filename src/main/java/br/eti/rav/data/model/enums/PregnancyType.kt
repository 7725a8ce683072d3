/*
 * Pregnancy time unit, each stored as a fixed integer code.
 */
package br.eti.rav.data.model.enums

enum class PregnancyType(val value: Int) {
    DAY(0), MONTH(1)
}
