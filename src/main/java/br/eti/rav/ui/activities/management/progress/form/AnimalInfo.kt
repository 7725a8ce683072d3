package br.eti.rav.ui.activities.management.progress.form

/**
 * One label/value row of the animal information shown on the progress form.
 */
data class AnimalInfo(val label: String, val value: String?)
