/*
 * Provides a Batch callback that ignores its argument and does nothing.
 */
package br.eti.rav.ui.activities.management.progress

import br.eti.rav.data.model.db.Batch

object BatchesConsumer : (br.eti.rav.data.model.db.Batch) -> Unit {
    override fun invoke(it: Batch) {}
}
