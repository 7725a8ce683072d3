/*
 * Stateless singleton whose invoke returns at once, giving a () -> Unit callback that does
 * nothing.
 */
package br.eti.rav.ui.activities.management.progress.form

internal object NoOpAction2: () -> Unit {

    override fun invoke() {
        return
    }

}
