/*
 * Holds a camera's name and id. Both are mutable and non-null.
 */
package br.eti.rav.ui.cameras.model

data class CameraModel(
    var name: String,
    var id: String,
)
