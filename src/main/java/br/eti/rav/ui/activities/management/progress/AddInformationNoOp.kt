/*
 * Supplies a no-argument callback whose invoke does nothing when called.
 */
package br.eti.rav.ui.activities.management.progress

object AddInformationNoOp: () -> Unit {
    override fun invoke() {

    }
}
