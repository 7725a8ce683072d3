/*
 * Animal categories, each holding a capitalized display label in `category`.
 */
package br.eti.rav.data.model.enums

enum class AnimalType(var category: String) {
    VACA("Vaca"),
    NOVILHA("Novilha"),
    BEZERRA("Bezerra"),
    BOI("Boi"),
    NOVILHO("Novilho"),
    BEZERRO("Bezerro");

    companion object {
        /**
         * The search always matches because `enumValue` is non-null, so the result is simply
         * `enumValue.category`.
         */
        fun getAnimalValueTypeByEnum(enumValue: AnimalType): String {
            val type =
                values()
                    .firstOrNull { type -> type == enumValue }
            return type!!.category
        }
    }
}
