/*
 * Holds an id and text, audio, photo and hour-meter flags, all starting false.
 */
package br.eti.rav.data.model.db

class Evidence {

    var id: String? = null

    var text: Boolean = false

    var audio: Boolean = false

    var photo: Boolean = false

    var hourMeter: Boolean = false

}
