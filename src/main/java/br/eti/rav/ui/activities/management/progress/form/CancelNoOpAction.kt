/*
 * Stateless singleton whose invoke returns at once, filling a () -> Unit slot with no effect.
 */
package br.eti.rav.ui.activities.management.progress.form

internal object CancelNoOpAction: () -> Unit {

    override fun invoke() {
        return
    }

}
