/*
 * Wraps a single nullable string of missing animals, which is null by default.
 */
package br.eti.rav.data.model.common

data class MissingAnimal(
    val missingAnimals: String? = null
)
