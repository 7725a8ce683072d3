package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.model.db.ActivityAnimal

/**
 * For example "12" sorts before "100" numerically; "A3" maps to Integer.MAX_VALUE.
 */
object EarringNumberSortKey: (ActivityAnimal) -> Comparable<*> {
    // Non-numeric or missing earrings sort after all numeric ones
    override fun invoke(animal: ActivityAnimal) =
        animal.earring?.toIntOrNull()
            ?: Integer.MAX_VALUE
}
