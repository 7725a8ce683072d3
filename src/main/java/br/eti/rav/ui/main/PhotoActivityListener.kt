/*
 * Single-method listener that receives the result code when a picture activity finishes.
 */
package br.eti.rav.ui.main

interface PhotoActivityListener {
    fun onResultPicture(resultCode: Int)
}
