/*
 * Ovarian evaluation results, each stored as a fixed integer code.
 */
package br.eti.rav.data.model.enums

enum class OvarianEvaluation(val value: Int) {
    BIG_FOL(0), SMALL_FOL(1), CL(2), MEDIUM_FOL(3)
}
