/*
 * Supplies a no-argument callback that performs no action.
 */
package br.eti.rav.ui.activities.management.progress

object OnDestroyNoOp: () -> Unit{
    override fun invoke() {
        // Does nothing.
    }
}
