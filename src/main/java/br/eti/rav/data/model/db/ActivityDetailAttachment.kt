/*
 * Pairs an attachment's name and local path with an optional click callback that starts null.
 */
package br.eti.rav.data.model.db

class ActivityDetailAttachment(var name: String, var localPath: String) {
    var onClick : (() -> Unit)? = null
}
