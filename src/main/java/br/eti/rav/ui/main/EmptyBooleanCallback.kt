/*
 * Provides one shared Boolean callback that ignores its argument, for callers that need a no-op.
 */
package br.eti.rav.ui.main

internal object EmptyBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
