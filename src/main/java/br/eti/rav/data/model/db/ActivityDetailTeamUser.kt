/*
 * Holds a team member's name, local path and leader flag, plus an optional click callback that
 * starts null.
 */
package br.eti.rav.data.model.db

class ActivityDetailTeamUser(var name: String, var localPath: String, var isLeader: Boolean) {
    var onClick : (() -> Unit)? = null
}
