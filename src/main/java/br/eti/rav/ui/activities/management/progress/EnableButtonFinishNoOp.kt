/*
 * Supplies a no-argument callback that does nothing when invoked.
 */
package br.eti.rav.ui.activities.management.progress

object EnableButtonFinishNoOp: () -> Unit {
    override fun invoke() {}
}
