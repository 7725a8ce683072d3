/*
 * Declares one callback that hands a new profile picture path onward.
 */
package br.eti.rav.ui.main_menu

interface ProfilePicManager{
    fun updatePic(path: String)
}
