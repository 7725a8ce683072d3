/*
 * Sort key that returns the raw earring string, so ordering is textual: "10" sorts before "9".
 */
package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.model.db.ActivityAnimal

object EarringTextSortKey : (ActivityAnimal) -> Comparable<*>? {
    override fun invoke(it: ActivityAnimal): Comparable<*>? {
        return it.earring
    }
}
