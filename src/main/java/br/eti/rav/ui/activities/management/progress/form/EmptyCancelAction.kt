/*
 * A do-nothing cancel callback that just returns Unit when invoked.
 */
package br.eti.rav.ui.activities.management.progress.form

internal object EmptyCancelAction : () -> Unit {
    override fun invoke() = Unit
}
