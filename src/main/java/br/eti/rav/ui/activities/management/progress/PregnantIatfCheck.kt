/*
 * Predicate that returns the animal's pregnant field unchanged.
 */
package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.model.db.ActivityAnimal

object PregnantIatfCheck: (ActivityAnimal) -> Boolean {
    override fun invoke(it: ActivityAnimal) = it.pregnant
}
