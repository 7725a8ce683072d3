/*
 * Records a birth entry with gender, mother earring, creation date and an optional time.
 */
package br.eti.rav.data.model.db

class BirthHistoricAnimal(var gender: String?, var motherEarring: String?, var createdAt: String?, var createdAtTime: Long? = null) {

    var id: Int? = null

}
