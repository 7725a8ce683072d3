/*
 * A single-method contract for handling a back press that returns a Boolean.
 */
package br.eti.rav.utils

interface  IOnBackPressed {
     fun onBackPressed(): Boolean
}
