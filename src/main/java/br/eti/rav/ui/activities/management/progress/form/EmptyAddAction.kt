/*
 * A do-nothing add callback that just returns Unit when invoked.
 */
package br.eti.rav.ui.activities.management.progress.form

internal object EmptyAddAction : () -> Unit {
    override fun invoke() = Unit
}
