/*
 * Holds the chosen bull, inseminator and departure number; every field starts as an empty string.
 */
package br.eti.rav.data.model.db

class AnimalInseminationData {
    var selectedBreedingBull: String = ""
    var selectedBreedingBullName: String = ""
    var selectedBreedingBullCode: String = ""
    var selectedInseminatorName: String = ""

    var departureNumber: String = ""
}
