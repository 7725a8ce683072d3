/*
 * Wraps one list of strings as mp4, and equality compares the list's contents.
 */
package br.eti.rav.ui.cameras.model

data class StreamsSortedByType(
    val mp4: List<String>
)
