/*
 * A do-nothing edit callback that just returns Unit when invoked.
 */
package br.eti.rav.ui.activities.management.progress.form

internal object EmptyEditAction : () -> Unit {
    override fun invoke() = Unit
}
